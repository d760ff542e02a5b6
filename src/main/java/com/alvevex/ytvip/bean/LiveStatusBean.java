/*
 * Holds a live item's name with two coded states, living_tp and status, each paired with a display
 * string.
 */
package com.alvevex.ytvip.bean;

public class LiveStatusBean {
    /**
     * Each display string is a separate field, not computed from its int code, so setting
     * living_tp or status leaves living_tp_display or status_display unchanged.
     */
    private int living_tp;
    private String living_tp_display;
    private String name;
    private int status;
    private String status_display;

    public int getLiving_tp() {
        return living_tp;
    }

    public String getLiving_tp_display() {
        return living_tp_display;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_display() {
        return status_display;
    }

    public void setLiving_tp(int living_tp) {
        this.living_tp = living_tp;
    }

    public void setLiving_tp_display(String living_tp_display) {
        this.living_tp_display = living_tp_display;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_display(String status_display) {
        this.status_display = status_display;
    }
}
