package com.alvevex.ytvip.bean;

import java.util.List;

public class BusinessBean {
    private int default_target;
    private List<BusinessMajorBean> major;
    private List<BusinessCourseBean> business_courses;
    private List<BusinessCourseBean> business_courses_all;

    public List<BusinessCourseBean> getBusiness_courses() {
        return business_courses;
    }

    public List<BusinessCourseBean> getBusiness_courses_all() {
        return business_courses_all;
    }

    public int getDefault_target() {
        return default_target;
    }

    public List<BusinessMajorBean> getMajor() {
        return major;
    }

    public void setBusiness_courses(List<BusinessCourseBean> business_courses) {
        this.business_courses = business_courses;
    }

    public void setDefault_target(int default_target) {
        this.default_target = default_target;
    }
}
