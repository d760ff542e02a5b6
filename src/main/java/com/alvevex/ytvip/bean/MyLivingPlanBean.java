/*
 * Carries one subject's study plan: a subject label, its teacher, a total class_hours count and
 * the list of FmtTreeSection entries, using the payload's snake_case key names.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class MyLivingPlanBean {


    /**
     * class_hours : 64
     * fmt_tree_sections : []
     * subject : 【法】法学综合
     * teacher_name : name
     */

    private int class_hours;
    private String subject;
    private String teacher_name;
    /**
     * The getter returns this list itself, not a copy, so a caller's edits change the bean. The
     * sample shows it as an empty array.
     */
    private List<FmtTreeSection> fmt_tree_sections;

    public int getClass_hours() {
        return class_hours;
    }

    public List<FmtTreeSection> getFmt_tree_sections() {
        return fmt_tree_sections;
    }

    public String getSubject() {
        return subject;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setClass_hours(int class_hours) {
        this.class_hours = class_hours;
    }

    public void setFmt_tree_sections(List<FmtTreeSection> fmt_tree_sections) {
        this.fmt_tree_sections = fmt_tree_sections;
    }


    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }
}
