package com.alvevex.ytvip.bean;

public class OptionBean {
    private String label;
    private int value;

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
