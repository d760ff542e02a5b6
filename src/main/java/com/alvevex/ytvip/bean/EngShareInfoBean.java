/*
 * Bundles values for one share view, namely two integers, difficulty and mark_days, and five
 * strings, each with a getter and setter that store or return the value unchanged. Nothing here
 * builds share_link or checks the integers, which default to 0, while the strings stay null until
 * set.
 */
package com.alvevex.ytvip.bean;

public class EngShareInfoBean {

    private int difficulty;
    private String face;
    private int mark_days;
    private String nick_name;
    private String sentence;
    private String share_link;
    private String source;

    public int getDifficulty() {
        return difficulty;
    }

    public String getFace() {
        return face;
    }

    public int getMark_days() {
        return mark_days;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getSentence() {
        return sentence;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getSource() {
        return source;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setMark_days(int mark_days) {
        this.mark_days = mark_days;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
