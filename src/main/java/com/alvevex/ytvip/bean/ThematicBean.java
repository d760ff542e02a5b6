/*
 * Plain holder of a category number, a year kept as text, a link_args string and a display flag,
 * each read and written through an accessor that stores the value without checks.
 */
package com.alvevex.ytvip.bean;

public class ThematicBean {

    private int category;
    private String year;
    private String link_args;
    private boolean is_display;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getLink_args() {
        return link_args;
    }

    public void setLink_args(String link_args) {
        this.link_args = link_args;
    }

    /**
     * Reads false when the flag was never set, as any unset boolean field does.
     */
    public boolean isIs_display() {
        return is_display;
    }

    public void setIs_display(boolean is_display) {
        this.is_display = is_display;
    }
}
