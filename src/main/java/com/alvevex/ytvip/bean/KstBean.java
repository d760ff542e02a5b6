/*
 * Holds display and redirect settings. These are a place, a source, a tp code with its name,
 * copywriting and icon strings, a business url, a redirect_tp code with its redirect_args string,
 * and a deprecated custom_link. Each value is stored and returned unchanged.
 */
package com.alvevex.ytvip.bean;

public class KstBean {
    private String place;

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    private String custom_source;
    /**
     * tp and redirect_tp are ints that default to 0, so an unset code reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private int tp;
    private String tp_name;
    private String copywriting;
    private String express_business_url;
    private String icon;
    private int redirect_tp;
    @Deprecated
    private String custom_link;
    /**
     * Kept as one raw string, and the class does no parsing of it.
     */
    private String redirect_args;

    public String getCopywriting() {
        return copywriting;
    }

    public String getCustom_link() {
        return custom_link;
    }

    public String getCustom_source() {
        return custom_source;
    }

    public String getExpress_business_url() {
        return express_business_url;
    }

    public String getIcon() {
        return icon;
    }

    public String getRedirect_args() {
        return redirect_args;
    }

    public int getRedirect_tp() {
        return redirect_tp;
    }

    public int getTp() {
        return tp;
    }

    public String getTp_name() {
        return tp_name;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public void setCustom_link(String custom_link) {
        this.custom_link = custom_link;
    }

    public void setCustom_source(String custom_source) {
        this.custom_source = custom_source;
    }

    public void setExpress_business_url(String express_business_url) {
        this.express_business_url = express_business_url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRedirect_args(String redirect_args) {
        this.redirect_args = redirect_args;
    }

    public void setRedirect_tp(int redirect_tp) {
        this.redirect_tp = redirect_tp;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }

    public void setTp_name(String tp_name) {
        this.tp_name = tp_name;
    }
}
