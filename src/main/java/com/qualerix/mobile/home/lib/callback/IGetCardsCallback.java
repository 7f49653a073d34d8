/*
 * Receives one page of cards, as asked for by page and pageSize, or an error code and message.
 */
package com.qualerix.mobile.home.lib.callback;

import com.qualerix.mobile.lib.entity.bean.channel.CardMsgBean;
import java.util.List;

/** The home cards of the account. */
public interface IGetCardsCallback {
    void onSucceed(List<CardMsgBean> cards);

    void onFailed(String errorCode, String errorMsg);
}
