/*
 * Holds the scoring input for one practice question: course id, correctness flag, entry number,
 * the last answer keys and nested image lists. Fields are private, with plain getters and setters
 * that store and return references as given.
 */
package com.alvevex.ytvip.bean.body;

import java.util.List;

/**
 * @description: 问题练习评分参数
 */
public class PolQuestionPostBody {

    /**
     * last_answer : ["AO_0_0"]
     * course_id : 90d13db0-7472-c1c5-ac26-0e07f4692a81
     * is_correct : true
     * entry : 1
     */

    private String course_id;
    private boolean is_correct;
    /**
     * Defaults to 0 until setEntry is called.
     */
    private int entry;
    private List<String> last_answer;
    /**
     * A list of lists of strings, null until setImage is called.
     */
    private List<List<String>> image;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public boolean isIs_correct() {
        return is_correct;
    }

    public void setIs_correct(boolean is_correct) {
        this.is_correct = is_correct;
    }

    public int getEntry() {
        return entry;
    }

    public void setEntry(int entry) {
        this.entry = entry;
    }

    public List<String> getLast_answer() {
        return last_answer;
    }

    public void setLast_answer(List<String> last_answer) {
        this.last_answer = last_answer;
    }

    public List<List<String>> getImage() {
        return image;
    }

    public void setImage(List<List<String>> image) {
        this.image = image;
    }
}
