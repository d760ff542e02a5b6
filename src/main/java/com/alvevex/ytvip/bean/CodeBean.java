/*
 * Holds a named code entry with optional appid, badge, path_args and is_full_time values. The only
 * constructor takes name and code, so those two start set and the rest stay null or 0 until their
 * setters run. All fields are String or int, so Java serialization needs no other Serializable
 * types.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class CodeBean implements Serializable {

    private String appid;
    private String badge;
    private String path_args;
    private String name;
    private String code;
    /**
     * An int flag with no named constants; it is 0 until setIs_full_time runs.
     */
    private int is_full_time;

    /**
     * There is no no-arg constructor, so code that creates a CodeBean must pass name and code;
     * neither is checked, so either may be null.
     */
    public CodeBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getAppid() {
        return appid;
    }

    public String getBadge() {
        return badge;
    }

    public String getCode() {
        return code;
    }

    public int getIs_full_time() {
        return is_full_time;
    }

    public String getName() {
        return name;
    }

    public String getPath_args() {
        return path_args;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIs_full_time(int is_full_time) {
        this.is_full_time = is_full_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath_args(String path_args) {
        this.path_args = path_args;
    }
}
