/*
 * Holds a start and end date as strings and a list of date strings, with plain accessors; no
 * parsing or range check ties the list entries to start_date and end_date.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class EngCalendarBean {

    private String end_date;
    private List<String> mark_date;
    private String start_date;

    public String getEnd_date() {
        return end_date;
    }

    public List<String> getMark_date() {
        return mark_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setMark_date(List<String> mark_date) {
        this.mark_date = mark_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }
}
