/*
 * Holds the chapter, course, section, school and subject identifiers that locate course content.
 */
package com.alvevex.ytvip.bean.body;

public class CourseParamsBody {
    public String chapter;
    public String course;
    public String course_section;
    public String school;
    public String section;
    public String subject;
}
