package com.alvevex.ytvip.bean.database;

/**
 * One 2-5 study history entry, keyed by course section; local_time is when it was recorded (ms).
 */
public class StudyHistory25Bean {
    private String course_section;
    private String my_delivery_id;
    private String delivery_outline_id;
    private String stage_id;
    private String video_id;
    private String time;
    private String max_time;
    private long local_time;
    private String mold;
    private String name;
    private String roomId;
    private boolean mode;
    private String user_id;

    public StudyHistory25Bean(String course_section, String my_delivery_id, String delivery_outline_id,
                              String stage_id, String video_id, String time, String max_time, long local_time,
                              String mold, String name, String roomId, boolean mode, String user_id) {
        this.course_section = course_section;
        this.my_delivery_id = my_delivery_id;
        this.delivery_outline_id = delivery_outline_id;
        this.stage_id = stage_id;
        this.video_id = video_id;
        this.time = time;
        this.max_time = max_time;
        this.local_time = local_time;
        this.mold = mold;
        this.name = name;
        this.roomId = roomId;
        this.mode = mode;
        this.user_id = user_id;
    }

    public StudyHistory25Bean() {
    }

    public String getCourse_section() {
        return course_section;
    }

    public String getDelivery_outline_id() {
        return delivery_outline_id;
    }

    public long getLocal_time() {
        return local_time;
    }

    public String getMax_time() {
        return max_time;
    }

    public boolean getMode() {
        return mode;
    }

    public String getMold() {
        return mold;
    }

    public String getMy_delivery_id() {
        return my_delivery_id;
    }

    public String getName() {
        return name;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStage_id() {
        return stage_id;
    }

    public String getTime() {
        return time;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setCourse_section(String course_section) {
        this.course_section = course_section;
    }

    public void setDelivery_outline_id(String delivery_outline_id) {
        this.delivery_outline_id = delivery_outline_id;
    }

    public void setLocal_time(long local_time) {
        this.local_time = local_time;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    public void setMode(boolean mode) {
        this.mode = mode;
    }

    public void setMold(String mold) {
        this.mold = mold;
    }

    public void setMy_delivery_id(String my_delivery_id) {
        this.my_delivery_id = my_delivery_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
