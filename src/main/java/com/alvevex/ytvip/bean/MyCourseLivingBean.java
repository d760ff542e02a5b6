/*
 * Holds one live session of a course as flat fields whose snake_case names mirror the keys in the
 * sample payload below, plus a nested DetailBean for the section link and hours. An instance is
 * filled either field by field, through the setters or by field name, or by generate4CalendarUtil,
 * which sets only the five fields a calendar entry needs. No method reads one field to set another
 * or checks any value. Times, status and mold are stored exactly as given, so any parsing or
 * validation is left to callers.
 */
package com.alvevex.ytvip.bean;

public class MyCourseLivingBean {


    /**
     * uuid : c49efb94-b56c-4ef7-a999-2c3ed4ed6c0c
     * name : 【壹】题型解析
     * mold : 2
     * mold_display : 班级直播
     * channel_account : <channel-account>
     * channel_account_password : <channel-account-password>
     * channel_password : <channel-password>
     * status : 2
     * status_display : 直播中
     * channel : url
     * teacher_name : name
     * teacher_face : url
     * teacher_identifier :
     * classroom : 1
     * start_time : 2020-07-02 12:00
     * end_time : 2020-07-02 14:00
     * detail : {"course_section_uuid":"c49efb94-b56c-4ef7-a999-2c3ed4ed6c0c","class_hours":2}
     * record : null
     * has_record : false
     */


    private String channel_account_password;
    private String channel_password;
    /**
     * mold and status are int codes, each paired with a *_display string that holds its label;
     * each pair is set separately and never cross-checked here.
     */
    private int mold;
    private String mold_display;
    private String name;
    private String uuid;
    private String teacher_name;
    private int classroom;

    /**
     * detail may be null when the payload has no detail object, and on a bean built by
     * generate4CalendarUtil it is always null because that method never sets it.
     */
    private DetailBean detail;
    /**
     * record is typed Object, so its runtime type depends on whatever fills it; nothing in this
     * class ties it to has_record, so the two are set and read independently.
     */
    private Object record;
    private boolean has_record;


    private String channel_account;
    private int status;
    private String status_display;
    private String channel;
    private String teacher_face;
    private String teacher_identifier;
    /**
     * start_time and end_time are unparsed strings, in the sample of the form yyyy-MM-dd HH:mm;
     * comparing them as text orders them correctly only while both keep that fixed-width form.
     */
    private String start_time;
    private String end_time;

    /**
     * Builds a fresh bean from five values. Watch the argument order: teacherName comes before
     * chapterName, and chapterName is stored as name. Every other field keeps its Java default, so
     * status, mold and classroom read 0, has_record reads false, and detail, record and the
     * channel fields stay null. For example, generate4CalendarUtil(id, s, e, t, c) gives getName()
     * == c, getTeacher_name() == t and getStatus() == 0.
     */
    public static MyCourseLivingBean generate4CalendarUtil(String uuid, String startTime, String endTime, String teacherName, String chapterName){
        MyCourseLivingBean livingBean = new MyCourseLivingBean();
        livingBean.setUuid(uuid);
        livingBean.setStart_time(startTime);
        livingBean.setEnd_time(endTime);
        livingBean.setName(chapterName);
        livingBean.setTeacher_name(teacherName);
        return livingBean;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannel_account() {
        return channel_account;
    }

    public String getChannel_account_password() {
        return channel_account_password;
    }

    public String getChannel_password() {
        return channel_password;
    }

    public int getClassroom() {
        return classroom;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getMold() {
        return mold;
    }

    public String getMold_display() {
        return mold_display;
    }

    public String getName() {
        return name;
    }

    public Object getRecord() {
        return record;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_display() {
        return status_display;
    }

    public String getTeacher_face() {
        return teacher_face;
    }

    public String getTeacher_identifier() {
        return teacher_identifier;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isHas_record() {
        return has_record;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannel_account(String channel_account) {
        this.channel_account = channel_account;
    }

    public void setChannel_account_password(String channel_account_password) {
        this.channel_account_password = channel_account_password;
    }

    public void setChannel_password(String channel_password) {
        this.channel_password = channel_password;
    }

    public void setClassroom(int classroom) {
        this.classroom = classroom;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setHas_record(boolean has_record) {
        this.has_record = has_record;
    }

    public void setMold(int mold) {
        this.mold = mold;
    }

    public void setMold_display(String mold_display) {
        this.mold_display = mold_display;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecord(Object record) {
        this.record = record;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_display(String status_display) {
        this.status_display = status_display;
    }

    public void setTeacher_face(String teacher_face) {
        this.teacher_face = teacher_face;
    }

    public void setTeacher_identifier(String teacher_identifier) {
        this.teacher_identifier = teacher_identifier;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Nested detail object. In the sample its course_section_uuid equals the outer uuid and
     * class_hours is 2, but nothing here requires either.
     */
    public static class DetailBean {
        /**
         * course_section_uuid : c49efb94-b56c-4ef7-a999-2c3ed4ed6c0c
         * class_hours : 2
         */

        private int class_hours;
        private String course_section_uuid;

        public int getClass_hours() {
            return class_hours;
        }

        public String getCourse_section_uuid() {
            return course_section_uuid;
        }

        public void setClass_hours(int class_hours) {
            this.class_hours = class_hours;
        }

        public void setCourse_section_uuid(String course_section_uuid) {
            this.course_section_uuid = course_section_uuid;
        }
    }
}
