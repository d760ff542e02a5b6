/*
 * Holds one alternative video entry, its source and vid, read from JSON through Gson field name
 * annotations.
 */
package com.alvevex.ytvip.bean.course2024;

import com.google.gson.annotations.SerializedName;

/**
 * 阿里云视频信息
 */
public class AliVideoSourceAlternative {

    @SerializedName("source")
    private String source;

    @SerializedName("vid")
    private String vid;

    public String getSource() {
        return source;
    }

    public String getVid() {
        return vid;
    }
}
