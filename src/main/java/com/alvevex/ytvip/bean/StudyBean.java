package com.alvevex.ytvip.bean;

import java.util.List;

public class StudyBean {
    private boolean has_invalid;
    private boolean today_has_living;
    private List<MyCourseBean> course;
    private LivingBean living;

    public List<MyCourseBean> getCourse() {
        return course;
    }

    public LivingBean getLiving() {
        return living;
    }

    public boolean isHas_invalid() {
        return has_invalid;
    }

    public boolean isToday_has_living() {
        return today_has_living;
    }

    public static class LivingBean {
        private String uuid;
        private String name;
        private int classroom;
        private int status;
        private String start_time;
        private String end_time;
        private String teacher_name;
        private String teacher_face;

        public int getClassroom() {
            return classroom;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getName() {
            return name;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getStatus() {
            return status;
        }

        public String getTeacher_face() {
            return teacher_face;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
