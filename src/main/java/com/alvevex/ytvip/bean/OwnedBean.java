/*
 * Wraps a single ownership flag, which reads false until it is set.
 */
package com.alvevex.ytvip.bean;

public class OwnedBean {

    private boolean is_owned;

    public boolean isIs_owned() {
        return is_owned;
    }

    public void setIs_owned(boolean is_owned) {
        this.is_owned = is_owned;
    }
}
