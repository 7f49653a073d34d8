package com.norvitec.smartlife.data.model;

import com.norvitec.common.model.response.LoginResponse;

/**
 * <p>file describe:游客登录信息</p>
 */
public class VisitorLoginResponse extends LoginResponse {
    /**
     * Added on top of the inherited login fields; the key is "is_visitor".
     */
    private boolean is_visitor;

    public boolean isIs_visitor() {
        return is_visitor;
    }

    public void setIs_visitor(boolean is_visitor) {
        this.is_visitor = is_visitor;
    }
}
