/*
 * Pairs a numeric type_no with its type_text label through plain getters and setters; type_no
 * reads 0 and type_text null until set.
 */
package com.alvevex.ytvip.bean;

public class FeedbackBean {
    private int type_no;
    private String type_text;

    public int getType_no() {
        return type_no;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_no(int type_no) {
        this.type_no = type_no;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }
}
