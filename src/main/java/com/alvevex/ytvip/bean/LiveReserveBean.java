/*
 * Groups schedules under a date string. Each SchedulesBean names a teacher, a subject, a date and
 * a period with display text and a face, and carries a selection flag.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

/**
 * The outer fields have getters only, so they can be filled only by code that writes the private
 * fields directly.
 */
public class LiveReserveBean {

    private String date;
    private List<SchedulesBean> schedules;

    public String getDate() {
        return date;
    }

    public List<SchedulesBean> getSchedules() {
        return schedules;
    }

    public static class SchedulesBean {
        /**
         * Only isSelect has a setter; the other fields are read-only from outside, and isSelect
         * starts false for each new schedule.
         */
        private String teacher_uuid;
        private String subject_uuid;
        private String teacher_name;
        private String date;
        private String teacher_face;
        private String period;
        private String period_display;
        private boolean isSelect;

        public String getDate() {
            return date;
        }

        public String getPeriod() {
            return period;
        }

        public String getPeriod_display() {
            return period_display;
        }

        public String getTeacher_face() {
            return teacher_face;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTeacher_uuid() {
            return teacher_uuid;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
