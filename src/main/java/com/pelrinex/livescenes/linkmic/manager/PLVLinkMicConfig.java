package com.pelrinex.livescenes.linkmic.manager;

import com.pelrinex.livescenes.config.PLVLiveChannelType;

/**
 * The link-mic settings of the room last logged into.
 */
public class PLVLinkMicConfig {

    private static final PLVLinkMicConfig INSTANCE = new PLVLinkMicConfig();

    private volatile PLVLiveChannelType liveChannelTypeNew;

    private PLVLinkMicConfig() {
    }

    public static PLVLinkMicConfig getInstance() {
        return INSTANCE;
    }

    public PLVLiveChannelType getLiveChannelTypeNew() {
        return liveChannelTypeNew;
    }

    public void setLiveChannelTypeNew(PLVLiveChannelType liveChannelTypeNew) {
        this.liveChannelTypeNew = liveChannelTypeNew;
    }
}
