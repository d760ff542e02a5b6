package com.alvevex.ytvip.bean;

public class AnotherSectionBean {
    private boolean is_display;
    private String image;
    private int redirect_tp;
    private String redirect_args;
    private String year;

    public String getImage() {
        return image;
    }

    public String getRedirect_args() {
        return redirect_args;
    }

    public int getRedirect_tp() {
        return redirect_tp;
    }

    public String getYear() {
        return year;
    }

    public boolean isIs_display() {
        return is_display;
    }
}
