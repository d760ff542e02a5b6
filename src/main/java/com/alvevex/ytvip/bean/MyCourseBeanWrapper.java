/*
 * Pairs a MyCourseBean with a has_invalid flag, as two public fields.
 */
package com.alvevex.ytvip.bean;

public class MyCourseBeanWrapper {
    public MyCourseBean course;
    public boolean has_invalid;
}
