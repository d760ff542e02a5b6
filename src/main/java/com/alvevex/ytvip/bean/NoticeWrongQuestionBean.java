/*
 * Event payload naming a course section, one question in it, and a collect flag; its fields are
 * public and mutable.
 */
package com.alvevex.ytvip.bean;

public class NoticeWrongQuestionBean {

    public NoticeWrongQuestionBean(String courseSectionId, String questionId, boolean collect) {
        this.courseSectionId = courseSectionId;
        this.questionId = questionId;
        this.collect = collect;
    }

    public String courseSectionId;
    public String questionId;
    public boolean collect;
}
