/*
 * Holds the viewing progress for one video: its source id, the watched time, the maximum watched
 * time, the course name and a module number. Every field is public and has a matching getter and
 * setter.
 */
package com.alvevex.ytvip.bean.body;

public class VideoBody {

    /**
     * 当前视频id
     */
    public String source_id;

    /**
     * 观看时长
     */
    public long time;

    /**
     * 观看最大时长
     */
    public long max_time;

    /**
     * 课程名
     */
    public String classroom;
    /**
     * 模块
     */
    public int mold;

    /**
     * The fields are public, so code can also change them directly and skip these accessors.
     */
    public int getMold() {
        return mold;
    }

    public void setMold(int mold) {
        this.mold = mold;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public long getTime() {
        return time;
    }

    /**
     * Nothing here limits time to max_time or keeps either value non-negative.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public long getMax_time() {
        return max_time;
    }

    public void setMax_time(long max_time) {
        this.max_time = max_time;
    }

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }
}
