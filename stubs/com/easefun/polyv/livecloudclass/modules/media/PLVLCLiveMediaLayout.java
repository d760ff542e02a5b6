// Stand-in for the Polyv live-scenes cloud-class live player layout: draws nothing and keeps its state. No live
// stream is reachable on this build, so startPlay reports PLVPlayerState.NO_LIVE to the state listeners.
package com.easefun.polyv.livecloudclass.modules.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyv.livecloudclass.modules.media.controller.PLVLCLiveLandscapeChannelController;
import com.easefun.polyv.livecommon.module.data.IPLVLiveRoomDataManager;
import com.easefun.polyv.livecommon.module.modules.player.PLVPlayerState;
import com.easefun.polyv.livecommon.module.utils.listener.IPLVOnDataChangedListener;

import java.util.ArrayList;
import java.util.List;

public class PLVLCLiveMediaLayout extends FrameLayout implements IPLVLCMediaLayout {

    private final List<IPLVOnDataChangedListener<PLVPlayerState>> stateListeners = new ArrayList<>();
    private IPLVLiveRoomDataManager liveRoomDataManager;
    private PLVLCLiveLandscapeChannelController landscapeController;
    private PLVPlayerState playerState = PLVPlayerState.IDLE;
    private int volume = 100;
    private boolean destroyed;

    public PLVLCLiveMediaLayout(Context context) {
        super(context);
    }

    public PLVLCLiveMediaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVLCLiveMediaLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(IPLVLiveRoomDataManager liveRoomDataManager) {
        this.liveRoomDataManager = liveRoomDataManager;
    }

    public IPLVLiveRoomDataManager getLiveRoomDataManager() {
        return liveRoomDataManager;
    }

    @Override
    public void setLandscapeControllerView(PLVLCLiveLandscapeChannelController controller) {
        this.landscapeController = controller;
    }

    @Override
    public void addOnPlayerStateListener(IPLVOnDataChangedListener<PLVPlayerState> listener) {
        if (listener != null) {
            stateListeners.add(listener);
        }
    }

    @Override
    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getVolume() {
        return volume;
    }

    public PLVPlayerState getPlayerState() {
        return playerState;
    }

    @Override
    public void hideController() {
        if (landscapeController != null) {
            landscapeController.setVisibility(GONE);
        }
    }

    @Override
    public void startPlay() {
        if (destroyed) {
            return;
        }
        post(() -> setPlayerState(PLVPlayerState.NO_LIVE));
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        destroyed = true;
        stateListeners.clear();
        liveRoomDataManager = null;
    }

    private void setPlayerState(PLVPlayerState state) {
        if (destroyed) {
            return;
        }
        playerState = state;
        for (IPLVOnDataChangedListener<PLVPlayerState> listener : new ArrayList<>(stateListeners)) {
            listener.onChanged(state);
        }
    }
}
