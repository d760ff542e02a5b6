package com.alvevex.ytvip.bean;

public class ReasonBean {
    private String code;
    private String msg;

    @Override
    public String toString() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
