/*
 * Plain holder mapped to JSON. company, ssid and psw sit at the top level, while user and
 * isProduct sit one level down under data, so a serialiser writes them inside a nested data
 * object. Every field starts null and stays null until its setter runs or a deserialiser fills it,
 * and no getter supplies a default. isProduct is kept as a String, not a boolean.
 */
package com.norvitec.smartlife.ui.main.family.robot.xiaobai.model;

/**
 * What the robot reads from the QR code shown to it: the Wi-Fi to join and the house (user) to
 * bind to, serialised as JSON.
 */
public class QRBean {

    private String company;
    private String ssid;
    private String psw;
    private Data data;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String user;
        private String isProduct;

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getIsProduct() {
            return isProduct;
        }

        public void setIsProduct(String isProduct) {
            this.isProduct = isProduct;
        }
    }
}
