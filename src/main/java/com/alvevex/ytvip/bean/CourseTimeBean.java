/*
 * Pairs a course id with a boxed Long time; the time stays null until setTime is called, so
 * unboxing it needs a null check.
 */
package com.alvevex.ytvip.bean;

public class CourseTimeBean {

    private String courseId;
    private Long time;

    public String getCourseId() {
        return courseId;
    }

    public Long getTime() {
        return time;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
