/*
 * Holds a flag for whether a live session exists and the recent_living_id string; nothing ties the
 * two together, so the id can be null even when the flag is true.
 */
package com.alvevex.ytvip.bean;

public class TodayLivingBean {
    private boolean is_exists;
    private String recent_living_id;

    public String getRecent_living_id() {
        return recent_living_id;
    }

    public boolean isIs_exists() {
        return is_exists;
    }

    public void setIs_exists(boolean is_exists) {
        this.is_exists = is_exists;
    }

    public void setRecent_living_id(String recent_living_id) {
        this.recent_living_id = recent_living_id;
    }
}
