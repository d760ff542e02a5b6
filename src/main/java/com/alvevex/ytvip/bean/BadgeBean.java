package com.alvevex.ytvip.bean;

public class BadgeBean {
    private String resource_id;
    private String redpoint_index;
    private int count;
    private boolean is_notify;

    public int getCount() {
        return count;
    }

    public String getRedpoint_index() {
        return redpoint_index;
    }

    public String getResource_id() {
        return resource_id;
    }

    public boolean isIs_notify() {
        return is_notify;
    }
}
