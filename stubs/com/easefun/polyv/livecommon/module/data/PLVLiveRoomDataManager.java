// Stand-in for the Polyv live-scenes room data: keeps the room's config; no live service is reachable here, so the
// requests fetch nothing.
package com.easefun.polyv.livecommon.module.data;

import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfig;

public class PLVLiveRoomDataManager implements IPLVLiveRoomDataManager {

    private final PLVLiveChannelConfig config;

    public PLVLiveRoomDataManager(PLVLiveChannelConfig config) {
        this.config = config;
    }

    @Override
    public PLVLiveChannelConfig getConfig() {
        return config;
    }

    @Override
    public void requestPageViewer() {
    }

    @Override
    public void requestChannelDetail() {
    }

    @Override
    public void requestChannelSwitch() {
    }

    @Override
    public void destroy() {
    }
}
