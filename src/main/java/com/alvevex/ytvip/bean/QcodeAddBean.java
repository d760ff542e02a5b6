/*
 * Holds one boolean flag, false until set, read through isIs_join_group.
 */
package com.alvevex.ytvip.bean;

public class QcodeAddBean {

    private boolean is_join_group;

    public boolean isIs_join_group() {
        return is_join_group;
    }

    public void setIs_join_group(boolean is_join_group) {
        this.is_join_group = is_join_group;
    }
}
