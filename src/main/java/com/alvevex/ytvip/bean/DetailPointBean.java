/*
 * Carries course descriptors and a three-level id/name hierarchy, all as strings with plain
 * getters and setters. Nothing converts or validates values, so numbers, years and flags arrive
 * and leave as text. Every field is null until its setter runs.
 */
package com.alvevex.ytvip.bean;

public class DetailPointBean {

    private String course_id;
    private String course_name;
    private String course_number;
    /**
     * The two course type levels, lv1 and lv2, are independent strings; nothing checks that lv2
     * belongs under lv1.
     */
    private String course_type_lv1;
    private String course_type_lv2;
    /**
     * The year is a String, so numeric comparison needs Integer.parseInt first, which throws on
     * non-digit text.
     */
    private String course_year;
    /**
     * A flag stored as a String rather than a boolean; tests on it must compare text, and a null
     * value matches nothing.
     */
    private String is_oriented_course;
    /**
     * pro_sys levels one to three each come as an id and name pair stored in separate fields, so
     * setting an id never updates its name.
     */
    private String pro_sys_lv1_id;
    private String pro_sys_lv1_name;
    private String pro_sys_lv2_id;
    private String pro_sys_lv2_name;
    /**
     * Level three is set independently of levels one and two, so any level may be null while
     * another is filled.
     */
    private String pro_sys_lv3_id;
    private String pro_sys_lv3_name;

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_number() {
        return course_number;
    }

    public String getCourse_type_lv1() {
        return course_type_lv1;
    }

    public String getCourse_type_lv2() {
        return course_type_lv2;
    }

    public String getCourse_year() {
        return course_year;
    }

    public String getIs_oriented_course() {
        return is_oriented_course;
    }

    public String getPro_sys_lv1_id() {
        return pro_sys_lv1_id;
    }

    public String getPro_sys_lv1_name() {
        return pro_sys_lv1_name;
    }

    public String getPro_sys_lv2_id() {
        return pro_sys_lv2_id;
    }

    public String getPro_sys_lv2_name() {
        return pro_sys_lv2_name;
    }

    public String getPro_sys_lv3_id() {
        return pro_sys_lv3_id;
    }

    public String getPro_sys_lv3_name() {
        return pro_sys_lv3_name;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_number(String course_number) {
        this.course_number = course_number;
    }

    public void setCourse_type_lv1(String course_type_lv1) {
        this.course_type_lv1 = course_type_lv1;
    }

    public void setCourse_type_lv2(String course_type_lv2) {
        this.course_type_lv2 = course_type_lv2;
    }

    public void setCourse_year(String course_year) {
        this.course_year = course_year;
    }

    public void setIs_oriented_course(String is_oriented_course) {
        this.is_oriented_course = is_oriented_course;
    }

    public void setPro_sys_lv1_id(String pro_sys_lv1_id) {
        this.pro_sys_lv1_id = pro_sys_lv1_id;
    }

    public void setPro_sys_lv1_name(String pro_sys_lv1_name) {
        this.pro_sys_lv1_name = pro_sys_lv1_name;
    }

    public void setPro_sys_lv2_id(String pro_sys_lv2_id) {
        this.pro_sys_lv2_id = pro_sys_lv2_id;
    }

    public void setPro_sys_lv2_name(String pro_sys_lv2_name) {
        this.pro_sys_lv2_name = pro_sys_lv2_name;
    }

    public void setPro_sys_lv3_id(String pro_sys_lv3_id) {
        this.pro_sys_lv3_id = pro_sys_lv3_id;
    }

    public void setPro_sys_lv3_name(String pro_sys_lv3_name) {
        this.pro_sys_lv3_name = pro_sys_lv3_name;
    }
}
