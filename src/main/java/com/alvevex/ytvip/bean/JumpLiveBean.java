/*
 * Carries a classroom string together with liveType and liveCategory int codes.
 */
package com.alvevex.ytvip.bean;

public class JumpLiveBean {
    /**
     * Only liveCategory gets the initializer, so a new bean has liveCategory 2 while liveType
     * stays 0 until set.
     */
    private int liveType,liveCategory = 2;
    private String classroom;

    public String getClassroom() {
        return classroom;
    }

    public int getLiveCategory() {
        return liveCategory;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    public void setLiveCategory(int liveCategory) {
        this.liveCategory = liveCategory;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }
}
