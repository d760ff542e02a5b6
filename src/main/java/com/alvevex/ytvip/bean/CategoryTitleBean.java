package com.alvevex.ytvip.bean;

public class CategoryTitleBean {
    private String subcategory_name;

    public String getSubcategory_name() {
        return subcategory_name;
    }
}
