/*
 * Holds the values the native app hands to the interactive H5 page as JSON: account and app
 * credentials, channel and user details, live state, scene and promotion data. Every setter,
 * including those on the nested ChannelInfoDTO and UserInfoDTO, returns its own object, so a
 * caller can build the whole tree in one chained expression. The object is a plain holder with no
 * checks. Unset fields stay null, except liveScene and webVersion, which have defaults.
 */
package com.pelrinex.livescenes.feature.interact.vo;

import com.google.gson.JsonElement;

/**
 * 应用层参数(传输给JS)
 */
public class PLVInteractNativeAppParams {
    /**
     * Allowed values for liveScene, kept as strings because the page receives them as text rather
     * than as numbers.
     */
    public static final String LIVE_SCENE_CLOUD_CLASS = "0";// 云课堂
    public static final String LIVE_SCENE_LIVE_ECOMMERCE = "1";// 直播电商

    /**
     * Fixed at construction and never changed by any setter, so every serialized instance carries
     * the same value.
     */
    private final String webVersion = "0.5.0";
    private String accountId;// 账号id
    private String appId;// 当前直播间的appId
    private String appSecret;// 当前直播间的appSecret
    private ChannelInfoDTO channelInfo;// 频道信息
    /**
     * Only set through setIsLive(boolean), which stores "1" or "0". It stays null until that
     * setter is called.
     */
    private String isLive;// 1表示直播，0表示非直播
    /**
     * Defaults to the cloud class scene, so a caller that never calls setLiveScene still sends
     * "0".
     */
    private String liveScene = LIVE_SCENE_CLOUD_CLASS;// 当前直播间的直播场景：云课堂(0)还是直播电商(1)
    private String sessionId;// 当前频道的sessionId
    private String token;// 当前直播间的token
    private UserInfoDTO userInfo;// 用户信息
    /**
     * Kept as a raw JSON tree so that any product structure passes through to the page unchanged.
     */
    private JsonElement promotionInfo;// 商品相关信息

    /**
     * Nested under channelInfo, so its two ids appear as one object inside the parent's JSON.
     */
    public static class ChannelInfoDTO {
        private String channelId;// 频道号
        private String roomId;// roomId

        public String getChannelId() {
            return channelId;
        }

        public String getRoomId() {
            return roomId;
        }

        public ChannelInfoDTO setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public ChannelInfoDTO setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }
    }

    /**
     * Nested under userInfo and filled through its own chained setters before it is attached to
     * the parent.
     */
    public static class UserInfoDTO {
        private String nick;// 用户昵称
        private String pic;// 用户头像
        private String userId;// 用户唯一id

        public String getNick() {
            return nick;
        }

        public String getPic() {
            return pic;
        }

        public String getUserId() {
            return userId;
        }

        public UserInfoDTO setNick(String nick) {
            this.nick = nick;
            return this;
        }

        public UserInfoDTO setPic(String pic) {
            this.pic = pic;
            return this;
        }

        public UserInfoDTO setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }

    //getter
    public String getAccountId() {
        return accountId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public ChannelInfoDTO getChannelInfo() {
        return channelInfo;
    }

    public String getIsLive() {
        return isLive;
    }

    public String getLiveScene() {
        return liveScene;
    }

    public JsonElement getPromotionInfo() {
        return promotionInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    //setter
    public PLVInteractNativeAppParams setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public PLVInteractNativeAppParams setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public PLVInteractNativeAppParams setAppSecret(String appSecret) {
        this.appSecret = appSecret;
        return this;
    }

    public PLVInteractNativeAppParams setChannelInfo(ChannelInfoDTO channelInfo) {
        this.channelInfo = channelInfo;
        return this;
    }

    /**
     * Turns the boolean into the string form the page expects: true stores "1" and false stores
     * "0".
     */
    public PLVInteractNativeAppParams setIsLive(boolean isLive) {
        if (isLive) {
            this.isLive = "1";
        } else {
            this.isLive = "0";
        }
        return this;
    }

    /**
     * The value is not checked against the two scene constants, so any string is passed on as
     * given.
     */
    public PLVInteractNativeAppParams setLiveScene(String liveScene) {
        this.liveScene = liveScene;
        return this;
    }

    public PLVInteractNativeAppParams setPromotionInfo(JsonElement promotionInfo) {
        this.promotionInfo = promotionInfo;
        return this;
    }

    public PLVInteractNativeAppParams setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public PLVInteractNativeAppParams setToken(String token) {
        this.token = token;
        return this;
    }

    public PLVInteractNativeAppParams setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
        return this;
    }
}
