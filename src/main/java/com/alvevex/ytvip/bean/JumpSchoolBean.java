/*
 * Pairs an appid string with a list of path_args strings; the getter returns the stored list
 * itself, which is null until set.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class JumpSchoolBean {
    private String appid;
    private List<String> path_args;

    public String getAppid() {
        return appid;
    }

    public List<String> getPath_args() {
        return path_args;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPath_args(List<String> path_args) {
        this.path_args = path_args;
    }
}
