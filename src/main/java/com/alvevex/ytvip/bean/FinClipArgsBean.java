/*
 * Pairs an appid string with a path_args string through plain getters and setters; neither value
 * is checked or parsed.
 */
package com.alvevex.ytvip.bean;

public class FinClipArgsBean {
    private String appid;
    private String path_args;

    public String getAppid() {
        return appid;
    }

    public String getPath_args() {
        return path_args;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPath_args(String path_args) {
        this.path_args = path_args;
    }
}
