/*
 * Wraps a list of question uuid strings, null until set.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class QuestionIdsBean {
    private List<String> question_uuids;

    public List<String> getQuestion_uuids() {
        return question_uuids;
    }

    public void setQuestion_uuids(List<String> question_uuids) {
        this.question_uuids = question_uuids;
    }
}
