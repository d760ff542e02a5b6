/*
 * Question feedback: rating tags (starts empty), resolved status code and text.
 */
package com.alvevex.ytvip.bean;

import java.util.ArrayList;

public class QuestionFeedbackBean {
    public ArrayList<QuizRatingBean> tags = new ArrayList<>();

    public int resolved_status;

    public String feedback;
}
