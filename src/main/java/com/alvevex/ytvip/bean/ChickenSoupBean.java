package com.alvevex.ytvip.bean;

public class ChickenSoupBean {
    private String content;

    public String getContent() {
        return content;
    }
}
