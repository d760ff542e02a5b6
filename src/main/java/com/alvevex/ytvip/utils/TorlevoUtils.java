/*
 * Connects the app's signed-in user to the live-streaming SDK so the user can join live rooms and
 * recorded playbacks. initTorlevoPlayerSdk initializes the SDK, fetches the video config string
 * from the server, falls back to the copy saved in preferences when that fails, and applies the
 * string together with the viewer identity. The join methods need an app id, secret and token.
 * When appId is empty they first fetch an encrypted triple, decrypt it into static fields, then
 * log in to the channel and open the cloud-class or e-commerce screen that live_mode selects. Each
 * launch records the channel's mode, mold, status and room in a static cache, and a successful
 * live login reports watch time for currentLiveInfo.
 */
package com.alvevex.ytvip.utils;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.easefun.polyv.businesssdk.vodplayer.PolyvVodSDKClient;
import com.easefun.polyv.livecloudclass.scenes.PLVLCCloudClassActivity;
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;
import com.easefun.polyv.livecommon.module.config.PLVLiveSDKConfig;
import com.easefun.polyv.livecommon.module.config.PLVLiveScene;
import com.easefun.polyv.livecommon.module.modules.player.floating.IPLVFloatingWindow;
import com.easefun.polyv.livecommon.module.modules.player.floating.PLVFloatingPlayerManager;
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.easefun.polyv.liveecommerce.scenes.PLVECLiveEcommerceActivity;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.po.PolyvViewerInfo;
import com.pelrinex.livescenes.config.PLVLiveChannelType;
import com.pelrinex.livescenes.feature.login.IPLVSceneLoginManager;
import com.pelrinex.livescenes.feature.login.PLVLiveLoginResult;
import com.pelrinex.livescenes.feature.login.PLVPlaybackLoginResult;
import com.pelrinex.livescenes.feature.login.PLVSceneLoginManager;
import com.pelrinex.livescenes.playback.video.PLVPlaybackListType;
import com.pelrinex.thirdpart.blankj.utilcode.util.ToastUtils;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriberNoAction;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.http.Api;
import com.alvevex.common.security.CodeSecurity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ConfigSettingBean;
import com.alvevex.ytvip.bean.ExtraInfo;
import com.alvevex.ytvip.bean.LiveInfoBean;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.bean.RtcRecordBean;
import com.alvevex.ytvip.bean.database.VideoBody;

import java.util.HashMap;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

public class TorlevoUtils {
    /**
     * Filled together with appSecret and appToken from the decrypted living config in
     * requestLivingConfig; an empty appId makes the join methods fetch the config again.
     */
    private static String appId;
    private static String appSecret;
    private static String appToken;
    /**
     * Set before the config request is made, so a later call without isForce returns null even if
     * that request failed.
     */
    public static boolean hasInit = false;
    /**
     * Stored by joinPolyvlive just before launchLive runs; uploadWatchTime reads its classroom
     * after a successful live login.
     */
    private static LiveInfoBean currentLiveInfo;

    /**
     * Fixed key and IV paired with the config string in applySdkConfig; the living-config request
     * uses the key and IV parsed from the app ids instead.
     */
    private static final String aesKey = "YOUR_TORLEVO_AES_KEY";
    private static final String aesIv = "YOUR_TORLEVO_AES_IV";

    /**
     * Snapshot of a launched channel: its live_mode (1 cloud class, 2 e-commerce), mold, a status
     * text that marks live or playback, and the room id passed to the launch.
     */
    public static class CacheRoomInfo {
        public int liveMode;
        public int mold;
        public String status;
        public String roomId;

        public CacheRoomInfo(int liveMode, int mold, String status, String roomId) {
            this.liveMode = liveMode;
            this.mold = mold;
            this.status = status;
            this.roomId = roomId;
        }
    }

    /**
     * Keyed by channel id; a second launch on the same channel replaces the entry, and no code
     * here removes entries.
     */
    private static HashMap<String, CacheRoomInfo> roomInfoCache = new HashMap<>();

