/*
 * Describes one paper entry: owner, school, major and department names, two counters, and a list
 * of DocBean documents. Each DocBean holds a PDF link, a number, a name and a size. Both the outer
 * class and DocBean are Serializable, so the whole object can go through Java serialization as
 * long as the stored list implementation is serializable too. No method here derives or checks any
 * value.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;
import java.util.List;

public class PaperDetail implements Serializable {

    private String live_code;
    private String major_name;
    /**
     * doc_num is stored separately from doc_list. Nothing here keeps it equal to the list size, so
     * the two can disagree.
     */
    private int doc_num;
    private String department_name;
    private String name;
    private String employee_id;
    /**
     * click_times is an int counter and reads 0 when unset.
     */
    private int click_times;
    private String uuid;
    private String school_name;
    /**
     * This list is null when never set, so callers need a null check before iterating it.
     */
    private List<DocBean> doc_list;

    public String getLive_code() {
        return live_code;
    }

    public void setLive_code(String live_code) {
        this.live_code = live_code;
    }

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public int getDoc_num() {
        return doc_num;
    }

    public void setDoc_num(int doc_num) {
        this.doc_num = doc_num;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public int getClick_times() {
        return click_times;
    }

    public void setClick_times(int click_times) {
        this.click_times = click_times;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public List<DocBean> getDoc_list() {
        return doc_list;
    }

    public void setDoc_list(List<DocBean> doc_list) {
        this.doc_list = doc_list;
    }

    public static class DocBean implements Serializable {

        private String pdf_url;
        private String number;
        private String name;
        /**
         * size is a long, so values above Integer.MAX_VALUE still fit. It reads 0 when unset.
         */
        private long size;

        public String getPdf_url() {
            return pdf_url;
        }

        public void setPdf_url(String pdf_url) {
            this.pdf_url = pdf_url;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }
}
