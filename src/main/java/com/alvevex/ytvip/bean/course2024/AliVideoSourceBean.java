/*
 * Holds a video id and its list of alternative sources, mapped by Gson from the snake_case keys.
 */
package com.alvevex.ytvip.bean.course2024;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 阿里云视频信息
 */
public class AliVideoSourceBean {

    @SerializedName("aliyun_video_id")
    private String aliyunVideoId;

    @SerializedName("alternatives")
    private List<AliVideoSourceAlternative> alternatives;


    public String getAliyunVideoId() {
        return aliyunVideoId;
    }

    /**
     * Null when the response has no alternatives key.
     */
    public List<AliVideoSourceAlternative> getAlternatives() {
        return alternatives;
    }
}
