// Stand-in for the Polyv live-scenes channel config: account, viewer and channel of a live room.
package com.easefun.polyv.livecommon.module.config;

import com.pelrinex.livescenes.config.PLVLiveChannelType;

public class PLVLiveChannelConfig {

    private String appId;
    private String userId;
    private String appSecret;
    private String viewerId;
    private String viewerName;
    private String viewerAvatar;
    private String viewerType;
    private String channelId;
    private PLVLiveChannelType channelType;
    private boolean live;

    public PLVLiveChannelConfig copy() {
        PLVLiveChannelConfig copy = new PLVLiveChannelConfig();
        copy.appId = appId;
        copy.userId = userId;
        copy.appSecret = appSecret;
        copy.viewerId = viewerId;
        copy.viewerName = viewerName;
        copy.viewerAvatar = viewerAvatar;
        copy.viewerType = viewerType;
        copy.channelId = channelId;
        copy.channelType = channelType;
        copy.live = live;
        return copy;
    }

    void setAccount(String appId, String userId, String appSecret) {
        this.appId = appId;
        this.userId = userId;
        this.appSecret = appSecret;
    }

    void setViewer(String viewerId, String viewerName, String viewerAvatar, String viewerType) {
        this.viewerId = viewerId;
        this.viewerName = viewerName;
        this.viewerAvatar = viewerAvatar;
        this.viewerType = viewerType;
    }

    void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    void setChannelType(PLVLiveChannelType channelType) {
        this.channelType = channelType;
    }

    void setLive(boolean live) {
        this.live = live;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getViewerId() {
        return viewerId;
    }

    public String getViewerName() {
        return viewerName;
    }

    public String getViewerAvatar() {
        return viewerAvatar;
    }

    public String getViewerType() {
        return viewerType;
    }

    public String getChannelId() {
        return channelId;
    }

    public PLVLiveChannelType getChannelType() {
        return channelType;
    }

    public boolean isLive() {
        return live;
    }
}
