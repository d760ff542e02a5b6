/*
 * Holds one group-buy item: an avatar, a join flag, a remaining count and several time values,
 * exposed through getters only. With no setters or constructor, values arrive only through
 * reflection or deserialization, which applies because the class is Serializable. Otherwise each
 * field keeps its default of null, 0 or false.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;

public class PieceGroupItemBean implements Serializable {

    private String avatar;
    private long end_timestamp;
    private boolean is_joined;
    private String limit_end_time;
    private String pgb_item_uuid;
    private int remain_num;
    private int remained_time;

    public String getAvatar() {
        return avatar;
    }

    public long getEnd_timestamp() {
        return end_timestamp;
    }

    public boolean isIs_joined() {
        return is_joined;
    }

    public String getLimit_end_time() {
        return limit_end_time;
    }

    public String getPgb_item_uuid() {
        return pgb_item_uuid;
    }

    public int getRemain_num() {
        return remain_num;
    }

    public int getRemained_time() {
        return remained_time;
    }
}
