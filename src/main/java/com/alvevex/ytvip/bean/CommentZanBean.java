/*
 * Holds one teacher identifier string with a plain getter and setter.
 */
package com.alvevex.ytvip.bean;

public class CommentZanBean {

    private String teacher_uuid;


    public String getTeacher_uuid() {
        return teacher_uuid;
    }

    public void setTeacher_uuid(String teacher_uuid) {
        this.teacher_uuid = teacher_uuid;
    }
}
