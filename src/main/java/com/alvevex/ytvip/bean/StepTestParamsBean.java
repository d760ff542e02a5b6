package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class StepTestParamsBean implements Serializable {
    private String courseId;
    private String courseName;
    private String subjectId;
    private String stageId;
    private String chapterId;
    private String sectionId;
    private String courseSectionId;
    private String paperId;

    public String getCourseSectionId() {
        return courseSectionId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseSectionId(String courseSectionId) {
        this.courseSectionId = courseSectionId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
