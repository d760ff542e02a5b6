// Stand-in for the Polyv live-scenes config filler: fills the current channel config, handed out as copies.
package com.easefun.polyv.livecommon.module.config;

import com.pelrinex.livescenes.config.PLVLiveChannelType;

public class PLVLiveChannelConfigFiller {

    private static final PLVLiveChannelConfig CURRENT = new PLVLiveChannelConfig();

    public static synchronized void setupAccount(String userId, String appId, String appSecret) {
        CURRENT.setAccount(appId, userId, appSecret);
    }

    public static synchronized void setupUser(String viewerId, String viewerName) {
        CURRENT.setViewer(viewerId, viewerName, CURRENT.getViewerAvatar(), CURRENT.getViewerType());
    }

    public static synchronized void setupUser(String viewerId, String viewerName, String viewerAvatar,
                                              String viewerType) {
        CURRENT.setViewer(viewerId, viewerName, viewerAvatar, viewerType);
    }

    public static synchronized void setupChannelId(String channelId) {
        CURRENT.setChannelId(channelId);
    }

    public static synchronized void setChannelType(PLVLiveChannelType channelType) {
        CURRENT.setChannelType(channelType);
    }

    public static synchronized void setIsLive(boolean isLive) {
        CURRENT.setLive(isLive);
    }

    public static synchronized PLVLiveChannelConfig generateNewChannelConfig() {
        return CURRENT.copy();
    }
}
