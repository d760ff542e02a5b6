/*
 * Holds a popup description and a show flag as plain fields with getters and setters, with no
 * checks or derived values. The outer bean owns the single Popup reference, which stays null until
 * setPopup is called; Popup itself carries face and title text plus two integer counters.
 */
package com.alvevex.ytvip.bean;

public class CoursePopBean {

    private Popup popup;
    private boolean is_show;

    public Popup getPopup() {
        return popup;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

    /**
     * Popup is an inner class, not static, so creating one with new needs an enclosing
     * CoursePopBean instance, as in outer.new Popup().
     */
    public class Popup {

        private String face;
        private String title;
        private String sub_title;
        private int day_times;
        private int wait_seconds;

        public int getDay_times() {
            return day_times;
        }

        public void setDay_times(int day_times) {
            this.day_times = day_times;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getWait_seconds() {
            return wait_seconds;
        }

        public void setWait_seconds(int wait_seconds) {
            this.wait_seconds = wait_seconds;
        }
    }
}