    public static void clearViewId() {
        // Blanks the viewer id on both SDK clients; applySdkConfig calls this when no user summary
        // is cached.
        PolyvVodSDKClient.getInstance().setViewerId("");
        PolyvSDKClient.getInstance().setViewerId("");
    }

    public static void closeFloatingWindow() {
        // Called at the start of each launch, so an open floating player is closed before the new
        // screen opens.
        IPLVFloatingWindow floatingWindow = PLVFloatingPlayerManager.getInstance().getFloatingWindow();
        if (floatingWindow != null) {
            floatingWindow.close();
        }
    }

    /**
     * Logs in to the live channel with the given credentials and then opens the screen that
     * matches live_mode. The login result arrives asynchronously, while the cache entry at the end
     * is written straight away.
     */
    private static void launchLive(Activity activity, String roomId, @NonNull LiveInfoBean liveInfo, String appId, String appSecret, String appToken) {
        closeFloatingWindow();
        new PLVSceneLoginManager().loginLiveNew(appSecret, appToken, appId, liveInfo.getLiving().getChannel(), new IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult>() {
            @Override
            public void onLoginSuccess(PLVLiveLoginResult plvLiveLoginResult) {
                /* 跳转至频道页*/
                PLVLiveChannelType channelType = plvLiveLoginResult.getChannelTypeNew();
                // Mode 1 opens the cloud-class screen and mode 2 the e-commerce screen, each only
                // if the login's channel type is supported there; any other mode opens nothing.
                if (liveInfo.getLiving().getLive_mode() == 1) { //云课堂
                    if (PLVLiveScene.isCloudClassSceneSupportType(channelType)) {
                        PLVLaunchResult result = PLVLCCloudClassActivity.launchLive(activity,
                                liveInfo.getLiving().getChannel(),
                                channelType,
                                getUserId(),
                                getUserNickname(),
                                getUserFace(),
                                AppConstant.TORLEVO_LANG_TYPE);
                        if (!result.isSuccess()) {
                            ToastUtils.showShort(result.getErrorMessage());
                        }
                    } else {
                        ToastUtils.showShort(R.string.plv_scene_login_toast_cloudclass_no_support_type);
                    }
                } else if (liveInfo.getLiving().getLive_mode() == 2) { // 直播电商
                    if (PLVLiveScene.isLiveEcommerceSceneSupportType(channelType)) {
                        PLVLaunchResult result = PLVECLiveEcommerceActivity.launchLive(activity,
                                liveInfo.getLiving().getChannel(),
                                channelType,
                                getUserId(),
                                getUserNickname(),
                                getUserFace(),
                                AppConstant.TORLEVO_LANG_TYPE);
                        if (!result.isSuccess()) {
                            ToastUtils.showShort(result.getErrorMessage());
                        }
                    } else {
                        ToastUtils.showShort(R.string.plv_scene_login_toast_liveecommerce_no_support_type);
                    }
                }
                // Runs after every successful login, including modes that opened no screen, and
                // relies on currentLiveInfo having been set by joinPolyvlive.
                reportWatchTime();
            }

            @Override
            public void onLoginFailed(String errorCode, Throwable error) {
                ToastUtils.showShort(errorCode);
            }
        });
        // Written as soon as the login is issued, before its callback runs, so the entry exists
        // even when the login later fails.
        roomInfoCache.put(liveInfo.getLiving().getChannel(), new CacheRoomInfo(liveInfo.getLiving().getLive_mode(), liveInfo.getLiving().getMold(), "直播中", roomId));
    }

