package com.alvevex.ytvip.bean;

public class MessageBean {
    private String name;
    private String title;
    private String icon;
    private int count;

    public int getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
