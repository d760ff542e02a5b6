/*
 * Holds one subscription flag as a Boolean, so it can be true, false or null; unboxing a null
 * value to boolean throws NullPointerException.
 */
package com.alvevex.ytvip.bean;

public class CouponChatBean {
    private Boolean is_subscribe;

    public Boolean getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(Boolean is_subscribe) {
        this.is_subscribe = is_subscribe;
    }
}
