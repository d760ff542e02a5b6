/*
 * Carries the result of a live login: the channel type, the live status and the default language,
 * all fixed in the constructor. Channel type can be read in two forms: the stored new type, or an
 * older type converted from it on each call.
 */
package com.pelrinex.livescenes.feature.login;

import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;
import com.pelrinex.livescenes.config.PLVLiveChannelType;
import com.pelrinex.livescenes.config.PLVLiveStatusType;

public class PLVLiveLoginResult {

    /**
     * 直播间播放类型
     */
    private PLVLiveChannelType channelType;
    /**
     * 直播间播放状态
     */
    private PLVLiveStatusType liveStatus;
    /**
     * 默认语言类型
     * */
    private String langType;

    public PLVLiveLoginResult(PLVLiveChannelType channelType, PLVLiveStatusType liveStatus, String langType) {
        this.channelType = channelType;
        this.liveStatus = liveStatus;
        this.langType = langType;
    }

    //<editor-fold defaultstate="collapsed" desc="getter">
    public PolyvLiveChannelType getChannelType() {
        // Builds the older channel type on every call by passing the stored new type to
        // PolyvLiveChannelType.mapFromNewType. Nothing is cached.
        return PolyvLiveChannelType.mapFromNewType(getChannelTypeNew());
    }

    public PLVLiveChannelType getChannelTypeNew() {
        return channelType;
    }

    public String getLangType() {
        return langType;
    }

    public PLVLiveStatusType getLiveStatus() {
        return liveStatus;
    }
    //</editor-fold>

}
