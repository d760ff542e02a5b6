package com.alvevex.ytvip.bean;

public class AllowCommentBean {
    private boolean allow_comment;

    public boolean isAllow_comment() {
        return allow_comment;
    }
}
