/*
 * Carries one course section record: identifiers, titles, video data, planning dates, class-hour
 * counts, collection flags and a list of resources. All fields are stored as-is, with no logic
 * beyond returning or assigning them. Many fields have a getter but no setter, so within this
 * class they can only be read. Only a subset, such as the video, planning-date and collection
 * fields, can be changed through methods. The nested CourseBean holds a course's number, uuid and
 * name and likewise exposes only getters.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class CourseSectionBean {

    /**
     * This refers to the nested CourseSectionBean.CourseBean, which shadows any top-level class of
     * the same name here; it is null until filled, so a call like getCourse().getName() needs a
     * null check first.
     */
    private CourseBean course;
    private int mold;
    private String section_id;
    private String uuid;
    private String reference_uuid;
    private int reference_type;
    /**
     * Boxed Integer rather than int, so an absent value stays null instead of 0; unboxing it
     * without a null check throws NullPointerException.
     */
    private Integer learning_state;
    /**
     * Kept as a String, not a number, so any arithmetic or comparison on it needs parsing first.
     */
    private String percent;
    private String title;
    private String name;
    private String video_id;
    private int video_type;
    private String video_url;
    private String video_image;
    /**
     * Stored as a long, unlike the int counters around it; this class fixes no unit for it.
     */
    private long video_time;
    private int publish_status;
    private String my_course;
    private String answer_id;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when unset.
     */
    private Boolean is_plan;
    /**
     * The plan's start, end and range are three independent strings; nothing here keeps the range
     * consistent with start and end.
     */
    private String plan_date_start;
    private String plan_date_end;
    private String plan_time;
    private int order;
    private String question_id;
    private boolean has_collect_video;
    private boolean has_collect_question;
    private String chapter_id;
    private String chapter_name;
    private String subject;
    private String outline_id;
    /**
     * is_enable and has_bound are boxed Boolean as well, so a condition like if
     * (bean.getIs_enable()) throws when the value is null.
     */
    private Boolean is_enable;
    private Boolean has_bound;
    private String outline_name;
    private int order_idx;
    private String section_name;
    /**
     * class_hours and actual_class_hours are separate ints with no relation enforced between them;
     * both default to 0.
     */
    private int class_hours;
    private int actual_class_hours;
    private int nature;
    private String plan_date_range;
    private int course_type_id;
    private String course_type_name;
    private String actual_lesson_datetime;
    private int student_confirm_status;
    private boolean is_playback;
    private boolean is_politics_ques_class;
    /**
     * Null until filled and never replaced by an empty list here, so loops over getResources()
     * need a null check.
     */
    private List<ResourceBean> resources;
    private String illustration;

    public int getActual_class_hours() {
        return actual_class_hours;
    }

    public String getActual_lesson_datetime() {
        return actual_lesson_datetime;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getClass_hours() {
        return class_hours;
    }

    public CourseBean getCourse() {
        return course;
    }

    public int getCourse_type_id() {
        return course_type_id;
    }

    public String getCourse_type_name() {
        return course_type_name;
    }

    public Boolean getHas_bound() {
        return has_bound;
    }

    public String getIllustration() {
        return illustration;
    }

    public Boolean getIs_enable() {
        return is_enable;
    }

    public Boolean getIs_plan() {
        return is_plan;
    }

    public Integer getLearning_state() {
        return learning_state;
    }

    public int getMold() {
        return mold;
    }

    public String getMy_course() {
        return my_course;
    }

    public String getName() {
        return name;
    }

    public int getNature() {
        return nature;
    }

    public int getOrder() {
        return order;
    }

    public int getOrder_idx() {
        return order_idx;
    }

    public String getOutline_id() {
        return outline_id;
    }

    public String getOutline_name() {
        return outline_name;
    }

    public String getPercent() {
        return percent;
    }

    public String getPlan_date_end() {
        return plan_date_end;
    }

    public String getPlan_date_range() {
        return plan_date_range;
    }

    public String getPlan_date_start() {
        return plan_date_start;
    }

    public String getPlan_time() {
        return plan_time;
    }

    public int getPublish_status() {
        return publish_status;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public int getReference_type() {
        return reference_type;
    }

    public String getReference_uuid() {
        return reference_uuid;
    }

    public List<ResourceBean> getResources() {
        return resources;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public int getStudent_confirm_status() {
        return student_confirm_status;
    }

    public String getSubject() {
        return subject;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_image() {
        return video_image;
    }

    public long getVideo_time() {
        return video_time;
    }

    public int getVideo_type() {
        return video_type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public boolean isHas_collect_question() {
        return has_collect_question;
    }

    public boolean isHas_collect_video() {
        return has_collect_video;
    }

    public boolean isIs_playback() {
        return this.is_playback;
    }

    public boolean isIs_politics_ques_class() {
        return this.is_politics_ques_class;
    }

    public void setActual_class_hours(int actual_class_hours) {
        this.actual_class_hours = actual_class_hours;
    }

    public void setActual_lesson_datetime(String actual_lesson_datetime) {
        this.actual_lesson_datetime = actual_lesson_datetime;
    }

    public void setHas_collect_question(boolean has_collect_question) {
        this.has_collect_question = has_collect_question;
    }

    public void setHas_collect_video(boolean has_collect_video) {
        this.has_collect_video = has_collect_video;
    }

    public void setIllustration(String illustration) {
        this.illustration = illustration;
    }

    public void setIs_playback(boolean is_playback) {
        this.is_playback = is_playback;
    }

    public void setPlan_date_end(String plan_date_end) {
        this.plan_date_end = plan_date_end;
    }

    public void setPlan_date_range(String plan_date_range) {
        this.plan_date_range = plan_date_range;
    }

    public void setPlan_date_start(String plan_date_start) {
        this.plan_date_start = plan_date_start;
    }

    /**
     * This is one of the few setters: question_id, the video fields and the plan dates can be
     * rewritten after creation, while identifiers such as uuid and section_id cannot be changed
     * through this class.
     */
    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setStudent_confirm_status(int student_confirm_status) {
        this.student_confirm_status = student_confirm_status;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setVideo_time(long video_time) {
        this.video_time = video_time;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Static nested class, so unlike an inner class it can be created without a CourseSectionBean
     * instance; it has no setters, so none of its methods can change its three fields.
     */
    public static class CourseBean {

        private String number;
        private String uuid;
        private String name;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
