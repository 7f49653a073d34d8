/*
 * Holds one card message with sender, receiver, topics, ids, text and timestamp. builder() is
 * declared by hand because builderMethodName is empty, and Lombok then generates no builder method
 * of its own.
 */
package com.qualerix.mobile.lib.entity.bean.channel;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.Date;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 卡片活动状态封装对象
 */
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(builderMethodName = "")
public class CardMsgBean extends BaseBean {

    private String from;
    private String to;
    private String topic;
    private String msgTopic;
    private String msgId;
    private int dbId;
    private String msgTxt;
    private Date msgStamp;

    // dbId, msgTopic and msgId cannot be set from outside the builder
    public static class CardMsgBeanBuilder {
        /**
         * Lombok skips generating a builder method that already exists, so these private versions
         * take the place of the public dbId, msgTopic and msgId steps.
         */
        private CardMsgBean.CardMsgBeanBuilder dbId(int dbId){
            this.dbId = dbId;
            return this;
        }
        private CardMsgBean.CardMsgBeanBuilder msgTopic(String msgTopic){
            this.msgTopic = msgTopic;
            return this;
        }
        private CardMsgBean.CardMsgBeanBuilder msgId(String msgId){
            this.msgId = msgId;
            return this;
        }

        /**
         * Alias for the generated msgTxt step; both write the same field, and the last call wins.
         */
        public CardMsgBean.CardMsgBeanBuilder content(String content){
            this.msgTxt = content;
            return this;
        }

        /**
         * Alias for the generated msgStamp step; the Date reference is stored as passed.
         */
        public CardMsgBean.CardMsgBeanBuilder date(java.util.Date date){
            this.msgStamp = date;
            return this;
        }
    }

    public static CardMsgBeanBuilder builder(){
        return new CardMsgBean.CardMsgBeanBuilder();
    }
}
