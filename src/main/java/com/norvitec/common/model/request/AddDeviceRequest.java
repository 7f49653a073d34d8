/*
 * Holds an add-device request nested three levels deep. The outer object carries a method name, a
 * numeric id, a zl_cloud string and a Params. Params carries the product and sub-type identifiers
 * and its own ParamsParams, which holds model, validation code and channel. No class here does
 * more than get and set, so a caller fills each level and attaches it to its parent through
 * setParams; any level left unset stays null.
 */
package com.norvitec.common.model.request;

public class AddDeviceRequest {

    private String method;
    /**
     * Primitive int, so an id that is never set reads as 0 rather than null.
     */
    private int id;
    private Params params;

    private String zl_cloud;

    public String getZl_cloud() {
        return zl_cloud;
    }

    public void setZl_cloud(String zl_cloud) {
        this.zl_cloud = zl_cloud;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    /**
     * Static nested class, so it can be created without an outer AddDeviceRequest instance.
     */
    public static class Params {

        private ParamsParams params;
        private int subType;
        private String productID;
        private String thirdDevID;

        public int getSubType() {
            return subType;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public String getProductID() {
            return productID;
        }

        public void setProductID(String productID) {
            this.productID = productID;
        }

        public String getThirdDevID() {
            return thirdDevID;
        }

        public void setThirdDevID(String thirdDevID) {
            this.thirdDevID = thirdDevID;
        }

        public ParamsParams getParams() {
            return params;
        }

        public void setParams(ParamsParams params) {
            this.params = params;
        }

        /**
         * This innermost level is reached from the outer request as getParams().getParams(), which
         * throws NullPointerException if the middle level was never set.
         */
        public static class ParamsParams {

            private String model;
            private String validateCode;
            private String channel;

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getValidateCode() {
                return validateCode;
            }

            public void setValidateCode(String validateCode) {
                this.validateCode = validateCode;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }
        }
    }
}
