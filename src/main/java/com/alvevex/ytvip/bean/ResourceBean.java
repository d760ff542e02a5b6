package com.alvevex.ytvip.bean;

import java.util.List;

/**
 * Read-only view of one resource record: ids, title, type, size as text and in bytes, duration, a
 * plan flag and time, and a list of play entries.
 */
public class ResourceBean {

    private String uuid;
    private String video_id;
    /**
     * Boxed Integer fields, so a missing value stays null, and unboxing it to int throws
     * NullPointerException.
     */
    private Integer type_id;
    private String type_name;
    private String title;
    private String suuid;
    private String size;
    private Integer bytes_size;
    private Integer duration;
    private Integer is_plan;
    private String plan_time;
    private List<PlayInfosBean> play_infos;

    public String getUuid() {
        return uuid;
    }

    public String getVideo_id() {
        return video_id;
    }

    public Integer getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getTitle() {
        return title;
    }

    public String getSuuid() {
        return suuid;
    }

    public String getSize() {
        return size;
    }

    public Integer getBytes_size() {
        return bytes_size;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getIs_plan() {
        return is_plan;
    }

    public String getPlan_time() {
        return plan_time;
    }

    public List<PlayInfosBean> getPlay_infos() {
        return play_infos;
    }

    /**
     * A per-play entry holding definition and bytes_size. It has no accessors, so its values can
     * only be read through reflection.
     */
    public static class PlayInfosBean {

        private String definition;
        private Integer bytes_size;
    }
}
