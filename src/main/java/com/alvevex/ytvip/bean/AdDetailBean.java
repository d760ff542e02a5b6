package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class AdDetailBean implements Serializable {
    private String uuid;
    private String name;
    private String image;
    private int redirect_tp;
    private String redirect_args;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getRedirect_args() {
        return redirect_args;
    }

    public int getRedirect_tp() {
        return redirect_tp;
    }

    public String getUuid() {
        return uuid;
    }
}
