package com.pelrinex.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Checks the account and channel before a live room or a playback opens, and answers on the main thread. The live
 * room service (channel detail and login of the live SDK) is not part of this build, so a complete request is
 * answered with a failure that says so; a request missing a value fails on that value.
 */
public class PLVSceneLoginManager implements IPLVSceneLoginManager {

    public static final String ERROR_SERVICE_UNAVAILABLE = "直播服务暂不可用";
    public static final String ERROR_MISSING_ACCOUNT = "直播账号信息为空";
    public static final String ERROR_MISSING_CHANNEL = "频道号为空";
    public static final String ERROR_MISSING_VIDEO = "回放视频id为空";

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    @Override
    public void loginLiveNew(String appId, String appSecret, String userId, String channelId,
                             OnLoginListener<PLVLiveLoginResult> listener) {
        String error = checkAccount(appId, appSecret, userId, channelId);
        answerFailure(error != null ? error : ERROR_SERVICE_UNAVAILABLE, listener);
    }

    @Override
    public void loginPlaybackNew(String appId, String appSecret, String userId, String channelId, String videoId,
                                 OnLoginListener<PLVPlaybackLoginResult> listener) {
        String error = checkAccount(appId, appSecret, userId, channelId);
        if (error == null && TextUtils.isEmpty(videoId)) {
            error = ERROR_MISSING_VIDEO;
        }
        answerFailure(error != null ? error : ERROR_SERVICE_UNAVAILABLE, listener);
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

    private void answerFailure(String message, OnLoginListener<?> listener) {
        if (listener == null || destroyed) {
            return;
        }
        main.post(() -> {
            if (!destroyed) {
                listener.onLoginFailed(message, new IllegalStateException(message));
            }
        });
    }
}
