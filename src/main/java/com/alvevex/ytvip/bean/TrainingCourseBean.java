/*
 * Adds a public app_img string field to what CourseBean provides.
 */
package com.alvevex.ytvip.bean;

public class TrainingCourseBean extends CourseBean{

    public String app_img;

}
