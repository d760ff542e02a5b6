package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class ExpressBean implements Serializable {
    private String time;
    private String context;

    public String getContext() {
        return context;
    }

    public String getTime() {
        return time;
    }
}
