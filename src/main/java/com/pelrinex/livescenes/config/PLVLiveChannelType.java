package com.pelrinex.livescenes.config;

/**
 * 直播频道类型
 */
public enum PLVLiveChannelType {
    PPT,
    ALONE,
    SEMINAR
}
