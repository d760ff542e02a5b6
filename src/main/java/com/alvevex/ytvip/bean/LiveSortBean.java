package com.alvevex.ytvip.bean;

public class LiveSortBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
