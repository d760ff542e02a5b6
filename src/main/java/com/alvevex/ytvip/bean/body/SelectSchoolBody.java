package com.alvevex.ytvip.bean.body;

public class SelectSchoolBody {
    private String code;
    private String name;
    private String direction;

    public void setCode(String code) {
        this.code = code;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setName(String name) {
        this.name = name;
    }
}
