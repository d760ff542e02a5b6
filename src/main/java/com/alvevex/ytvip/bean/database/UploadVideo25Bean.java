package com.alvevex.ytvip.bean.database;

/**
 * A 2-5 study progress waiting to be uploaded; the row is keyed by id (task or course section),
 * and the object itself is the upload's request body.
 */
public class UploadVideo25Bean {
    private String id;
    private String video_id;
    private String time;
    private String max_time;
    private String tracing;
    private String video_scene_param;
    private int retryCount;

    public UploadVideo25Bean(String id, String video_id, String time, String max_time, String tracing,
                             String video_scene_param, int retryCount) {
        this.id = id;
        this.video_id = video_id;
        this.time = time;
        this.max_time = max_time;
        this.tracing = tracing;
        this.video_scene_param = video_scene_param;
        this.retryCount = retryCount;
    }

    public UploadVideo25Bean() {
    }

    public String getId() {
        return id;
    }

    public String getMax_time() {
        return max_time;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getTime() {
        return time;
    }

    public String getTracing() {
        return tracing;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_scene_param() {
        return video_scene_param;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTracing(String tracing) {
        this.tracing = tracing;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setVideo_scene_param(String video_scene_param) {
        this.video_scene_param = video_scene_param;
    }
}
