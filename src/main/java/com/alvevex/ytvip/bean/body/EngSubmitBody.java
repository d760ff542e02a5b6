/*
 * Holds one answer submission for an English question: the issue, question and sub-question
 * identifiers, whether the answer was right, and the chosen content items. Fields are private and
 * reached only through getters and setters; getUser_answer returns the stored list itself, so
 * changes made to it show up in this body.
 */
package com.alvevex.ytvip.bean.body;

import com.alvevex.ytvip.bean.EngQuestionBean;

import java.util.List;

public class EngSubmitBody {

    /**
     * issue_id : goal-2
     * question_id : 884b2e1e-3287-3d2b-8546-8d9c782bce57
     * sub_question_id : c7f4fe16-0a22-3ebe-9c92-d805e4f1e0d4
     * answer_state : true
     * user_answer : [{"data":[{"key":"A","value":"A 0"}],"same_as_picture_option":[]},{"data":[{"key":"B","value":"B 0"}],"same_as_picture_option":[]}]
     */

    private String issue_id;
    private String question_id;
    private String sub_question_id;
    /**
     * Defaults to false until setAnswer_state is called.
     */
    private boolean answer_state;
    /**
     * Null until setUser_answer is called; no default list is created.
     */
    private List<EngQuestionBean.ContentDTO> user_answer;

    public String getIssue_id() {
        return issue_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getSub_question_id() {
        return sub_question_id;
    }

    public List<EngQuestionBean.ContentDTO> getUser_answer() {
        return user_answer;
    }

    public boolean isAnswer_state() {
        return answer_state;
    }

    public void setAnswer_state(boolean answer_state) {
        this.answer_state = answer_state;
    }

    public void setIssue_id(String issue_id) {
        this.issue_id = issue_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setSub_question_id(String sub_question_id) {
        this.sub_question_id = sub_question_id;
    }

    public void setUser_answer(List<EngQuestionBean.ContentDTO> user_answer) {
        this.user_answer = user_answer;
    }
}
