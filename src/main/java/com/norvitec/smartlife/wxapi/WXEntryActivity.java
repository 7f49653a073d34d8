/*
 * Receives the result the WeChat SDK delivers after a login authorization or a share. onCreate
 * hands the launching intent to the shared IWXAPI, which calls back onResp. A successful login
 * posts its authorization code on RxBus as a LoginAccount event, and other outcomes pick a login
 * or share toast. onResp ends by finishing the activity, so it lives for a single response.
 */
package com.norvitec.smartlife.wxapi;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.norvitec.common.util.RxBus;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.login.state.LoginAccount;
import com.norvitec.smartlife.util.ShareHelper;

public class WXEntryActivity extends BaseCActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_entry);

        // If the shared API object is null, the intent is not handled and onResp never runs, so
        // the activity does not finish on its own.
        IWXAPI wxapi = ShareHelper.getInstance().getWxApi();
        if (wxapi != null) {
            wxapi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String tips = null;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 类型 1 为登录授权
                if (1 == resp.getType()) {
                    // The cast relies on type 1 being an authorization response; the code is only
                    // forwarded here, not exchanged.
                    String code = ((SendAuth.Resp) resp).code;
                    RxBus.getInstance().post(new LoginAccount(code));
                } else {
                    tips = "分享成功";
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (1 == resp.getType()) {
                    tips = "登录取消";
                } else {
                    tips = "分享取消";
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (1 == resp.getType()) {
                    tips = "登录被拒绝";
                } else {
                    tips = "分享被拒绝";
                }
                break;
            default:
                if (1 == resp.getType()) {
                    tips = "登录返回";
                } else {
                    tips = "分享返回";
                }
                break;
        }
        // A successful login leaves tips null, so no toast appears for it.
        if (!TextUtils.isEmpty(tips)) {
            ToastUtils.show(this, tips);
        }
        finish();
    }
}
