/*
 * Groups three independent booleans, each of which reads false until its setter runs. No method
 * ties one flag to another, so callers must combine them themselves.
 */
package com.alvevex.ytvip.bean;

public class PaperIsLockBean {

    /**
     * user_add_group_state and is_add_group are separate fields that are set independently.
     */
    private boolean user_add_group_state;
    private boolean is_add_group;
    private boolean is_show;

    public boolean isUser_add_group_state() {
        return user_add_group_state;
    }

    public void setUser_add_group_state(boolean user_add_group_state) {
        this.user_add_group_state = user_add_group_state;
    }

    public boolean isIs_add_group() {
        return is_add_group;
    }

    public void setIs_add_group(boolean is_add_group) {
        this.is_add_group = is_add_group;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
