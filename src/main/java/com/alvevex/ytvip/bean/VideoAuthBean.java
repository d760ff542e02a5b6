/*
 * Read-only holder for a ts timestamp, a click_record count, a play_safe_url and a sign. It has
 * getters only, and no setter or constructor in the class assigns any field.
 */
package com.alvevex.ytvip.bean;

public class VideoAuthBean {
    /**
     * ts is a boxed Long, so getTs can return null where a primitive long would read 0.
     */
    private Long ts;


    private int click_record;

    private String play_safe_url;

    public Long getTs() {
        return ts;
    }

    private String sign;

    public int getClick_record() {
        return click_record;
    }

    public String getPlay_safe_url() {
        return play_safe_url;
    }

    public String getSign() {
        return sign;
    }


}
