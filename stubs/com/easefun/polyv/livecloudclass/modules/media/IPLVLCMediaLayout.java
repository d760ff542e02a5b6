// Stand-in for the Polyv live-scenes cloud-class player layout: the calls the app makes on it.
package com.easefun.polyv.livecloudclass.modules.media;

import com.easefun.polyv.livecloudclass.modules.media.controller.PLVLCLiveLandscapeChannelController;
import com.easefun.polyv.livecommon.module.data.IPLVLiveRoomDataManager;
import com.easefun.polyv.livecommon.module.modules.player.PLVPlayerState;
import com.easefun.polyv.livecommon.module.utils.listener.IPLVOnDataChangedListener;

public interface IPLVLCMediaLayout {
    void init(IPLVLiveRoomDataManager liveRoomDataManager);

    void setLandscapeControllerView(PLVLCLiveLandscapeChannelController controller);

    void addOnPlayerStateListener(IPLVOnDataChangedListener<PLVPlayerState> listener);

    void setVolume(int volume);

    void hideController();

    void startPlay();

    void pause();

    void destroy();
}
