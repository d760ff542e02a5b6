package com.alvevex.ytvip.bean;

public class WechatMessageBean {
    private int scene;
    private String template_id;

    public int getScene() {
        return scene;
    }

    public String getTemplate_id() {
        return template_id;
    }
}
