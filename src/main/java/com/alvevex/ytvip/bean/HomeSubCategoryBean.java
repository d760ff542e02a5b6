package com.alvevex.ytvip.bean;

public class HomeSubCategoryBean {
    private String sub_category;
    private String sub_name;

    public String getSub_category() {
        return sub_category;
    }

    public String getSub_name() {
        return sub_name;
    }
}
