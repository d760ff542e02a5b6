package com.pelrinex.livescenes.config;

/**
 * 直播间直播状态
 */
public enum PLVLiveStatusType {
    LIVE,
    STOP,
    UNSTART
}
