package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class LiveRecordBean implements Serializable {
    private String video_url;
    private long bytes_size;

    public long getBytes_size() {
        return bytes_size;
    }

    public String getVideo_url() {
        return video_url;
    }
}
