/*
 * Holds the gateway's credentials reply: a status plus one set of temporary storage credentials.
 * The HTTP layer fills it as the reply type, and STSHelper reads only stsInfo.
 */
package com.qualerix.mobile.lib.xbase.httpgw.bean;

import com.qualerix.mobile.lib.entity.BaseBean;
import com.qualerix.mobile.lib.xbase.httpgw.StatusBean;

/**
 * Gateway reply with temporary storage credentials (STS).
 */
public class STSResult extends BaseBean {
    private StatusBean status;
    /**
     * STSHelper treats a null stsInfo as a failed fetch even when the status reports success, and
     * it never looks at status.
     */
    private StsInfoBean stsInfo;

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public StsInfoBean getStsInfo() {
        return stsInfo;
    }

    public void setStsInfo(StsInfoBean stsInfo) {
        this.stsInfo = stsInfo;
    }

    /** Temporary key, secret and token; expiration in epoch seconds. */
    public static class StsInfoBean extends BaseBean {
        private String accessKeyId;
        private String accessKeySecret;
        private String token;
        /**
         * STSHelper.isStsValid compares this against the phone clock in seconds. The default 0
         * counts as already expired.
         */
        private long expiration;
        /**
         * bucket and endpoint travel with the keys and are not read by STSHelper.
         */
        private String bucket;
        private String endpoint;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public long getExpiration() {
            return expiration;
        }

        public void setExpiration(long expiration) {
            this.expiration = expiration;
        }

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }
    }
}
