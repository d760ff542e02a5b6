/*
 * Groups a cover image with a list of TrainingCourseBean courses; getCourses returns the stored
 * list reference, and it stays null until a list is set.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class TrainingBean {

    private String image;
    private List<TrainingCourseBean> courses;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<TrainingCourseBean> getCourses() {
        return courses;
    }

    public void setCourses(List<TrainingCourseBean> courses) {
        this.courses = courses;
    }
}