    /**
     * Follows the same flow as launchLive for a recorded video, using the static credentials and
     * the record's channel and video id. It also tells listener exactly once per login outcome
     * whether a screen was entered.
     */
    private static void launchPlayback(Activity activity, String classRoomId, String roomId, @NonNull RtcRecordBean rtcRecordBean, JoinTorlevoListener listener) {
        closeFloatingWindow();
        PLVSceneLoginManager sceneLoginManager = new PLVSceneLoginManager();
        String channelId = rtcRecordBean.getPlv_channel();
        String videoId = rtcRecordBean.getVideo_id();
        sceneLoginManager.loginPlaybackNew(appSecret, appToken, appId, channelId, videoId, new IPLVSceneLoginManager.OnLoginListener<PLVPlaybackLoginResult>() {
            @Override
            public void onLoginSuccess(PLVPlaybackLoginResult plvPlaybackLoginResult) {
                /* 跳转至频道页*/
                PLVLiveChannelType channelType = plvPlaybackLoginResult.getChannelTypeNew();
                if (rtcRecordBean.getLive_mode() == 1) { //云课堂
                    if (PLVLiveScene.isCloudClassSceneSupportType(channelType)) {
                        PLVLaunchResult result = PLVLCCloudClassActivity.launchPlayback(activity,
                                channelId,
                                channelType,
                                videoId,
                                null,
                                getUserId(),
                                getUserNickname(),
                                getUserFace(),
                                PLVPlaybackListType.PLAYBACK,
                                AppConstant.TORLEVO_LANG_TYPE,
                                classRoomId );
                        // Reports true once the launch call has returned, even when result is a
                        // failure and only a toast follows.
                        listener.into(true);
                        if (!result.isSuccess()) {
                            ToastUtils.showShort(result.getErrorMessage());
                        }
                    } else {
                        listener.into(false);
                        ToastUtils.showShort(R.string.plv_scene_login_toast_cloudclass_no_support_type);
                    }
                } else if (rtcRecordBean.getLive_mode() == 2) { //直播电商
                    if (PLVLiveScene.isLiveEcommerceSceneSupportType(channelType)) {
                        PLVLaunchResult result = PLVECLiveEcommerceActivity.launchPlayback(activity,
                                channelId,
                                videoId,
                                getUserId(),
                                getUserNickname(),
                                getUserFace(),
                                PLVPlaybackListType.PLAYBACK,
                                AppConstant.TORLEVO_LANG_TYPE);
                        if (!result.isSuccess()) {
                            ToastUtils.showShort(result.getErrorMessage());
                        }
                        listener.into(true);
                    } else {
                        listener.into(false);
                        ToastUtils.showShort(R.string.plv_scene_login_toast_liveecommerce_no_support_type);
                    }
                } else {
                    // A live_mode other than 1 or 2 launches nothing and reports false.
                    listener.into(false);
                }
            }

            @Override
            public void onLoginFailed(String errorCode, Throwable error) {
               listener.into(false);
                ToastUtils.showShort(errorCode);
            }
        });
        roomInfoCache.put(channelId, new CacheRoomInfo(rtcRecordBean.getLive_mode(), rtcRecordBean.getMold(), "回放", roomId));
    }

