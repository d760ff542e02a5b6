/*
 * Holds one past paper's listing data: its name, year, school, department and major, a click count
 * and an identifier. All values are stored and returned unchanged, and fields start as null or 0.
 */
package com.alvevex.ytvip.bean;

public class PreviousPaperBean {
    private int click_times;
    private String department_name;
    private String major_name;
    private String name;
    private String school_name;
    private String uuid;
    /**
     * A String, so sorting by it is textual. Four-digit years still sort correctly, but an empty
     * or longer value would not.
     */
    private String year;

    public int getClick_times() {
        return click_times;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getMajor_name() {
        return major_name;
    }

    public String getName() {
        return name;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getYear() {
        return year;
    }

    public void setClick_times(int click_times) {
        this.click_times = click_times;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
