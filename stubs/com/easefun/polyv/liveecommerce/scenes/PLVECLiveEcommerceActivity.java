// Stand-in for the Polyv live-scenes live-commerce room: the room cannot run on this build (no Polyv live
// service), so each launch answers a failed PLVLaunchResult and opens nothing.
package com.easefun.polyv.liveecommerce.scenes;

import android.app.Activity;

import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.pelrinex.livescenes.config.PLVLiveChannelType;
import com.pelrinex.livescenes.playback.video.PLVPlaybackListType;

public class PLVECLiveEcommerceActivity {

    public static final String NOT_AVAILABLE = "The live-commerce room is not available";

    public static PLVLaunchResult launchLive(Activity activity, String channelId, PLVLiveChannelType channelType,
                                             String viewerId, String viewerName, String viewerAvatar,
                                             String langType) {
        return PLVLaunchResult.error(NOT_AVAILABLE);
    }

    public static PLVLaunchResult launchPlayback(Activity activity, String channelId, String videoId,
                                                 String viewerId, String viewerName, String viewerAvatar,
                                                 PLVPlaybackListType playbackListType, String langType) {
        return PLVLaunchResult.error(NOT_AVAILABLE);
    }
}
