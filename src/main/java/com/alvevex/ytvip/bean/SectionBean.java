/*
 * Groups a list of course sections under one section id and name, with accessors only.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class SectionBean {
    /**
     * Stays null until set; the list is stored and returned by reference.
     */
    private List<CourseSectionBean> course_sections;
    /**
     * The id is a String, so compare it with equals, not ==.
     */
    private String section_id;
    private String section_name;

    public List<CourseSectionBean> getCourse_sections() {
        return course_sections;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setCourse_sections(List<CourseSectionBean> course_sections) {
        this.course_sections = course_sections;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }
}
