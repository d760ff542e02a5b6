/*
 * Wraps a single AdsBean under ad_detail, which stays null until it is set.
 */
package com.alvevex.ytvip.bean;

public class TwoAdBean {

    AdsBean ad_detail;

    public AdsBean getAd_detail() {
        return ad_detail;
    }

    public void setAd_detail(AdsBean ad_detail) {
        this.ad_detail = ad_detail;
    }

}
