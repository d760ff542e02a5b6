/*
 * Holds a target major and a list of target schools together with related display data: a major
 * video string, a video description, a study-abroad switch and URL, a default_target int and a
 * huituoke string. It is a mutable Serializable holder with getters and setters and no logic. Its
 * nested VideoInfo is Serializable too, and Java serialization of the whole object only succeeds
 * if BusinessMajorBean and the CodeBean elements are Serializable as well.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;
import java.util.List;

public class TargetMajorSchoolBean implements Serializable {
    private BusinessMajorBean target_major;
    /**
     * target_major_video is a plain string kept apart from video_obj; the two are stored
     * separately and nothing here keeps them in step.
     */
    private String target_major_video;
    /**
     * An int, so 0 is both the default when unset and a possible real value.
     */
    private int default_target;
    private String huituoke;
    /**
     * show_study_abroad and study_abroad_url are set independently, so a true flag does not ensure
     * the URL is non-empty.
     */
    private boolean show_study_abroad;
    private String study_abroad_url;
    private List<CodeBean> target_school;
    private VideoInfo video_obj;

    public int getDefault_target() {
        return default_target;
    }

    public String getHuituoke() {
        return huituoke;
    }

    public String getStudy_abroad_url() {
        return study_abroad_url;
    }

    public BusinessMajorBean getTarget_major() {
        return target_major;
    }

    public String getTarget_major_video() {
        return target_major_video;
    }

    public List<CodeBean> getTarget_school() {
        return target_school;
    }

    public VideoInfo getVideo_obj() {
        return video_obj;
    }

    public boolean isShow_study_abroad() {
        return show_study_abroad;
    }

    public void setDefault_target(int default_target) {
        this.default_target = default_target;
    }

    public void setHuituoke(String huituoke) {
        this.huituoke = huituoke;
    }

    public void setShow_study_abroad(boolean show_study_abroad) {
        this.show_study_abroad = show_study_abroad;
    }

    public void setStudy_abroad_url(String study_abroad_url) {
        this.study_abroad_url = study_abroad_url;
    }

    public void setTarget_major(BusinessMajorBean target_major) {
        this.target_major = target_major;
    }

    public void setTarget_major_video(String target_major_video) {
        this.target_major_video = target_major_video;
    }

    public void setTarget_school(List<CodeBean> target_school) {
        this.target_school = target_school;
    }

    public void setVideo_obj(VideoInfo video_obj) {
        this.video_obj = video_obj;
    }

    /**
     * Describes one video. duration is a boxed Long and can be null, while is_intelligence and
     * source are primitives that read 0 when absent, and size is a string separate from any
     * numeric size.
     */
    public static class VideoInfo implements Serializable {
        private String cover;
        private Long duration;
        private int is_intelligence;
        private String number;
        private String size;
        private int source;
        private String video_id;
        private String video_name;

        public String getCover() {
            return cover;
        }

        public Long getDuration() {
            return duration;
        }

        public int getIs_intelligence() {
            return is_intelligence;
        }

        public String getNumber() {
            return number;
        }

        public String getSize() {
            return size;
        }

        public int getSource() {
            return source;
        }

        public String getVideo_id() {
            return video_id;
        }

        public String getVideo_name() {
            return video_name;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDuration(Long duration) {
            this.duration = duration;
        }

        public void setIs_intelligence(int is_intelligence) {
            this.is_intelligence = is_intelligence;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
        }
    }
}
