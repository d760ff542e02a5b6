package com.alvevex.ytvip.bean;

public class SailBean {
    private String name;
    private String code;
    private String my_course_uuid;
    private String add_time;
    private int class_hours;
    private int valid_type;
    private int valid_days;
    private String valid_end_time;

    public String getAdd_time() {
        return add_time;
    }

    public int getClass_hours() {
        return class_hours;
    }

    public String getCode() {
        return code;
    }

    public String getMy_course_uuid() {
        return my_course_uuid;
    }

    public String getName() {
        return name;
    }

    public int getValid_days() {
        return valid_days;
    }

    public String getValid_end_time() {
        return valid_end_time;
    }

    public int getValid_type() {
        return valid_type;
    }
}
