/*
 * Holds link settings: two int codes (redirect_tp and rd_living_tp), three strings (redirect_args,
 * link_args and icon), and an is_show flag.
 */
package com.alvevex.ytvip.bean;

public class LinkArgBean {
    private int redirect_tp,rd_living_tp;
    private String redirect_args,link_args,icon;
    /**
     * Defaults to false, so a bean that is never given a value reports not shown; its getter is
     * isIs_show, following the boolean is-prefix convention.
     */
    private boolean is_show;

    public String getIcon() {
        return icon;
    }

    public String getLink_args() {
        return link_args;
    }

    public int getRd_living_tp() {
        return rd_living_tp;
    }

    public String getRedirect_args() {
        return redirect_args;
    }

    public int getRedirect_tp() {
        return redirect_tp;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public void setLink_args(String link_args) {
        this.link_args = link_args;
    }

    public void setRd_living_tp(int rd_living_tp) {
        this.rd_living_tp = rd_living_tp;
    }

    public void setRedirect_args(String redirect_args) {
        this.redirect_args = redirect_args;
    }

    public void setRedirect_tp(int redirect_tp) {
        this.redirect_tp = redirect_tp;
    }
}
