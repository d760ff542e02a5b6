package com.alvevex.ytvip.bean;

public class AdvanceCourseBean {
    private boolean is_buy;

    public boolean isIs_buy() {
        return is_buy;
    }
}
