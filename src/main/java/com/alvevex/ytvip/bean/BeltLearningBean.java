package com.alvevex.ytvip.bean;

public class BeltLearningBean {
    private String subject_name;
    private String huituoke;
    private String belt_learning_txt;
    private String alert_txt;

    public String getAlert_txt() {
        return alert_txt;
    }

    public String getBelt_learning_txt() {
        return belt_learning_txt;
    }

    public String getHuituoke() {
        return huituoke;
    }

    public String getSubject_name() {
        return subject_name;
    }
}
