package com.alvevex.ytvip.bean;

public class VersionBean {
    private String version;
    private String content;
    private String update_url;
    private boolean is_necessary;
    private boolean is_examine;

    public String getContent() {
        return content;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isIs_examine() {
        return is_examine;
    }

    public boolean isIs_necessary() {
        return is_necessary;
    }
}
