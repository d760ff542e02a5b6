package com.alvevex.ytvip.utils.torlevo;

/**
 * The sender of a live-room chat history message.
 */
public class TorlevoHistoryUser {
    private String userId;
    private String nick;
    private String userType;
    private String pic;

    public String getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getUserType() {
        return userType;
    }

    public String getPic() {
        return pic;
    }
}
