/*
 * Holds one feedback record in two halves: the user's submission (type id and name, description,
 * video, images, status code and text) and the reply to it (time, text, a logo and name string,
 * and one reply image). Most members only store and return values. Two methods build lists for
 * display: getReplayImage turns the single reply image into a list, and getVideoOrImg picks the
 * video over the images. reply_image is read only through getReplayImage.
 */
package com.alvevex.ytvip.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;

public class FeedBackDetailBean {

    /*
     *   意见反馈主版本信息
     */
    private String modified_time;        //  String
    private String uuid;                 //    String                提交反馈的索引uuid
    /**
     * feedback_tp is the numeric type and get_feedback_tp_display its text; the two are set
     * separately and nothing here keeps them matched.
     */
    private int feedback_tp;             //      Integer              反馈类型ID
    private String get_feedback_tp_display;    //String               反馈类型名称
    private String suggestion;           //        String                对问题的描述
    private String video;                 //       String                反馈的视频url
    private ArrayList<String> images;    //        ArrayList             反馈图片url列表
    /**
     * Numeric status with its text in status_display; as with the type pair, each is stored on its
     * own.
     */
    private int status;                  //    Integer              反馈状态
    private String status_display;       // String              反馈状态
    /*
     *  意见反馈回复信息
        */
    private String add_time;             //    String
    private String resolution;           //     String                反馈回复的内容
    private String alvevex_logo;           //       String
    private String alvevex_name;           //       String
    /**
     * At most one reply image URL, held as a single String; getReplayImage wraps it in a list.
     */
    private String reply_image;         //    String                回复时的图片


    /**
     * 回复图片，为空时返回空列表
     */
    public ArrayList<String> getReplayImage() {
        // TextUtils.isEmpty treats null and "" alike, so both give a new empty list and the method
        // never returns null.
        if (TextUtils.isEmpty(reply_image)) {
            return new ArrayList<>();
        } else {
            // Copying the singleton into an ArrayList gives a mutable one-item list that matches
            // the return type; with reply_image "r.png" the caller gets ["r.png"].
            return new ArrayList<>(Collections.singletonList(reply_image));
        }
    }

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

    public String getModified_time() {
        return modified_time;
    }

    public String getResolution() {
        return resolution;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_display() {
        return status_display;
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

    public String getAlvevex_logo() {
        return alvevex_logo;
    }

    public String getAlvevex_name() {
        return alvevex_name;
    }

    public ArrayList<String> getVideoOrImg() {
        // Video wins whenever it is non-empty, whatever images holds; video null or "" falls
        // through to images.
        if (TextUtils.isEmpty(video)) {
            // Returns the images field itself, so the caller shares that list, and gets null if
            // images was never set.
            return images;
        } else {
            // A new list on each call, so a caller adding to it leaves the bean's video unchanged;
            // video "v.mp4" gives ["v.mp4"].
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

    public void setModified_time(String modified_time) {
        this.modified_time = modified_time;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_display(String status_display) {
        this.status_display = status_display;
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

    public void setAlvevex_logo(String alvevex_logo) {
        this.alvevex_logo = alvevex_logo;
    }

    public void setAlvevex_name(String alvevex_name) {
        this.alvevex_name = alvevex_name;
    }
}
