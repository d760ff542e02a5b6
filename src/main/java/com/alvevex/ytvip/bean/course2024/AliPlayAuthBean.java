/*
 * Holds a play credential response, mapped by Gson from the video_source, auth_timeout and
 * play_auth keys.
 */
package com.alvevex.ytvip.bean.course2024;

import com.google.gson.annotations.SerializedName;

/**
 * 阿里云播放凭证返回
 */
public class AliPlayAuthBean {

    // 视频来源
    @SerializedName("video_source")
    private String videoSource;

    //播放凭证失效时间
    @SerializedName("auth_timeout")
    private Integer authTimeout;

    //播放凭证
    @SerializedName("play_auth")
    private String playAuth;

    /**
     * Returns the same playAuth value as getPlayAuth.
     */
    public String getAliyunPlayAuth() {
        return playAuth;
    }

    /**
     * Boxed Integer, so it is null when the response lacks auth_timeout.
     */
    public Integer getAuthTimeout() {
        return authTimeout;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public String getVideoSource() {
        return videoSource;
    }
}
