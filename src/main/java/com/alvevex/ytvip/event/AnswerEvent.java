package com.alvevex.ytvip.event;

/**
 * Sent from the answer sheet to the test screen: jump to a question (CHOOSE, with its index) or
 * hand in the paper (FINISH).
 */
public class AnswerEvent {
    public static final int CHOOSE = 1;
    public static final int FINISH = 2;

    private int type;
    private int index;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
