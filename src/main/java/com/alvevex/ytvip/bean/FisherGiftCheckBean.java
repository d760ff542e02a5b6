/*
 * Holds one is_received flag, which reads false until set.
 */
package com.alvevex.ytvip.bean;

public class FisherGiftCheckBean {
    private boolean is_received;

    public boolean isIs_received() {
        return is_received;
    }

    public void setIs_received(boolean is_received) {
        this.is_received = is_received;
    }
}