    /**
     * 直播电商回放视频是否为横屏（宽大于高）
     */
    private static boolean isLandscapeVideo(RtcRecordBean rtcRecordBean) {
        if (rtcRecordBean.getLive_mode() == 2 && rtcRecordBean.getExtra_data() != null && rtcRecordBean.getExtra_data().plv_video_detail != null) {
            try {
                ExtraInfo videoDetail = rtcRecordBean.getExtra_data().plv_video_detail;
                if (videoDetail.playerwidth > videoDetail.playerheight) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static CacheRoomInfo getCacheRoomInfoByChannelId(String channelId) {
        // Returns null for a channel that has not been launched in this process, since the cache
        // is held only in memory.
        CacheRoomInfo info = roomInfoCache.get(channelId);
        return info;
    }

    static void applyConfig(String config) {
        applySdkConfig(config);
    }

    static void saveConfig(String config) {
        saveConfigToPrefs(config);
    }

    public static void muteFlotWindow(boolean isScreenOn) {
        // Passes the flag straight to the floating player's mutePlayer and does nothing when no
        // floating window exists.
        IPLVFloatingWindow floatingWindow = PLVFloatingPlayerManager.getInstance().getFloatingWindow();
        if (floatingWindow != null) {
            floatingWindow.mutePlayer(isScreenOn);
        }
    }

    static void reportWatchTime() {
        uploadWatchTime();
    }


    /**
     * Returns null without doing anything when the SDK is already initialized and isForce is
     * false. Otherwise it returns the config request's Subscription so the caller can unsubscribe.
     * The media-codec preference is copied from isPolyOpen, which defaults to true.
     */
    public static Subscription initTorlevoPlayerSdk(ICallBack1<String> callBack, boolean isForce) {
        if (!isForce && hasInit) {
            return null;
        }
        hasInit = true;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
        Boolean polyOpen = SPUtils.getInstance().getBoolean("isPolyOpen", true);
        sharedPreferences.edit().putBoolean("torlevo.pref.using_media_codec", polyOpen).apply();

        // SDK debug logging and HTTP DNS are taken from stored flags read at this moment, before
        // PLVLiveSDKConfig.init.
        boolean debugLog = SPUtils.getInstance().getBoolean("torlevo_push_1");
        PLVLiveSDKConfig.init(new PLVLiveSDKConfig.Parameter((Application) BaseApplication.getAppContext())
                .isOpenDebugLog(debugLog)
                .isEnableHttpDns(isEnableHttpDns())
        );
        Subscription plvSub;
        Log.d("TorlevoUtils", "开始请求保利威参数配置");
        // The response is unwrapped to its data string on the io scheduler, and the subscriber
        // runs on the main thread.
        plvSub = Api.getService(OpenService.class).getTorlevoVideoConfig().map(new Func1<BaseBean<String>, String>() {
            @Override
            public String call(BaseBean<String> bean) {
                Log.d("TorlevoUtils", "请求保利威参数配置成功：" + bean.getData());
                return bean.getData();
            }
        }).compose(RxSchedulers.io_main()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                //本地保存的配置
                Log.d("TorlevoUtils", "请求保利威参数配置失败：" + e.getMessage());
                // On any request failure the previously saved config is applied and passed to
                // callBack instead; nothing is saved on this path.
                String localConfig = getLocalConfig();
                Log.d("TorlevoUtils", "获取本地保利威参数配置：" + localConfig);
                applyConfig(localConfig);
                //保利威的初始化
                if (null != callBack) {
                    callBack.todo(localConfig);
                }
            }

            @Override
            public void onNext(String appSecret) {
                Log.d("TorlevoUtils", "保存保利威参数配置到本地");
                // The value is the whole config string despite its name. It is saved before being
                // applied, so a later failed request can fall back to it.
                saveConfig(appSecret);
                applyConfig(appSecret);
                if (null != callBack) {
                    callBack.todo(appSecret);
                }
            }
        });
        return plvSub;
    }

    public static boolean isEnableHttpDns() {
        return SPUtils.getInstance().getBoolean("torlevo_http_dns_enable", false);
    }

    /**
     * Receives true when a playback screen was launched and false on every other outcome.
     */
    public interface JoinTorlevoListener {
        void into(boolean isJoin);
    }


    /**
     * 直播间播放回放
     */
    public static void joinTorlevoPlayback(@NonNull Activity ctx,String classRoomId, @NonNull RtcRecordBean rtcRecordBean, String torlevoChannelId,
                                         @NonNull JoinTorlevoListener listener) {
        LoginBean.SummaryBean bean = AppCache.getInstance().getUserSummaryInfo();
        // A missing summary or an id of 0 counts as signed out: the listener gets false and
        // nothing is launched.
        if (bean == null || bean.getId() == 0) {
            ToastUitl.showShort("账号异常,请重新登录");
            listener.into(false);
            return;
        }
        // A non-empty appId means the credentials were fetched earlier in this process and are
        // reused; otherwise they are fetched first and the launch waits for the callback.
        String resultAppId = appId;
        if (!TextUtils.isEmpty(resultAppId)) {
            // Passes torlevoChannelId in launchPlayback's classRoomId position, which reaches the
            // cloud-class launch, and passes classRoomId as the roomId stored in the cache.
            launchPlayback(ctx,torlevoChannelId, classRoomId, rtcRecordBean, listener);
        } else {
            fetchAppConfig(result -> {
                if (result == null) {
                    listener.into(false);
                    return;
                }
                // result[0] was already stored as appId by requestLivingConfig; elements 1 and 2
                // become the channel account's unit id and secure key.
                setupPlvAccount(result[1], result[2]);
                launchPlayback(ctx,torlevoChannelId,classRoomId , rtcRecordBean, listener);
            });
        }
    }


    /**
     * 直播间播放直播
     */
    public static void joinPolyvlive(Activity activity, @NonNull LiveInfoBean liveInfoBean, String classRoomId) {
        // Called before the sign-in check, so it runs even when the join is then refused.
        VideoPositionUploadUtil.updateLivingProgress(classRoomId);
        LoginBean.SummaryBean bean = AppCache.getInstance().getUserSummaryInfo();
        if (bean == null || bean.getId() == 0) {
            ToastUitl.showShort("账号异常,请重新登录");
            return;
        }
        //直播使用
        PLVLiveChannelConfigFiller.setIsLive(true);
        PLVLiveChannelConfigFiller.setupUser(String.valueOf(bean.getId()), bean.getNickname());
        PLVLiveChannelConfigFiller.setupChannelId(liveInfoBean.getLiving().getChannel());

        String resultAppId = appId;
        if (!TextUtils.isEmpty(resultAppId)) {
            currentLiveInfo = liveInfoBean;
            launchLive(activity, classRoomId, liveInfoBean, appId, appSecret, appToken);
        } else {
            fetchAppConfig(result -> {
                if (result == null) {
                    // Returns silently because this path has no listener; both sources of a null
                    // result have already shown a toast.
                    return;
                }
                currentLiveInfo = liveInfoBean;
                setupPlvAccount(result[1], result[2]);
                launchLive(activity ,classRoomId, liveInfoBean, appId, appSecret, appToken);
            });
        }
    }

    private static String getLocalConfig() {
        String config = SPUtils.getInstance().getString("plv_config");
        return config;
    }

    private static void fetchAppConfig(@NonNull TorlevoConfigListener listener) {
        String appIds = AppParamConfigUtil.getAppIds();
        // When the app ids are not yet loaded, the method returns after a toast and passes null to
        // the listener, so callers that wait on it, such as the playback listener, get a result.
        if (TextUtils.isEmpty(appIds)) {
            ToastUitl.showShort("配置加载中，请稍后重试");
            listener.onConfig(null);
            return;
        }
        // The app ids JSON supplies the AES key and IV used to decrypt the living config.
        ConfigSettingBean.AppIds configBean = GsonUtils.jsonToClass(appIds, ConfigSettingBean.AppIds.class);
        requestLivingConfig(listener, configBean.getAesKey(), configBean.getAesIv());
    }

    private static void requestLivingConfig(@NonNull TorlevoConfigListener listener, String aesKey, String aesIv) {
        Api.getService(OpenService.class).getTorlevoLivingConfig().map(bean -> {
            // Decrypts the response data with the fetched key and IV, removes NUL characters and
            // splits on commas into appId, secret and token, so "a,b,c" gives ["a","b","c"].
            String decryptedInfo = CodeSecurity.aesDecodeInfo(bean.getData(), aesKey, aesIv);
            decryptedInfo = decryptedInfo.replaceAll("\0", "");
            String[] parts = decryptedInfo.split(",");
            if (parts.length < 3) {
                // Fewer than three parts yields three nulls. onNext stores them, so appId stays
                // empty and the next join fetches again, while the current caller still receives
                // the array.
                return new String[3];
            }
            return parts;
        }).compose(RxSchedulers.io_main()).subscribe(new Subscriber<String[]>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any failure ends here, including an exception thrown while decrypting inside
                // map, and the listener receives null.
                ToastUitl.showShort("直播授权失败，请稍后重试");
                listener.onConfig(null);
            }

            @Override
            public void onNext(String[] result) {
                // The static credentials are replaced before the listener runs, so launches inside
                // the callback read the new values.
                appId = result[0];
                appSecret = result[1];
                appToken = result[2];
                listener.onConfig(result);
            }
        });
    }

    interface TorlevoConfigListener {
        void onConfig(String[] result);
    }

    private static String getUserFace() {
        return AppCache.getInstance().getUserSummaryInfo().getFace();
    }

    private static String getUserId() {
        // Builds the id text by concatenation, so id 1024 gives "1024"; like the other two
        // getters, it dereferences the cached user summary without a null check.
        return "" + AppCache.getInstance().getUserSummaryInfo().getId();
    }

    private static String getUserNickname() {
        return AppCache.getInstance().getUserSummaryInfo().getNickname();
    }

    /**
     * 设置保利威直播频道账号配置
     */
    private static void setupPlvAccount(String unitId, String secureKey) {
        // The account combines the stored appId with the second and third decrypted values.
        PLVLiveChannelConfigFiller.setupAccount(TorlevoUtils.appId, unitId, secureKey);
    }

    /**
     * Configures both the main SDK client and the VOD client with the same config string and this
     * class's fixed key and IV. It then sets or clears the viewer id depending on whether a user
     * summary is cached.
     */
    private static void applySdkConfig(String appSecret) {
        Log.d("TorlevoUtils", "初始化保利威参数：" + appSecret);
        PolyvSDKClient client = PolyvSDKClient.getInstance();
        client.settingsWithConfigString(appSecret, aesKey, aesIv);
        client.initSetting(BaseApplication.getAppContext());
        PolyvVodSDKClient vodSDKClient = PolyvVodSDKClient.getInstance();
        vodSDKClient.setConfig(appSecret, aesKey, aesIv);
        if (AppCache.getInstance().getUserSummaryInfo() == null) {
            clearViewId();
        } else {
            setViewId();
        }
    }

    /**
     * 将保利威的参数保存到本地
     */
    private static void saveConfigToPrefs(String appSecret) {
        SPUtils.getInstance().put("plv_config", appSecret);
    }

    public static void setEnableHttpDns(boolean bool) {
        SPUtils.getInstance().put("torlevo_http_dns_enable", bool);
    }

    /**
     * 上传观看时长
     */
    private static void uploadWatchTime() {
        // Sends a body with mold 2 and the classroom of currentLiveInfo; empty strings fill the
        // remaining request arguments, and RxSubscriberNoAction receives the response.
        VideoBody body = new VideoBody();
        body.mold = 2;
        body.classroom = "" + currentLiveInfo.getLiving().getClassroom();
        Api.getService(ApiService.class).uploadVideoTime("", "", "", body,
                        SensorsDataUtil.getServiceHeaderPreset(),
                        SensorsDataUtil.getServiceHeaderCustom(), "")
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                }).compose(RxSchedulers.io_main()).subscribe(new RxSubscriberNoAction());

        // Posts the save-message event right after the upload is started, without waiting for its
        // result.
        RxManager rxManager = new RxManager();
        rxManager.post(AppConstant.EVENT_SAVE_MESSAGE, "");
    }

    public static void setViewId() {
        // Delegates with an empty employee, so no extra viewer info is attached.
        setViewId("");
    }

    public static void setViewId(String employee) {
        // Sets the same id from the cached user on both clients and in a new viewer info. That
        // info also carries the nickname and, only when employee is non-empty, that value as extra
        // info 2.
        PolyvVodSDKClient.getInstance().setViewerId(getUserId());
        PolyvSDKClient.getInstance().setViewerId(getUserId());
        PolyvViewerInfo viewerInfo = new PolyvViewerInfo();
        viewerInfo.setViewerId(getUserId());
        viewerInfo.setViewerName(getUserNickname());//用户昵称
        if (!TextUtils.isEmpty(employee)) {
            viewerInfo.setViewerExtraInfo2(employee);
        }
        PolyvSDKClient.getInstance().setViewerInfo(viewerInfo);
    }
}
