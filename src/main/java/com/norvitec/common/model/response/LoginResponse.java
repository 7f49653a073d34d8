package com.norvitec.common.model.response;

import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A logged-in user: id, cellphone, token, houses and whether WeChat is bound.
 */
@Data
@NoArgsConstructor
public class LoginResponse {

    private String id;
    private String cellphone;
    private String auth_token;
    private List<com.norvitec.common.model.bean.HouseBean> rooms;
    private boolean bound_to_wechat;
}
