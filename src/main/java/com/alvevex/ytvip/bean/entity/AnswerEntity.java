/*
 * Pairs an integer id with a list of answers of any element type.
 */
package com.alvevex.ytvip.bean.entity;

import java.util.List;

public class AnswerEntity {

    public int id;
    public List<Object> answer;

    public AnswerEntity(int id, List<Object> answer) {
        this.id = id;
        this.answer = answer;
    }
}
