package com.alvevex.ytvip.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusinessCourseBean implements Serializable {
    private String uuid;
    private String b_course;
    private List<BusinessCourseBean> children;
    private boolean is_belong_major;
    private boolean is_selected;
    private String checked_item_uuid;
    private boolean thematic_is_display;
    private String thematic_link_args;

    public boolean is_show;

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public BusinessCourseBean deepCopy() {
        BusinessCourseBean copy = new BusinessCourseBean();
        copy.uuid = uuid;
        copy.b_course = b_course;
        copy.is_belong_major = is_belong_major;
        copy.is_selected = is_selected;
        copy.checked_item_uuid = checked_item_uuid;
        copy.thematic_is_display = thematic_is_display;
        copy.thematic_link_args = thematic_link_args;
        copy.is_show = is_show;
        if (children != null) {
            copy.children = new ArrayList<>();
            for (BusinessCourseBean child : children) {
                copy.children.add(child == null ? null : child.deepCopy());
            }
        }
        return copy;
    }

    public String getB_course() {
        return b_course;
    }

    public String getChecked_item_uuid() {
        return checked_item_uuid;
    }

    public List<BusinessCourseBean> getChildren() {
        return children;
    }

    public String getThematic_link_args() {
        return thematic_link_args;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isIs_belong_major() {
        return is_belong_major;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public boolean isThematic_is_display() {
        return thematic_is_display;
    }

    public void setChecked_item_uuid(String checked_item_uuid) {
        this.checked_item_uuid = checked_item_uuid;
    }

    public void setThematic_is_display(boolean thematic_is_display) {
        this.thematic_is_display = thematic_is_display;
    }

    public void setThematic_link_args(String thematic_link_args) {
        this.thematic_link_args = thematic_link_args;
    }
}
