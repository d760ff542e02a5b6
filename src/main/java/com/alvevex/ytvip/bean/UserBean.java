package com.alvevex.ytvip.bean;

public class UserBean {
    private String nickname;
    private String face;

    public String getNickname() {
        return nickname;
    }

    public String getFace() {
        return face;
    }
}
