/*
 * Holds a photo-search flag, a has_ad flag and one AdBean. The outer class is not Serializable
 * while the static nested AdBean is, so an AdBean can be serialized on its own without an outer
 * instance.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class HomeVideoBean {

    /**
     * Has a getter but no setter, so it can be filled only from inside the class or by
     * reflection-based binding.
     */
    private boolean is_show_photo_search;
    /**
     * Boxed Boolean, so it can be null when absent. Using getHas_ad() directly in an if unboxes it
     * and throws NullPointerException for null.
     */
    private Boolean has_ad;
    private AdBean ad;

    public AdBean getAd() {
        return ad;
    }

    public Boolean getHas_ad() {
        return has_ad;
    }

    public boolean isIs_show_photo_search() {
        return is_show_photo_search;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    public void setHas_ad(Boolean has_ad) {
        this.has_ad = has_ad;
    }

    /**
     * Has getters only, so its fields can be filled only by reflection-based binding.
     * display_strategy and redirect_tp are boxed Integers that may be null, and each has a
     * separate *_display string that is not derived from it here.
     */
    public static class AdBean implements Serializable {
        private String uuid;
        private Integer display_strategy;
        private Integer redirect_tp;
        private String video;
        private String end_time;
        private String redirect_args;
        private String display_strategy_display;
        private String image;
        private String redirect_tp_display;
        private String start_time;
        private String redirect_text;
        private String name;

        public Integer getDisplay_strategy() {
            return display_strategy;
        }

        public String getDisplay_strategy_display() {
            return display_strategy_display;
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

        public String getRedirect_text() {
            return redirect_text;
        }

        public Integer getRedirect_tp() {
            return redirect_tp;
        }

        public String getRedirect_tp_display() {
            return redirect_tp_display;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUuid() {
            return uuid;
        }

        public String getVideo() {
            return video;
        }

    }

}
