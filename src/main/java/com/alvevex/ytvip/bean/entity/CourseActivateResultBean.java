/*
 * Holds one flag telling whether a course is activated, with a getter and setter.
 */
package com.alvevex.ytvip.bean.entity;

public class CourseActivateResultBean {

    private boolean is_activate;

    public boolean isIs_activate() {
        return is_activate;
    }

    public void setIs_activate(boolean is_activate) {
        this.is_activate = is_activate;
    }
}
