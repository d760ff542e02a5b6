package com.alvevex.ytvip.bean;

import java.util.List;

public class AdSoupBean {
    private String chicken_soup;
    private String ad_style;
    private List<AdsBean> advertisement;

    public String getAd_style() {
        return ad_style;
    }

    public List<AdsBean> getAdvertisement() {
        return advertisement;
    }

    public String getChicken_soup() {
        return chicken_soup;
    }
}
