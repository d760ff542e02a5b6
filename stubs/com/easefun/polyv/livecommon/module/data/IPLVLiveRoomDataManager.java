// Stand-in for the Polyv live-scenes room data: the room's config and the requests for its data.
package com.easefun.polyv.livecommon.module.data;

import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfig;

public interface IPLVLiveRoomDataManager {
    PLVLiveChannelConfig getConfig();

    void requestPageViewer();

    void requestChannelDetail();

    void requestChannelSwitch();

    void destroy();
}
