/*
 * Holds one live notice as a Serializable data holder. It has classroom, image, name, sub_title
 * and uuid strings, start and end times with a separate time_display string, and an int sort
 * value.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class LiveNoticeBean implements Serializable {
    /**
     * time_display is stored alongside start_time and end_time and is not derived from them, so
     * changing one does not update the other.
     */
    private String classroom,end_time,image,name,start_time,sub_title,time_display,uuid;
    /**
     * sort defaults to 0, and the class never orders anything by it, so any ordering is up to
     * callers.
     */
    private int sort;

    public String getClassroom() {
        return classroom;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTime_display() {
        return time_display;
    }

    public String getUuid() {
        return uuid;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTime_display(String time_display) {
        this.time_display = time_display;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
