package com.alvevex.ytvip.bean;

public class BannerBean {
    private String uuid;
    private String name;
    private String img;
    private RedirectBean redirect;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public RedirectBean getRedirect() {
        return redirect;
    }

    public String getUuid() {
        return uuid;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedirect(RedirectBean redirect) {
        this.redirect = redirect;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
