package com.alvevex.ytvip.bean;

public class JointDiscountResultBean {
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
