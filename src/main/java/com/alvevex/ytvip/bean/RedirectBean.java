/*
 * Serializable pair of an int type code tp and a string args, with a static factory to build it.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class RedirectBean implements Serializable {
    /**
     * args : 3
     * tp : 2
     */

    private String args;
    private int tp;

    /**
     * Builds a filled bean in one call; for example, generate(2, "3") gives tp 2 and args "3".
     */
    public static RedirectBean generate(int tp, String args) {
        RedirectBean bean = new RedirectBean();
        bean.setTp(tp);
        bean.setArgs(args);
        return bean;
    }

    public String getArgs() {
        return args;
    }

    public int getTp() {
        return tp;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }
}
