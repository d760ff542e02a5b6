package com.alvevex.ytvip.bean;

import android.graphics.drawable.Drawable;

public class BottomItemBean {
    private String uuid;
    private int icon;
    private String icon_image;
    private String select_image_url;
    private String unselect_image_url;
    private boolean is_enable;

    public transient Drawable stateListDrawable;

    public int getIcon() {
        return icon;
    }

    public String getIcon_image() {
        return icon_image;
    }

    public String getSelect_image_url() {
        return select_image_url;
    }

    public String getUnselect_image_url() {
        return unselect_image_url;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isIs_enable() {
        return is_enable;
    }
}
