/*
 * Carries one wrong_num count, which reads as 0 until it is set.
 */
package com.alvevex.ytvip.bean;

public class WrongNumBean {

    private int wrong_num;

    public int getWrong_num() {
        return wrong_num;
    }

    public void setWrong_num(int wrong_num) {
        this.wrong_num = wrong_num;
    }
}
