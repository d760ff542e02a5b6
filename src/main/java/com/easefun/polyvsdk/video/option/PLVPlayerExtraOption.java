package com.easefun.polyvsdk.video.option;

/**
 * An IJK player-category option (category 4) that TorlevoVideoView adds to the options of every source it opens.
 */
public enum PLVPlayerExtraOption {
    ENABLE_KEY_FRAME_SEEK("enable-accurate-seek"),
    SKIP_ACCURATE_SEEK_AT_START("skip-accurate-seek-at-start");

    public static final int CATEGORY_PLAYER = 4;

    private final String optionName;

    PLVPlayerExtraOption(String optionName) {
        this.optionName = optionName;
    }

    public int getCategory() {
        return CATEGORY_PLAYER;
    }

    public String getOptionName() {
        return optionName;
    }
}
