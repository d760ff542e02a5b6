/*
 * Event payload holding a channel id and a notifyLiveEnd flag.
 */
package com.alvevex.ytvip.utils.torlevo.event;

/**
 * 监听直播状态
 */
public class EVENT_LIVE_STATUS_REQUEST {

    public String channelId;
    public boolean notifyLiveEnd;

    public EVENT_LIVE_STATUS_REQUEST() {
    }
}
