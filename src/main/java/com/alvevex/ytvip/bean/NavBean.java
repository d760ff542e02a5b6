package com.alvevex.ytvip.bean;

public class NavBean {
    private String title;
    private String image;
    private String icon;
    private RedirectBean redirect;

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public RedirectBean getRedirect() {
        return redirect;
    }

    public String getTitle() {
        return title;
    }
}
