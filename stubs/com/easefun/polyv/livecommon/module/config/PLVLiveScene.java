// Stand-in for the Polyv live-scenes SDK: which scene takes a channel type. Both scenes take any known type; they
// cannot be launched on this build (see PLVLCCloudClassActivity, PLVECLiveEcommerceActivity).
package com.easefun.polyv.livecommon.module.config;

import com.pelrinex.livescenes.config.PLVLiveChannelType;

public class PLVLiveScene {

    public static boolean isCloudClassSceneSupportType(PLVLiveChannelType channelType) {
        return channelType != null;
    }

    public static boolean isLiveEcommerceSceneSupportType(PLVLiveChannelType channelType) {
        return channelType != null;
    }
}
