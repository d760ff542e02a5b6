/*
 * Represents one answer-sheet entry: its position and index, a classification, a score, a question
 * type, a result code and three state flags, with accessors only.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

/**
 * describe: 答题卡bean
 */
public class SheetBean implements Serializable {
    /**
     * position and index are separate ints, and nothing here relates them.
     */
    private int position;
    private String classification;
    /**
     * The score is a float, so fractional values like 0.5 are held exactly while ones like 0.1 are
     * approximate.
     */
    private float point;
    private int qtype;
    private int index;
    /**
     * These boolean fields carry an is prefix, yet their accessors are isMark/setMark,
     * isAnswer/setAnswer and isCanAnswer/setCanAnswer. A bean-property view therefore sees the
     * names mark, answer and canAnswer.
     */
    private boolean isMark;
    private int result;
    private boolean isAnswer;
    private boolean isCanAnswer;

    public String getClassification() {
        return classification;
    }

    public int getIndex() {
        return index;
    }

    public float getPoint() {
        return point;
    }

    public int getPosition() {
        return position;
    }

    public int getQtype() {
        return qtype;
    }

    public int getResult() {
        return result;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public boolean isCanAnswer() {
        return isCanAnswer;
    }

    public boolean isMark() {
        return isMark;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public void setCanAnswer(boolean canAnswer) {
        isCanAnswer = canAnswer;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMark(boolean mark) {
        isMark = mark;
    }

    public void setPoint(float point) {
        this.point = point;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
