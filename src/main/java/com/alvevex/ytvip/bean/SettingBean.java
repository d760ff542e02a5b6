/*
 * Holds two on/off settings read through isIs_ accessors; each is false until set, so an absent
 * value reads as off.
 */
package com.alvevex.ytvip.bean;

public class SettingBean {
    private boolean is_color_blackwhite;
    private boolean is_refund_open;

    public boolean isIs_color_blackwhite() {
        return is_color_blackwhite;
    }

    public boolean isIs_refund_open() {
        return is_refund_open;
    }

    public void setIs_color_blackwhite(boolean is_color_blackwhite) {
        this.is_color_blackwhite = is_color_blackwhite;
    }

    public void setIs_refund_open(boolean is_refund_open) {
        this.is_refund_open = is_refund_open;
    }
}
