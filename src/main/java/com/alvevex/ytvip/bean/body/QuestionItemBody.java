/*
 * Holds one question's answer state for a paper submission: its identifiers, whether it is
 * subjective, answerable and marked, and the chosen options. It is Serializable, so it can be
 * passed whole where Java serialization is used, and all state sits behind getters and setters.
 */
package com.alvevex.ytvip.bean.body;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionItemBody implements Serializable {


    /**
     * option : ["A","B","C","D"]
     * question_id : 4b7969a5-0a6d-3dfb-a5b1-6cd764715b57
     * is_subjective : false
     * can_answer : true
     */

    private String exam_question;
    private String question_id;
    private boolean is_subjective;
    private boolean can_answer;
    private boolean is_marked;
    /**
     * Starts as an empty list, so getOption never returns null unless setOption is given null; the
     * getter hands back the list itself.
     */
    private List<String> option = new ArrayList<>();

    public String getExam_question() {
        return exam_question;
    }

    public void setExam_question(String exam_question) {
        this.exam_question = exam_question;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public boolean isIs_subjective() {
        return is_subjective;
    }

    public void setIs_subjective(boolean is_subjective) {
        this.is_subjective = is_subjective;
    }

    public boolean isCan_answer() {
        return can_answer;
    }

    public void setCan_answer(boolean can_answer) {
        this.can_answer = can_answer;
    }

    public boolean isIs_marked() {
        return is_marked;
    }

    public void setIs_marked(boolean is_marked) {
        this.is_marked = is_marked;
    }

    public List<String> getOption() {
        return option;
    }

    public void setOption(List<String> option) {
        this.option = option;
    }
}
