package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class ProgressExtraBean implements Serializable {
    private long currentTime;
    private long maxTime;

    public long getCurrentTime() {
        return currentTime;
    }

    public long getMaxTime() {
        return maxTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }
}
