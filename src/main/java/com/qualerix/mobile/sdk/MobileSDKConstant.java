/*
 * Error codes and the missing-argument message template that SDK failure callbacks hand back.
 */
package com.qualerix.mobile.sdk;

public interface MobileSDKConstant {

    String MISS_ARGUMENTS_ERROR_MSG_TEMPLATE = "miss argument： %1$1s";

    interface ErrorCode {
        String MISS_ARGUMENTS = "ERROR_MISS_ARGUMENTS";
        String LOGIN_FAILED = "ERROR_LOGIN_FAILED";
    }
}
