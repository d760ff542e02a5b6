package com.alvevex.ytvip.bean.entity;

import com.alvevex.ytvip.bean.database.FileEntity;

import java.io.Serializable;
import java.util.List;

public class FileClassBean implements Serializable {
    private String courseId;
    private String courseName;
    private int status;
    private List<FileEntity> entityList;

    public FileClassBean(String courseId, String courseName, int status) {
        this.courseId = courseId;
        this.courseName = courseName;
        this.status = status;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public List<FileEntity> getEntityList() {
        return entityList;
    }

    public int getStatus() {
        return status;
    }

    public void setEntityList(List<FileEntity> entityList) {
        this.entityList = entityList;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
