/*
 * Holds one issue as a flat list entry: counters, display strings and several boolean flags, each
 * with a plain getter and setter that copy the value in or out. Unlike EngBookDetailBean it has no
 * question list and keeps the id as a String. Booleans default to false and strings to null until
 * set.
 */
package com.alvevex.ytvip.bean;

public class EngBookListBean {

    /**
     * Kept independently of questions_count; no check keeps it at or below that total.
     */
    private int answered_count;
    private boolean has_prizes;
    private String id;
    private String image;
    private boolean is_finished;
    private boolean is_notice_booked;
    private boolean is_prizes_received;
    private boolean is_red_point;
    /**
     * Read and written as getIssues_name/setIssues_name, while EngBookDetailBean exposes a field
     * of the same name as getName/setName.
     */
    private String issues_name;
    private String number_issue;
    private boolean open_state;
    private int questions_count;
    /**
     * Plain int with default 0; nothing in this class sorts or compares entries by it.
     */
    private int sort;
    private String unlock_date;

    public int getAnswered_count() {
        return answered_count;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIssues_name() {
        return issues_name;
    }

    public String getNumber_issue() {
        return number_issue;
    }

    /**
     * The only boolean read through a get-prefixed method; the other flags use is-prefixed
     * getters, so callers must use getOpen_state here.
     */
    public boolean getOpen_state() {
        return open_state;
    }

    public int getQuestions_count() {
        return questions_count;
    }

    public int getSort() {
        return sort;
    }

    public String getUnlock_date() {
        return unlock_date;
    }

    public boolean isHas_prizes() {
        return has_prizes;
    }

    public boolean isIs_finished() {
        return is_finished;
    }

    public boolean isIs_notice_booked() {
        return is_notice_booked;
    }

    public boolean isIs_prizes_received() {
        return is_prizes_received;
    }

    public boolean isIs_red_point() {
        return is_red_point;
    }

    public void setAnswered_count(int answered_count) {
        this.answered_count = answered_count;
    }

    public void setHas_prizes(boolean has_prizes) {
        this.has_prizes = has_prizes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_finished(boolean is_finished) {
        this.is_finished = is_finished;
    }

    public void setIs_notice_booked(boolean is_notice_booked) {
        this.is_notice_booked = is_notice_booked;
    }

    public void setIs_prizes_received(boolean is_prizes_received) {
        this.is_prizes_received = is_prizes_received;
    }

    public void setIs_red_point(boolean is_red_point) {
        this.is_red_point = is_red_point;
    }

    public void setIssues_name(String issues_name) {
        this.issues_name = issues_name;
    }

    public void setNumber_issue(String number_issue) {
        this.number_issue = number_issue;
    }

    public void setOpen_state(boolean open_state) {
        this.open_state = open_state;
    }

    public void setQuestions_count(int questions_count) {
        this.questions_count = questions_count;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUnlock_date(String unlock_date) {
        this.unlock_date = unlock_date;
    }
}
