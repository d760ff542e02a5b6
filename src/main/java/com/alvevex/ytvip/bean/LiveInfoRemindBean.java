/*
 * Holds one live session's details: name, uuid, start and end times as strings, a channel with its
 * channel_password, and int classroom, status and live_mode codes.
 */
package com.alvevex.ytvip.bean;

public class LiveInfoRemindBean {
    /**
     * Times are kept as plain strings and the class does no parsing, so comparing or sorting them
     * depends on the format they arrive in.
     */
    private String end_time,start_time,name,channel,channel_password,uuid;
    /**
     * classroom is an int here, while JumpLiveBean and LiveNoticeBean hold classroom as a String,
     * so copying between them needs an explicit conversion.
     */
    private int classroom,status,live_mode;

    public String getChannel() {
        return channel;
    }

    public String getChannel_password() {
        return channel_password;
    }

    public int getClassroom() {
        return classroom;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getLive_mode() {
        return live_mode;
    }

    public String getName() {
        return name;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannel_password(String channel_password) {
        this.channel_password = channel_password;
    }

    public void setClassroom(int classroom) {
        this.classroom = classroom;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setLive_mode(int live_mode) {
        this.live_mode = live_mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
