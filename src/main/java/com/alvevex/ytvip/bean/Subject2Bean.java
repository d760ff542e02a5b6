package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class Subject2Bean implements Serializable {
    private String subject_id;
    private String subject_name;

    public String getSubject_id() {
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }
}
