/*
 * Groups a subject with its list of ClassHoursConfirmBean entries; both are set and read through
 * plain accessors. Each entry holds class_hours, confirm_hours, a teacher name and a
 * CourseSectionBean list. Neither class implements Serializable.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class ClassHoursConfirmBeanWrap {

    private String subject;

    private List<ClassHoursConfirmBean> classHoursConfirmBeans;

    public List<ClassHoursConfirmBean> getClassHoursConfirmBeans() {
        return classHoursConfirmBeans;
    }

    public String getSubject() {
        return subject;
    }

    public void setClassHoursConfirmBeans(List<ClassHoursConfirmBean> classHoursConfirmBeans) {
        this.classHoursConfirmBeans = classHoursConfirmBeans;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * An inner, non-static class, so every instance holds a reference to an enclosing
     * ClassHoursConfirmBeanWrap and is created as wrap.new ClassHoursConfirmBean().
     */
    public class ClassHoursConfirmBean {
        /**
         * Both counts are ints that read 0 when unset; nothing here checks confirm_hours against
         * class_hours.
         */
        private int class_hours;
        private int confirm_hours;
        private List<CourseSectionBean> fmt_tree_sections;
        private String teacher_name;

        public int getClass_hours() {
            return class_hours;
        }

        public int getConfirm_hours() {
            return confirm_hours;
        }

        public List<CourseSectionBean> getFmt_tree_sections() {
            return fmt_tree_sections;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setClass_hours(int class_hours) {
            this.class_hours = class_hours;
        }

        public void setConfirm_hours(int confirm_hours) {
            this.confirm_hours = confirm_hours;
        }

        public void setFmt_tree_sections(List<CourseSectionBean> fmt_tree_sections) {
            this.fmt_tree_sections = fmt_tree_sections;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }
    }
}
