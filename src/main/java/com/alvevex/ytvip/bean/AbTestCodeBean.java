package com.alvevex.ytvip.bean;

public class AbTestCodeBean {
    private String code;
    private String guide;

    public String getCode() {
        return code;
    }

    public String getGuide() {
        return guide;
    }
}
