/*
 * Holds a course uuid and a delivery id as two plain strings, each with a getter and a setter and
 * no checks.
 */
package com.alvevex.ytvip.bean;

public class CourseIdBean {

    private String my_course_uuid;
    private String my_delivery_id;


    public String getMy_course_uuid() {
        return my_course_uuid;
    }

    public String getMy_delivery_id() {
        return my_delivery_id;
    }

    public void setMy_course_uuid(String my_course_uuid) {
        this.my_course_uuid = my_course_uuid;
    }

    public void setMy_delivery_id(String my_delivery_id) {
        this.my_delivery_id = my_delivery_id;
    }

}
