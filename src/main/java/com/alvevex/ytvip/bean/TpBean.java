/*
 * Carries a position number together with a redirect_tp number and its redirect_args string; the
 * bean checks neither value, so keeping the two paired is up to callers.
 */
package com.alvevex.ytvip.bean;

public class TpBean {
    private int position;
    private int redirect_tp;

    public int getPosition() {
        return position;
    }

    /**
     * Declared between accessors, but it is an ordinary private field like the other two.
     */
    private String redirect_args;



    public void setPosition(int position) {
        this.position = position;
    }

    public String getRedirect_args() {
        return redirect_args;
    }

    public int getRedirect_tp() {
        return redirect_tp;
    }

    public void setRedirect_args(String redirect_args) {
        this.redirect_args = redirect_args;
    }

    public void setRedirect_tp(int redirect_tp) {
        this.redirect_tp = redirect_tp;
    }
}
