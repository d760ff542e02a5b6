/*
 * Read-only holder for merchant, order id, app ID and signed data for a payment; nothing in this
 * class assigns them.
 */
package com.alvevex.ytvip.bean.entity;

public class JDPayEntity {

    private String merchant;
    private String orderid;
    private String appID;
    private String signData;

    public String getAppID() {

        return appID;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getSignData() {
        return signData;
    }
}
