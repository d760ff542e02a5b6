package com.alvevex.ytvip.bean;

public class RtcRecordBean {
    private String video_id;
    private String video_url;
    private int time;
    private int mold;
    private int live_mode;
    private String plv_channel;
    private TorlevoVideoExtraBean extra_data;

    public TorlevoVideoExtraBean getExtra_data() {
        return extra_data;
    }

    public int getLive_mode() {
        return live_mode;
    }

    public int getMold() {
        return mold;
    }

    public String getPlv_channel() {
        return plv_channel;
    }

    public int getTime() {
        return time;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_url() {
        return video_url;
    }
}
