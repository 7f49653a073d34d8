/*
 * Shared constants for the device package: volume limits, URI parameter keys, the missing-argument
 * error code and message template, a domain, intent names, and the field keys of the device status
 * request.
 */
package com.qualerix.mobile.lib.xbase.device;

public interface DeviceConstant {

    interface VOLUME {
        int MAX_VOLUME_PEBBLE = 15;
        int MAX_VOLUME_ALIEN = 8;
    }

    interface UriParam {
        String KEY_NAME = "name";
        String KEY_PHONE = "phone";
        String KEY_MSISDN = "msisdn";
        String KEY_PERSONS_LIST = "persons";
    }

    /**
     * Filled by String.format with an argument name; for example, "device" yields "miss argument：
     * device".
     */
    String MISS_ARGUMENT_ERROR_MSG_TEMPLATE = "miss argument： %1$1s";

    interface ErrorCode {
        String MISS_ARGUMENT = "miss_argument";
    }

    interface Domain {
        String COMMON = "com.qualerix.cas.ctcc-cloudphone";
    }

    interface Intent {
        String QUERY_CONTACTS = "query_contacts";
        String UPLOAD_CONTACTS = "upload_contacts";
    }

    interface Key {
        String AUTHORIZATION = "Authorization";
        String DEVICES = "devices";
        String ISCONTAINOFFLINE = "isContainOffline";
    }
}
