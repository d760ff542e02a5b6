package com.alvevex.ytvip.bean;

import java.util.List;

public class ComboCourseBean {
    private String uuid;
    private String name;
    private String sub_title;
    private List<CourseBean> products;

    public String getName() {
        return name;
    }

    public List<CourseBean> getProducts() {
        return products;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getUuid() {
        return uuid;
    }
}
