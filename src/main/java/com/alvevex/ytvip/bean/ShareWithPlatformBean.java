package com.alvevex.ytvip.bean;

public class ShareWithPlatformBean {
    private String platform;
    private String shareTitle;
    private String shareUrl;
    private String shareDescr;
    private String shareImage;

    public String getPlatform() {
        return platform;
    }

    public String getShareDescr() {
        return shareDescr;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
