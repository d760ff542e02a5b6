/*
 * Holds three values for an entry point: whether to display it, the button text and a count of
 * remaining award days. Gson maps each field from the JSON key named in its @SerializedName, and
 * the class implements Serializable.
 */
package com.alvevex.ytvip.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FreeVipTaskBean implements Serializable {
    /**
     * 是否显示入口
     */
    @SerializedName("display_entrance")
    private boolean display_entrance;
    
    /**
     * 按钮文字
     */
    @SerializedName("button_text")
    private String button_text;
    
    /**
     * 剩余奖励天数
     */
    @SerializedName("left_award_days")
    private int left_award_days;

    /**
     * 是否显示入口
     */
    public boolean isDisplay_entrance() {
        return display_entrance;
    }

    /**
     * 按钮文字
     */
    public String getButton_text() {
        return button_text;
    }

    /**
     * 剩余奖励天数
     */
    public int getLeft_award_days() {
        return left_award_days;
    }
    /**
     * 设置是否显示入口
     */
    public void setDisplay_entrance(boolean display_entrance) {
        this.display_entrance = display_entrance;
    }
    /**
     * 设置按钮文字
     */
    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }
    /**
     * 设置剩余奖励天数
     */
    public void setLeft_award_days(int left_award_days) {
        this.left_award_days = left_award_days;
    }

    /**
     * Returns the same value as isDisplay_entrance and reads nothing else, so a left_award_days of
     * 0 still shows when display_entrance is true.
     */
    public boolean shouldShow() {
        return display_entrance;
    }
}
