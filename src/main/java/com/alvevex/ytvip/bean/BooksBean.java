package com.alvevex.ytvip.bean;

public class BooksBean {
    private String name;

    public String getName() {
        return name;
    }
}
