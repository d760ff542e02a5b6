package com.alvevex.ytvip.bean;

public class JsCouponBean {
    private String couponId;

    public String getCouponId() {
        return couponId;
    }
}
