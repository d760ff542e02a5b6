package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class SplashAdvertisingBean implements Serializable {
    private String uuid;
    private String name;
    private String image;
    private int redirect_tp;
    private String redirect_args;
    private String start_time;
    private String end_time;
    private long showTime;

    public String getEnd_time() {
        return end_time;
    }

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

    public long getShowTime() {
        return showTime;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getUuid() {
        return uuid;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }
}
