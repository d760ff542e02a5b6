/*
 * Holds one live-session record as plain mutable fields, each with a getter and setter, plus a
 * nested DetailBean that carries a course-section identifier. Nothing here parses, validates or
 * derives a value. Times, tags and display texts are kept exactly as they were stored. Fields that
 * are never set keep the Java defaults: null, 0 or false.
 */
package com.alvevex.ytvip.bean;

public  class LivingBean {

    /**
     * The numeric codes classroom, direct, living_tp, mold, status, type and teacher_gender are
     * opaque ints here. No setter checks their range, and an unset code reads as 0, which looks
     * the same as an explicit 0.
     */
    private int classroom;
    /**
     * start_time and end_time are Strings, not dates, and nothing here parses or orders them. A
     * caller comparing them must parse them first and allow for null.
     */
    private String end_time;
    /**
     * has_record and no_playback are separate booleans, and neither is set from the other. The
     * class allows any combination, including both true.
     */
    private boolean has_record;
    private String display_tag;
    private String image;
    private String illustration;
    private int direct;
    private int living_tp;
    private int mold;
    private String mold_display;
    private String name;
    private boolean no_playback;
    private String start_time;
    private int status;
    private String status_display;
    private String sub_title;
    private String teacher_name;
    private String teacher_identifier;
    private String teacher_face;
    private int type;
    private String uuid;
    /**
     * timeTxt is the one camelCase field, and no other accessor fills it from start_time or
     * end_time. It stays null until setTimeTxt is called.
     */
    private String timeTxt;
    private int teacher_gender;
    private String display_course_name;
    private String display_subject;
    /**
     * This stays null until setDetail runs, so a chain such as
     * getDetail().getCourse_section_uuid() must check for null first.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public int getClassroom() {
        return classroom;
    }

    public void setClassroom(int classroom) {
        this.classroom = classroom;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public boolean isHas_record() {
        return has_record;
    }

    public void setHas_record(boolean has_record) {
        this.has_record = has_record;
    }

    public String getDisplay_tag() {
        return display_tag;
    }

    public void setDisplay_tag(String display_tag) {
        this.display_tag = display_tag;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIllustration() {
        return illustration;
    }

    public void setIllustration(String illustration) {
        this.illustration = illustration;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public int getLiving_tp() {
        return living_tp;
    }

    public void setLiving_tp(int living_tp) {
        this.living_tp = living_tp;
    }

    public int getMold() {
        return mold;
    }

    public void setMold(int mold) {
        this.mold = mold;
    }

    public String getMold_display() {
        return mold_display;
    }

    public void setMold_display(String mold_display) {
        this.mold_display = mold_display;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNo_playback() {
        return no_playback;
    }

    public void setNo_playback(boolean no_playback) {
        this.no_playback = no_playback;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_display() {
        return status_display;
    }

    public void setStatus_display(String status_display) {
        this.status_display = status_display;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTimeTxt() {
        return timeTxt;
    }

    public void setTimeTxt(String timeTxt) {
        this.timeTxt = timeTxt;
    }

    public int getTeacher_gender() {
        return teacher_gender;
    }

    public void setTeacher_gender(int teacher_gender) {
        this.teacher_gender = teacher_gender;
    }

    public String getDisplay_course_name() {
        return display_course_name;
    }

    public void setDisplay_course_name(String display_course_name) {
        this.display_course_name = display_course_name;
    }

    public String getDisplay_subject() {
        return display_subject;
    }

    public void setDisplay_subject(String display_subject) {
        this.display_subject = display_subject;
    }

    public String getTeacher_face() {
        return teacher_face;
    }

    public void setTeacher_face(String teacher_face) {
        this.teacher_face = teacher_face;
    }

   /**
    * DetailBean is a static nested class, so it can be created without a LivingBean instance. Its
    * only field, course_section_uuid, stays null until its setter is called.
    */
   public static class DetailBean {

        private String course_section_uuid;

        public String getCourse_section_uuid() {
            return course_section_uuid;
        }

        public void setCourse_section_uuid(String course_section_uuid) {
            this.course_section_uuid = course_section_uuid;
        }
    }

    /**
     * teacher_identifier is declared with the other fields, but its accessors sit after
     * DetailBean. Where a member is placed has no effect on how it is reached.
     */
    public String getTeacher_identifier() {
        return teacher_identifier;
    }

    public void setTeacher_identifier(String teacher_identifier) {
        this.teacher_identifier = teacher_identifier;
    }
}
