/*
 * Bundles the subject, course and section ids of one section with a VideoBody from the database
 * package, using camelCase keys unlike the snake_case beans around it.
 */
package com.alvevex.ytvip.bean;

import com.alvevex.ytvip.bean.database.VideoBody;

/***
 *
 * for study progress
 * */

public class OfflineCourseProgressBean {


    /**
     * subjectId : abb4a77c-6c42-4088-bef7-1fdf3d37584a
     * courseId : ff33fdb2-d20e-4d5a-ae71-f8327985938e
     * courseSectionId : 8330897c-265d-410f-b956-7b737e9f3df3
     * videoBody : {"videoDate":"2019-10-11 13:56","videoDuration":246000,"videoProgress":2463}
     */


    private String subjectId;
    private String courseId;
    private String courseSectionId;


    /**
     * videoBody is stored and returned as the same object, so changes made through the getter's
     * result show up in this bean; it stays null until set.
     */
    private VideoBody videoBody;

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
