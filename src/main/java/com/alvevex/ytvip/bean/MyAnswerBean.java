package com.alvevex.ytvip.bean;

import java.util.List;

public class MyAnswerBean {
    private List<Integer> value;

    public List<Integer> getValue() {
        return value;
    }
}
