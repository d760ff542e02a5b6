package com.alvevex.ytvip.bean;

public class SocialInfoBean {
    private String provider;
    private boolean bound;

    public String getProvider() {
        return provider;
    }

    public boolean isBound() {
        return bound;
    }
}
