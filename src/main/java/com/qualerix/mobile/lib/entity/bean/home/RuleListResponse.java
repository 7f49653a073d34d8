/*
 * Response body that carries a list of AsrErrorCorrectBean rules, null until set.
 */
package com.qualerix.mobile.lib.entity.bean.home;

import com.qualerix.mobile.lib.xbase.httpgw.HttpGWResponse;

import java.util.List;

public class RuleListResponse extends HttpGWResponse {
    private List<AsrErrorCorrectBean> rules;

    public List<AsrErrorCorrectBean> getRules() {
        return rules;
    }

    public void setRules(List<AsrErrorCorrectBean> rules) {
        this.rules = rules;
    }
}
