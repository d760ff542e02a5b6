package com.alvevex.ytvip.bean;

public class CancelReansonBean {
    private String uuid;
    private String name;
    private int category;

    public int getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }
}
