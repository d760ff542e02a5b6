package com.pelrinex.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;
import com.pelrinex.livescenes.config.PLVLiveChannelType;

/**
 * Stand-in for the live SDK's scene login: checks the account and channel before a live room or a playback opens,
 * and answers on the main thread. A request missing a value fails on that value; a complete one succeeds. The live
 * room service (channel detail) is not part of this build, so the channel's type is the one the app set in the
 * channel config, or a plain (ALONE) channel when it set none; live status and language stay unknown (null).
 */
public class PLVSceneLoginManager implements IPLVSceneLoginManager {

    public static final String ERROR_MISSING_ACCOUNT = "直播账号信息为空";
    public static final String ERROR_MISSING_CHANNEL = "频道号为空";
    public static final String ERROR_MISSING_VIDEO = "回放视频id为空";

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    @Override
    public void loginLiveNew(String appId, String appSecret, String userId, String channelId,
                             OnLoginListener<PLVLiveLoginResult> listener) {
        String error = checkAccount(appId, appSecret, userId, channelId);
        if (error != null) {
            answerFailure(error, listener);
        } else {
            answer(() -> listener.onLoginSuccess(new PLVLiveLoginResult(channelType(), null, null)), listener);
        }
    }

    @Override
    public void loginPlaybackNew(String appId, String appSecret, String userId, String channelId, String videoId,
                                 OnLoginListener<PLVPlaybackLoginResult> listener) {
        String error = checkAccount(appId, appSecret, userId, channelId);
        if (error == null && TextUtils.isEmpty(videoId)) {
            error = ERROR_MISSING_VIDEO;
        }
        if (error != null) {
            answerFailure(error, listener);
        } else {
            answer(() -> listener.onLoginSuccess(new PLVPlaybackLoginResult(channelType())), listener);
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        main.removeCallbacksAndMessages(null);
    }

    private String checkAccount(String appId, String appSecret, String userId, String channelId) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret) || TextUtils.isEmpty(userId)) {
            return ERROR_MISSING_ACCOUNT;
        }
        if (TextUtils.isEmpty(channelId)) {
            return ERROR_MISSING_CHANNEL;
        }
        return null;
    }

    private static PLVLiveChannelType channelType() {
        PLVLiveChannelType type = PLVLiveChannelConfigFiller.generateNewChannelConfig().getChannelType();
        return type != null ? type : PLVLiveChannelType.ALONE;
    }

    private void answerFailure(String message, OnLoginListener<?> listener) {
        answer(() -> listener.onLoginFailed(message, new IllegalStateException(message)), listener);
    }

    private void answer(Runnable answer, OnLoginListener<?> listener) {
        if (listener == null || destroyed) {
            return;
        }
        main.post(() -> {
            if (!destroyed) {
                answer.run();
            }
        });
    }
}
