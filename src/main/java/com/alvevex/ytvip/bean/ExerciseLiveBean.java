/*
 * Extends HomeLiveBean with four more fields, a tab index, a tab name, a show flag and a subjects
 * string, each with plain accessors; inherited members come along unchanged, and default_tab and
 * default_tab_name are set separately with no check that they match.
 */
package com.alvevex.ytvip.bean;

public class ExerciseLiveBean extends HomeLiveBean {

    private int default_tab;
    private String default_tab_name;
    private boolean is_show;
    private String subjects;

    public int getDefault_tab() {
        return default_tab;
    }

    public String getDefault_tab_name() {
        return default_tab_name;
    }

    public String getSubjects() {
        return subjects;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setDefault_tab(int default_tab) {
        this.default_tab = default_tab;
    }

    public void setDefault_tab_name(String default_tab_name) {
        this.default_tab_name = default_tab_name;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }
}
