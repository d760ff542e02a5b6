/*
 * Carries a day count together with two display strings. over_days is an int, so it reads 0 when
 * unset, and the two text fields read null.
 */
package com.alvevex.ytvip.bean;

public class OverDaysBean {

    private int over_days;
    private String exam_year_text;
    private String hint_text;

    public int getOver_days() {
        return over_days;
    }

    public void setOver_days(int over_days) {
        this.over_days = over_days;
    }

    public String getExam_year_text() {
        return exam_year_text;
    }

    public void setExam_year_text(String exam_year_text) {
        this.exam_year_text = exam_year_text;
    }

    public String getHint_text() {
        return hint_text;
    }

    public void setHint_text(String hint_text) {
        this.hint_text = hint_text;
    }
}
