/*
 * Holds one chapter: its name and id, an actual class hours count and the CourseSectionBean
 * sections under it, with plain getters and setters and no checks.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class FmtTreeSection {
    private String chapter_name;
    private String chapter_id;
    /**
     * Stored on its own rather than computed from sections; it reads 0 when never set.
     */
    private int actual_class_hours;
    private List<CourseSectionBean> sections;

    public int getActual_class_hours() {
        return actual_class_hours;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public List<CourseSectionBean> getSections() {
        return sections;
    }

    public void setActual_class_hours(int actual_class_hours) {
        this.actual_class_hours = actual_class_hours;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setSections(List<CourseSectionBean> sections) {
        this.sections = sections;
    }
}
