/*
 * Holds the SIP account's user name, password, domain and port as strings, each null until set.
 */
package com.cynonex.weiju.info.voip;

import com.cynonex.weiju.info.Info;
import java.io.Serializable;

/**
 * VoIP 账号：登录 SIP 服务器所需的用户名、密码、域名和端口
 */
public final class VoipInfo extends Info implements Serializable {
    private static final long serialVersionUID = 1L;
    private String username;
    /**
     * The password is kept as given in a plain field and goes with the object when it is
     * serialized.
     */
    private String password;
    private String domain;
    /**
     * The port is text, so nothing here checks that it is a number or within a valid range.
     */
    private String port;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
