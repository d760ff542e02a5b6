package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class VideoInfoBean extends NextVideoInfo {
    private String video_id;
    private String video_name;
    private String video_image;
    private String cover;
    private String course_section_name;
    private int duration;
    private int time;
    private String paper_uuid;
    private String question_id;
    private boolean is_question_collect;
    private boolean is_collect;
    private boolean tryWatch;
    private ResourceBean resource;

    public String getCourse_section_name() {
        return course_section_name;
    }

    public String getCover() {
        return cover;
    }

    public int getDuration() {
        return duration;
    }

    public String getPaper_uuid() {
        return paper_uuid;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public ResourceBean getResource() {
        return resource;
    }

    public int getTime() {
        return time;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_image() {
        return video_image;
    }

    public String getVideo_name() {
        return video_name;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public boolean isIs_question_collect() {
        return is_question_collect;
    }

    public boolean isTryWatch() {
        return tryWatch;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_question_collect(boolean is_question_collect) {
        this.is_question_collect = is_question_collect;
    }

    public void setTryWatch(boolean tryWatch) {
        this.tryWatch = tryWatch;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public static class ResourceBean implements Serializable {
        private String uuid;
        private String answer_id;

        public String getAnswer_id() {
            return answer_id;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
