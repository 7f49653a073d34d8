/*
 * Shared string and numeric constants for the account flow: request field names, endpoint paths,
 * error code strings and password length bounds. RKAccountCenter reads the Key names as body,
 * query and KV-map parameter names, and sends AGREEMENT_VALUE as the agreement field when
 * registering.
 */
package com.qualerix.mobile.lib.xbase.account;

/**
 * @name AccountConstant
 * @description 账户相关常量
 */
public interface AccountConstant {

  // 注册时用的同意协议值为1
  String AGREEMENT_VALUE = "1";
  /**
   * Password length bounds; RKAccountCenter does not read them in any of its shown methods.
   */
  int    MIN_PWD_LENGTH  = 8;
  int    MAX_PWD_LENGTH  = 20;

  /**
   * 错误码
   */
  interface ErrorCode {
    /**
     * Each error code is a string, including the numeric one, so any comparison against it must be
     * a string comparison.
     */
    String ERROR_ACCOUNT_PWD = "invalid_grant";
    // 未注册
    String ERROR_ACCOUNT_NOT_REGISTER   = "unauthorized";
    //访问受限
    String ERROR_LOGIN_ACCESS_DENIED    = "access_denied";
    // 账号重覆
    String ERROR_DOUBLE_CHECK           = "100093";
  }

  /**
   * API 接口信息
   */
  interface Api {


    /**
     * 获取验证码
     */
    String TOKEN_MOBILE = "/token/mobile.do";

    /**
     * 校验验证码
     */
    String TOKEN_VERIFY = "/token/verify.do";

    /**
     * 注册
     */
    String REGISTER     = "/v2/register.do";

    /**
     * 重置密码
     */
    String PWD_RESET    = "/v2/pwd_reset.do";



  }

  /**
   * key
   */
  interface Key {

    /**
     * Each value is the literal wire name of a field, so changing one renames that field in every
     * request that uses it.
     */
    String ACCESS_KEY = "access_key";
    String CLIENT_ID         = "client_id";
    String CLIENT_SECRET     = "client_secret";
    String CLIENT_TYPE       = "client_type";
    String GRANT_TYPE        = "grant_type";
    String DEVICE_ID         = "device_id";
    String SIGN              = "sign";
    String TIMESTAMP         = "timestamp";
    String COMPANY_USER_ID   = "company_user_id";
    String REFRESH_TOKEN     = "refresh_token";
    String USERNAME          = "username";
    String PASSWORD          = "password";
    String ACCESS_TOKEN      = "access_token";
    String TOKEN             = "token";
    String MOBILE            = "mobile";
    String SOURCE            = "source";
    String AGREEMENT         = "agreement";
    String REGIONCODE        = "regionCode";
    String CONFIRM_PASSWORD  = "confirmPassword";


    // 网络接口
    String USER_NICK     = "nick";
    /**
     * Used by updateInfo as the JSON field names for nick, sex and birthday.
     */
    String USER_SEX      = "sex";
    String USER_BIRTHDAY = "birthday";
  }

}
