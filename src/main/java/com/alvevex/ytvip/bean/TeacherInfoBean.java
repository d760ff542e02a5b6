package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class TeacherInfoBean implements Serializable {
    private String uuid;
    private String name;
    private String teacher_nickname;
    private String image;
    private String video_url;
    private String famous_zone_url;

    public String getFamous_zone_url() {
        return famous_zone_url;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTeacher_nickname() {
        return teacher_nickname;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVideo_url() {
        return video_url;
    }
}
