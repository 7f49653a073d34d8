/*
 * Response body that carries one AsrErrorCorrectBean rule, null until set.
 */
package com.qualerix.mobile.lib.entity.bean.home;

import com.qualerix.mobile.lib.xbase.httpgw.HttpGWResponse;

public class RuleResponse extends HttpGWResponse {
    private AsrErrorCorrectBean rule;

    public AsrErrorCorrectBean getRule() {
        return rule;
    }

    public void setRule(AsrErrorCorrectBean rule) {
        this.rule = rule;
    }
}
