/*
 * Carries period, subject_uuid and teacher_uuid strings, the same three field names that
 * SchedulesBean in LiveReserveBean holds, with a getter and a setter for each.
 */
package com.alvevex.ytvip.bean;

public class LiveReserveBodyBean {
    private String period,subject_uuid,teacher_uuid;

    public String getPeriod() {
        return period;
    }

    public String getSubject_uuid() {
        return subject_uuid;
    }

    public String getTeacher_uuid() {
        return teacher_uuid;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setSubject_uuid(String subject_uuid) {
        this.subject_uuid = subject_uuid;
    }

    public void setTeacher_uuid(String teacher_uuid) {
        this.teacher_uuid = teacher_uuid;
    }
}
