/*
 * Pairs a text with a float speed, both fixed at construction since there are no setters.
 */
package com.alvevex.ytvip.bean;

public class SpeedBean {

    private String txt;
    private float speed;


    public SpeedBean(String txt, float speed) {
        this.txt = txt;
        this.speed = speed;
    }

    /**
     * Matches on text alone, so new SpeedBean("x", 1f) equals new SpeedBean("x", 2f); other types
     * fall back to identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SpeedBean) {
            return ((SpeedBean) obj).getTxt().equals(this.txt);
        }
        return super.equals(obj);
    }

    public float getSpeed() {
        return speed;
    }

    public String getTxt() {
        return txt;
    }
}
