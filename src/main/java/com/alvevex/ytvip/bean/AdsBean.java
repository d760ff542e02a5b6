package com.alvevex.ytvip.bean;

import java.io.Serializable;
import java.util.List;

public class AdsBean implements Serializable {
    private String uuid;
    private String name;
    private String image;
    private int redirect_tp;
    private String redirect_args;
    private List<DiscountBean> redirect_coupons;
    private int ad_place;
    private boolean is_exlink;
    private String specific_group;
    private String start_time;
    private String end_time;
    private int display_strategy;

    public int getAd_place() {
        return ad_place;
    }

    public int getDisplay_strategy() {
        return display_strategy;
    }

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

    public List<DiscountBean> getRedirect_coupons() {
        return redirect_coupons;
    }

    public int getRedirect_tp() {
        return redirect_tp;
    }

    public String getSpecific_group() {
        return specific_group;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isIs_exlink() {
        return is_exlink;
    }

    public void setDisplay_strategy(int display_strategy) {
        this.display_strategy = display_strategy;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedirect_args(String redirect_args) {
        this.redirect_args = redirect_args;
    }

    public void setRedirect_tp(int redirect_tp) {
        this.redirect_tp = redirect_tp;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
