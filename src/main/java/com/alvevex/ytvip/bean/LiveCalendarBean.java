package com.alvevex.ytvip.bean;

import java.util.List;

public class LiveCalendarBean {
    private String date;
    private List<LivingBean> livings;

    public String getDate() {
        return date;
    }

    public List<LivingBean> getLivings() {
        return livings;
    }
}
