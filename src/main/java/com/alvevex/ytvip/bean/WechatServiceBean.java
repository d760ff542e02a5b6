/*
 * Holds a customer_link and an org_id as plain strings, with getters and setters that store values
 * as given without checks.
 */
package com.alvevex.ytvip.bean;

/**
 * 微信客服地址
 */
public class WechatServiceBean {

    private String customer_link;
    private String org_id;

    public String getCustomer_link() {
        return customer_link;
    }

    public void setCustomer_link(String customer_link) {
        this.customer_link = customer_link;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }
}
