/*
 * Holds a process-wide choice between a primary and a secondary playback path in two static
 * fields. currentMode is the path in use now, and savedMode is the value last stored through
 * TorlevoSharedPreferences. initCurrentMode loads both from storage, and changeModeWhenMatch
 * switches only currentMode based on a request URL. checkSaveModeWhenPrepared stores it once
 * playback is prepared, so a switch that never reaches that point is not saved.
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.text.TextUtils;

import com.easefun.polyvsdk.constant.PolyvHttpDnsConstant;
import com.easefun.polyvsdk.log.PolyvCommonLog;
import com.easefun.polyvsdk.util.TorlevoSharedPreferences;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

public enum TorlevoPlayMode {

    PRIMARY(0),
    SECONDARY(1);

    private int value;

    private static TorlevoPlayMode currentMode = PRIMARY;
    private static TorlevoPlayMode savedMode = PRIMARY;

    TorlevoPlayMode(int value) {
        this.value = value;
    }

    /**
     * Acts only for video type 3 and checks the saved mode, not the current one, so repeated
     * matches in one session give the same answer. Example: saved PRIMARY and a URL containing the
     * HLS host set SECONDARY, record 1 in netLogInfo and return true. netLogInfo must not be null
     * when a switch happens.
     */
    public static boolean changeModeWhenMatch(String url, PolyvVideoVO videoVO, TorlevoNetLogInfo netLogInfo) {
        if (!TextUtils.isEmpty(url) && videoVO != null && videoVO.getVideoType() == 3) {
            if (url.contains("hls.videocc.net") && isMainPathPriorityForSaved()) {
                updateCurrentMode(SECONDARY);
                netLogInfo.addChangedMode(currentMode.getValue());
                return true;
            } else if (url.contains(PolyvHttpDnsConstant.HLS2_VIDEOCC_PREFIX) && isBackupPathPriorityForSaved()) {
                updateCurrentMode(PRIMARY);
                netLogInfo.addChangedMode(currentMode.getValue());
                return true;
            }
        }
        return false;
    }

    public static void checkSaveModeWhenPrepared(Context context) {
        if (savedMode != currentMode) {
            updateCurrentModeAndSaved(context, currentMode);
        }
    }

    public static TorlevoPlayMode getCurrentMode() {
        return currentMode;
    }

    /**
     * Numbers with no matching mode fall back to PRIMARY, for example 5 gives PRIMARY.
     */
    public static TorlevoPlayMode getPlayMode(int mode) {
        TorlevoPlayMode[] values = values();
        for (TorlevoPlayMode playMode : values) {
            if (playMode.getValue() == mode) {
                return playMode;
            }
        }
        return PRIMARY;
    }

    public static TorlevoPlayMode getSavedPlayMode() {
        return savedMode;
    }

    public static void initCurrentMode(Context context) {
        currentMode = getPlayMode(TorlevoSharedPreferences.getPlayMode(context));
        savedMode = currentMode;
        PolyvCommonLog.d("TorlevoPlayMode", "currentPlayMode: " + currentMode);
    }

    public static boolean isBackupPathPriority() {
        return currentMode == SECONDARY;
    }

    public static boolean isBackupPathPriorityForSaved() {
        return savedMode == SECONDARY;
    }

    public static boolean isMainPathPriority() {
        return currentMode == PRIMARY;
    }

    public static boolean isMainPathPriorityForSaved() {
        return savedMode == PRIMARY;
    }

    public static void updateCurrentMode(TorlevoPlayMode mode) {
        currentMode = mode;
    }

    /**
     * Writes to storage first; if no Context can be found the write is skipped, but both fields
     * still change.
     */
    public static void updateCurrentModeAndSaved(Context context, TorlevoPlayMode mode) {
        TorlevoSharedPreferences.setPlayMode(context, mode.getValue());
        savedMode = mode;
        currentMode = mode;
        PolyvCommonLog.d("TorlevoPlayMode", "updateCurrentModeAndSaved: " + currentMode);
    }

    public int getValue() {
        return value;
    }

}
