package com.alvevex.ytvip.utils.torlevo;

/**
 * An image message of the live-room chat history ("msgSource" is "chatImg").
 */
public class TorlevoChatImgHistory {
    private String id;
    private String msgSource;
    private long time;
    private TorlevoHistoryUser user;

    public String getId() {
        return id;
    }

    public String getMsgSource() {
        return msgSource;
    }

    public long getTime() {
        return time;
    }

    public TorlevoHistoryUser getUser() {
        return user;
    }
}
