package com.alvevex.ytvip.bean;

public class HotwordBean {
    private String uuid;
    private String name;
    private String image;
    private int tp;
    private String args;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
