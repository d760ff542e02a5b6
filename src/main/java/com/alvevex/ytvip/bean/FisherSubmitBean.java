/*
 * Adds a code string and an end_time string to whatever AbTestBean holds; end_time is kept as text
 * and never parsed here.
 */
package com.alvevex.ytvip.bean;

public class FisherSubmitBean extends AbTestBean {
    private String code;
    private String end_time;

    public String getCode() {
        return code;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
