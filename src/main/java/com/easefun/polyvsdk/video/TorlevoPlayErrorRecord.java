/*
 * Records whether playback failed through a player error or through a missing network at a given
 * stage, and listens for connectivity broadcasts to report recovery. When a change arrives with
 * the network open and an error on record, it clears the state and calls Callback.onRecover,
 * saying whether the player should retry. registerNetWorkReceiver has to run before anything is
 * reported, and unregisterReceiver releases the receiver and the callback.
 */
package com.easefun.polyvsdk.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.log.PolyvCommonLog;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;

public class TorlevoPlayErrorRecord {

    /**
     * Stage codes stored in noNetworkError; 0 means none, and setNoNetworkError logs only codes
     * above 0.
     */
    public static final int NO_NETWORK_ERROR_FOR_PLAY_ERROR = 1;
    public static final int NO_NETWORK_ERROR_FOR_SET_VID = 2;
    public static final int NO_NETWORK_ERROR_FOR_VIDEO_JSON = 3;
    public static final int NO_NETWORK_ERROR_FOR_TOKEN = 4;
    public static final int NO_NETWORK_ERROR_FOR_PDX = 5;
    public static final int NO_NETWORK_ERROR_NONE = 0;
    private int noNetworkError;
    private boolean playerError;

    private Callback callback;
    private Context context;

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the broadcast to the tracking helper before handling it.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    // CONNECTIVITY_ACTION is sticky, so the current state is delivered as soon as
                    // the receiver is registered; this flag drops that first delivery so it is not
                    // treated as a change.
                    if (skipNextNetworkChange) {
                        skipNextNetworkChange = false;
                        return;
                    }
                    if (PolyvSDKUtil.isOpenNetwork(context) && (playerError || noNetworkError != NO_NETWORK_ERROR_NONE)) {
                        // capture the retry flag before reset() clears the error state
                        boolean playerRetry = playerError || noNetworkError == NO_NETWORK_ERROR_FOR_PLAY_ERROR;
                        reset();

                        if (callback != null) {
                            callback.onRecover(playerRetry);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Set back to true by unregisterReceiver, so each new registration also skips its first
     * broadcast.
     */
    private boolean skipNextNetworkChange = true;

    public void registerNetWorkReceiver(Context context, Callback callback) {
        if (context == null) {
            return;
        }

        // Registers at most once; a second call while registered keeps the first callback and
        // ignores the new one.
        if (this.context != null) {
            return;
        }

        this.callback = callback;
        // Keeps the application context, so the receiver does not hold on to an activity.
        this.context = context.getApplicationContext();

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        this.context.registerReceiver(networkReceiver, filter);
    }

    public void reset() {
        playerError = false;
        setNoNetworkError(NO_NETWORK_ERROR_NONE, null);
    }

    /**
     * Example: passing NO_NETWORK_ERROR_FOR_TOKEN with a list stores 4 and appends
     * "noNetworkError: 4". reset passes null, so clearing adds no line.
     */
    public void setNoNetworkError(int error, List<String> logList) {
        this.noNetworkError = error;
        if (logList != null && error > 0) {
            logList.add("noNetworkError: " + error);
        }
    }

    public void setPlayerError(boolean playerError) {
        this.playerError = playerError;
    }

    /**
     * Errors from unregistering are logged, not thrown; callback is cleared even when nothing was
     * registered.
     */
    public void unregisterReceiver() {
        if (context != null && networkReceiver != null) {
            try {
                context.unregisterReceiver(networkReceiver);
            } catch (Exception e) {
                PolyvCommonLog.exception(e);
            }
            skipNextNetworkChange = true;
            context = null;
        }

        callback = null;
    }

    /**
     * 网络恢复后的反馈
     */
    public interface Callback {

        void onRecover(boolean playerRetry);
    }
}
