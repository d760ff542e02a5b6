package com.alvevex.ytvip.bean;

import android.text.TextUtils;

import com.alvevex.ytvip.bean.ai.ConversationEndType;

import java.util.List;

public class QuestionBean {
    private String uuid;
    private String number;
    private String content;
    private String add_time_format;
    private List<String> images;
    private int addition_num;
    private int addition_answer_num;
    private int is_new_answer;
    private int status;
    private String question_subject_name;
    private String video_node;
    private CourseSectionBean course_section;

    public boolean subscribed;
    public ConversationEndType end_type;

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public long videoNodeMillis() {
        if (TextUtils.isEmpty(video_node)) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(video_node);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getAdd_time_format() {
        return add_time_format;
    }

    public int getAddition_answer_num() {
        return addition_answer_num;
    }

    public int getAddition_num() {
        return addition_num;
    }

    public String getContent() {
        return content;
    }

    public CourseSectionBean getCourse_section() {
        return course_section;
    }

    public List<String> getImages() {
        return images;
    }

    public int getIs_new_answer() {
        return is_new_answer;
    }

    public String getNumber() {
        return number;
    }

    public String getQuestion_subject_name() {
        return question_subject_name;
    }

    public int getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVideo_node() {
        return video_node;
    }

    public void setIs_new_answer(int is_new_answer) {
        this.is_new_answer = is_new_answer;
    }
}
