package com.alvevex.ytvip.utils.torlevo;

/**
 * A text message of the live-room chat history.
 */
public class TorlevoSpeakHistory {
    private String id;
    private String content;
    private long time;
    private TorlevoHistoryUser user;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public TorlevoHistoryUser getUser() {
        return user;
    }
}
