package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class BusinessMajorBean implements Serializable {
    private String mold;
    private String category;
    private String first_level;
    private String first_level_name;
    private String second_level;
    private String second_level_name;
    private int target;

    public String getCategory() {
        return category;
    }

    public String getFirst_level() {
        return first_level;
    }

    public String getFirst_level_name() {
        return first_level_name;
    }

    public String getMold() {
        return mold;
    }

    public String getSecond_level() {
        return second_level;
    }

    public String getSecond_level_name() {
        return second_level_name;
    }

    public int getTarget() {
        return target;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFirst_level(String first_level) {
        this.first_level = first_level;
    }

    public void setFirst_level_name(String first_level_name) {
        this.first_level_name = first_level_name;
    }

    public void setMold(String mold) {
        this.mold = mold;
    }

    public void setSecond_level(String second_level) {
        this.second_level = second_level;
    }

    public void setSecond_level_name(String second_level_name) {
        this.second_level_name = second_level_name;
    }
}
