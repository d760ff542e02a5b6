package com.alvevex.ytvip.bean;

public class AboutBean {
    private String weibo_name;
    private String wechat_public_name;

    public String getWechat_public_name() {
        return wechat_public_name;
    }

    public String getWeibo_name() {
        return weibo_name;
    }
}
