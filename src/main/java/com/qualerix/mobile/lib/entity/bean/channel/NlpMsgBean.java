/*
 * Nests three beans whose Lombok annotations generate all accessors at compile time: the outer
 * bean wraps a MessageBean holding a list of NlpBean items.
 */
package com.qualerix.mobile.lib.entity.bean.channel;

import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An NLP command for the speaker: type "nlp" and a message holding the NLP items (domain,
 * intent, slots, params).
 */
@Getter
@Setter
public class NlpMsgBean extends BaseBean {
    private String type;
    private MessageBean message;

    @Getter
    @Setter
    public static class MessageBean extends BaseBean {
        /**
         * Uses the raw NlpBean type, so the slots type of each element is left open.
         */
        private List<NlpBean> nlp;

        @Getter
        @Setter
        public static class NlpBean<T> extends BaseBean {
            private String version;
            private String domain;
            private String intent;
            private T slots;
            private Object params;
        }
    }
}
