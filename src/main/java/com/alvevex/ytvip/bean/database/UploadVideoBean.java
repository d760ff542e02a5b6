package com.alvevex.ytvip.bean.database;

/**
 * A video progress waiting to be uploaded, one row per course section; the progress itself is
 * stored as JSON through VideoBodyConverter.
 */
public class UploadVideoBean {
    private String courseSectionId;
    private String courseId;
    private String subjectId;
    private VideoBody videoBody;

    public UploadVideoBean(String courseSectionId, String courseId, String subjectId, VideoBody videoBody) {
        this.courseSectionId = courseSectionId;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.videoBody = videoBody;
    }

    public UploadVideoBean() {
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseSectionId() {
        return courseSectionId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public VideoBody getVideoBody() {
        return videoBody;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseSectionId(String courseSectionId) {
        this.courseSectionId = courseSectionId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setVideoBody(VideoBody videoBody) {
        this.videoBody = videoBody;
    }
}
