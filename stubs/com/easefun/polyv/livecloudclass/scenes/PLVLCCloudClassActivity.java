// Stand-in for the Polyv live-scenes cloud-class room: the room cannot run on this build (no Polyv live service),
// so each launch answers a failed PLVLaunchResult and opens nothing.
package com.easefun.polyv.livecloudclass.scenes;

import android.app.Activity;

import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.pelrinex.livescenes.config.PLVLiveChannelType;
import com.pelrinex.livescenes.playback.video.PLVPlaybackListType;

public class PLVLCCloudClassActivity {

    public static final String NOT_AVAILABLE = "The cloud-class live room is not available";

    public static PLVLaunchResult launchLive(Activity activity, String channelId, PLVLiveChannelType channelType,
                                             String viewerId, String viewerName, String viewerAvatar,
                                             String langType) {
        return PLVLaunchResult.error(NOT_AVAILABLE);
    }

    public static PLVLaunchResult launchPlayback(Activity activity, String channelId, PLVLiveChannelType channelType,
                                                 String videoId, String tempStoreFileId, String viewerId,
                                                 String viewerName, String viewerAvatar,
                                                 PLVPlaybackListType playbackListType, String langType,
                                                 String classRoomId) {
        return PLVLaunchResult.error(NOT_AVAILABLE);
    }
}
