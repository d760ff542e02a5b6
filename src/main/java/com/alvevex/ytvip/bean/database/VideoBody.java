/*
 * Plain holder for one row of video study progress: an int mold, a source id, a time value with
 * its max_time, and a classroom string. All fields are public and are also reached through getters
 * and setters, which VideoBodyDao uses to bind rows.
 */
package com.alvevex.ytvip.bean.database;

public class VideoBody {
    public int mold;
    public String source_id;
    public long time;
    public long max_time;
    public String classroom;

    /**
     * Argument order matches the column order that VideoBodyDao.readEntity passes in, so swapping
     * time and max_time here would swap them in every loaded row.
     */
    public VideoBody(int mold, String source_id, long time, long max_time,
            String classroom) {
        this.mold = mold;
        this.source_id = source_id;
        this.time = time;
        this.max_time = max_time;
        this.classroom = classroom;
    }

    public VideoBody() {
    }

    public String getClassroom() {
        return classroom;
    }

    public long getMax_time() {
        return max_time;
    }

    public int getMold() {
        return mold;
    }

    public String getSource_id() {
        return source_id;
    }

    public long getTime() {
        return time;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    public void setMax_time(long max_time) {
        this.max_time = max_time;
    }

    public void setMold(int mold) {
        this.mold = mold;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
