/*
 * Event payload carrying a live status code and a success flag.
 */
package com.alvevex.ytvip.utils.torlevo.event;

/**
 * 监听直播状态
 */
public class EVENT_LIVE_STATUS_CALLBACK {

    public int status;
    public boolean success;

    public EVENT_LIVE_STATUS_CALLBACK() {
    }
}
