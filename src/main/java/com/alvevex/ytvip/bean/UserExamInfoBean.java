/*
 * Holds a user's exam profile: current department, major, exam range, pubmed_year, grade, identity
 * and school, up to two targets with their display forms, school gift state, two recommendation
 * sets and followed subjects. Apart from accessors, the only logic is getFollow_subjects_string,
 * which joins the names in follow_subjects into one line of text. The fields are independent: the
 * class keeps no link between a uuid and its matching name, or between the first and second target
 * or recommendation entries.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class UserExamInfoBean {


    /**
     * Names and uuids come in pairs (department, major, exam range, school, target), and each is
     * set on its own, so one side of a pair can be null while the other is set.
     */
    private String department_name;
    private String department_uuid;
    private String now_major;
    private String major_name;
    private String major_code;
    private String major_uuid;
    private String examrange_name;
    private String examrange_uuid;
    /**
     * pubmed_year is kept as text, so any ordering or arithmetic on it is left to callers.
     */
    private String pubmed_year;
    /**
     * grade and identity are ints with no range check, and an unset value reads as 0.
     */
    private int grade;
    private int identity;
    private String school_uuid;
    private String school_name;

    private String target_name;
    private String target_uuid;
    /**
     * default_target is an int rather than a boolean, and the class assigns no meaning to its
     * values.
     */
    private int default_target;
    /**
     * Each field with a "2" mirrors the first target or recommendation field for a second choice.
     * Target school displays are lists of CodeBean, while target majors are single
     * BusinessMajorBean objects.
     */
    private List<CodeBean> target_school_display;
    private BusinessMajorBean target_major_display;
    private List<CodeBean> target_school2_display;
    private BusinessMajorBean target_major2_display;
    private boolean is_school_gift_received;
    private String school_gift_title;
    private String school_gift_sub_title;
    private BusinessMajorBean recommend_major;
    private BusinessMajorBean recommend_major2;
    /**
     * Recommended schools are lists of CustomBean, a different element type from the CodeBean
     * lists used for target schools.
     */
    private List<CustomBean> recommend_school;
    private List<CustomBean> recommend_school2;



    /**
     * Source list for getFollow_subjects_string; it can be null or empty, and both cases give a
     * null result there.
     */
    private List<CodeBean> follow_subjects;

    public String getDepartment_name() {
        return department_name;
    }

    public String getDepartment_uuid() {
        return department_uuid;
    }

    public String getNow_major() {
        return now_major;
    }

    public String getMajor_name() {
        return major_name;
    }

    public String getMajor_code() {
        return major_code;
    }

    public String getMajor_uuid() {
        return major_uuid;
    }

    public String getExamrange_name() {
        return examrange_name;
    }

    public String getExamrange_uuid() {
        return examrange_uuid;
    }

    public String getPubmed_year() {
        return pubmed_year;
    }

    public int getGrade() {
        return grade;
    }

    public int getIdentity() {
        return identity;
    }

    public String getSchool_uuid() {
        return school_uuid;
    }

    public String getSchool_name() {
        return school_name;
    }

    public boolean isIs_school_gift_received() {
        return is_school_gift_received;
    }

    public String getSchool_gift_title() {
        return school_gift_title;
    }

    public String getSchool_gift_sub_title() {
        return school_gift_sub_title;
    }

    public BusinessMajorBean getRecommend_major() {
        return recommend_major;
    }

    public BusinessMajorBean getRecommend_major2() {
        return recommend_major2;
    }

    public List<CustomBean> getRecommend_school() {
        return recommend_school;
    }

    public List<CustomBean> getRecommend_school2() {
        return recommend_school2;
    }

    public List<CodeBean> getFollow_subjects() {
        return follow_subjects;
    }

    public String getTarget_name() {
        return target_name;
    }

    public String getTarget_uuid() {
        return target_uuid;
    }

    public int getDefault_target() {
        return default_target;
    }

    public List<CodeBean> getTarget_school_display() {
        return target_school_display;
    }

    public BusinessMajorBean getTarget_major_display() {
        return target_major_display;
    }

    public List<CodeBean> getTarget_school2_display() {
        return target_school2_display;
    }

    public BusinessMajorBean getTarget_major2_display() {
        return target_major2_display;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setDepartment_uuid(String department_uuid) {
        this.department_uuid = department_uuid;
    }

    public void setNow_major(String now_major) {
        this.now_major = now_major;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public void setMajor_code(String major_code) {
        this.major_code = major_code;
    }

    public void setMajor_uuid(String major_uuid) {
        this.major_uuid = major_uuid;
    }

    public void setExamrange_name(String examrange_name) {
        this.examrange_name = examrange_name;
    }

    public void setExamrange_uuid(String examrange_uuid) {
        this.examrange_uuid = examrange_uuid;
    }

    public void setPubmed_year(String pubmed_year) {
        this.pubmed_year = pubmed_year;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setSchool_uuid(String school_uuid) {
        this.school_uuid = school_uuid;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setIs_school_gift_received(boolean is_school_gift_received) {
        this.is_school_gift_received = is_school_gift_received;
    }

    public void setSchool_gift_title(String school_gift_title) {
        this.school_gift_title = school_gift_title;
    }

    public void setSchool_gift_sub_title(String school_gift_sub_title) {
        this.school_gift_sub_title = school_gift_sub_title;
    }

    public void setRecommend_major(BusinessMajorBean recommend_major) {
        this.recommend_major = recommend_major;
    }

    public void setRecommend_major2(BusinessMajorBean recommend_major2) {
        this.recommend_major2 = recommend_major2;
    }

    public void setRecommend_school(List<CustomBean> recommend_school) {
        this.recommend_school = recommend_school;
    }

    public void setRecommend_school2(List<CustomBean> recommend_school2) {
        this.recommend_school2 = recommend_school2;
    }

    public void setFollow_subjects(List<CodeBean> follow_subjects) {
        this.follow_subjects = follow_subjects;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public void setTarget_uuid(String target_uuid) {
        this.target_uuid = target_uuid;
    }

    public void setDefault_target(int default_target) {
        this.default_target = default_target;
    }

    public void setTarget_school_display(List<CodeBean> target_school_display) {
        this.target_school_display = target_school_display;
    }

    public void setTarget_major_display(BusinessMajorBean target_major_display) {
        this.target_major_display = target_major_display;
    }

    public void setTarget_school2_display(List<CodeBean> target_school2_display) {
        this.target_school2_display = target_school2_display;
    }

    public void setTarget_major2_display(BusinessMajorBean target_major2_display) {
        this.target_major2_display = target_major2_display;
    }

    /**
     * Joins each subject's name with "、" between items and nothing after the last. For example,
     * names A, B and C give "A、B、C", and a single name X gives "X". A null or empty list returns
     * null rather than an empty string, so callers must handle null.
     */
    public String getFollow_subjects_string() {
        StringBuffer subjectBuffer = new StringBuffer();
        if (follow_subjects != null && follow_subjects.size() > 0) {
            for (int i = 0; i < follow_subjects.size(); i++) {
                // getName is called directly on each element, so the list must not contain null
                // entries. A null name is appended by StringBuffer as the text "null".
                subjectBuffer.append(follow_subjects.get(i).getName());
                // The separator is added only while i is before the last index; for a list of
                // three it follows items 0 and 1, so no trailing separator needs trimming.
                if (i != follow_subjects.size() - 1) {
                    subjectBuffer.append("、");
                }
            }
            return subjectBuffer.toString();
        } else {
            return null;
        }

    }

}
