package com.alvevex.ytvip.bean;

public class CourseStatusBean {
    private String uuid;
    private int status;

    public int getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }
}
