package com.alvevex.ytvip.bean;

public class CategoryBean {
    private String category;
    private String name;

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }
}
