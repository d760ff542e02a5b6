/*
 * Holds one row of a feedback list: uuid, type id and name, status code and text, description,
 * images, video and add time, each with a plain getter and setter. Its getVideoOrImg follows the
 * same rule as FeedBackDetailBean: a non-empty video becomes a one-item list, otherwise the image
 * list is returned. Unlike the detail bean, the status text sits in get_status_display and there
 * is no reply data.
 */
package com.alvevex.ytvip.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;

public class FeedBackListBean {

    /*
     *   意见反馈主版本信息
     */
    private String uuid;                 //    String                提交反馈的索引uuid
    private String get_feedback_tp_display;    //String               反馈类型名称
    /**
     * Status text kept apart from the numeric status below; setting one does not change the other.
     */
    private String get_status_display;       // String              反馈状态

    private ArrayList<String> images;    //        ArrayList             反馈图片url列表
    private String add_time;             //    String
    private String video;                 //       String                反馈的视频url




    private int feedback_tp;             //      Integer              反馈类型ID
    private String suggestion;           //        String                对问题的描述
    private int status;                  //    Integer              反馈状态


    public String getAdd_time() {
        return add_time;
    }

    public int getFeedback_tp() {
        return feedback_tp;
    }

    public String getGet_feedback_tp_display() {
        return get_feedback_tp_display;
    }

    public ArrayList<String> getImages() {
        return images;
    }



    public int getStatus() {
        return status;
    }

    public String getGet_status_display() {
        return get_status_display;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVideo() {
        return video;
    }



    public ArrayList<String> getVideoOrImg() {
        // TextUtils.isEmpty treats null and "" alike, so video "" still falls back to images.
        if (TextUtils.isEmpty(video)) {
            // Hands back the images field itself, shared with the bean, or null if it was never
            // set.
            return images;
        } else {
            // A fresh mutable list per call: video "a.mp4" yields ["a.mp4"], and the caller may
            // add to it without touching the bean.
            ArrayList<String> strings = new ArrayList<>(Collections.singletonList(video));
            return strings;
        }
    }




    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setFeedback_tp(int feedback_tp) {
        this.feedback_tp = feedback_tp;
    }

    public void setGet_feedback_tp_display(String get_feedback_tp_display) {
        this.get_feedback_tp_display = get_feedback_tp_display;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }


    public void setStatus(int status) {
        this.status = status;
    }

    public void setGet_status_display(String get_status_display) {
        this.get_status_display = get_status_display;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideo(String video) {
        this.video = video;
    }


}
