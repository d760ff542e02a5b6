package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class NoticeBean implements Serializable {
    private int rtp;
    private String args;

    public String getArgs() {
        return args;
    }

    public int getRtp() {
        return rtp;
    }
}
