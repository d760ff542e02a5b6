/*
 * Maps one payment option from JSON through Gson; the JSON key value fills payType.
 */
package com.alvevex.ytvip.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 支付方式
 */
public class PayBean implements Serializable {
    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;
    @SerializedName("desc")
    public String desc;
    @SerializedName("tags")
    public ArrayList<String> tags;
    @SerializedName("value")
    public int payType;
    /**
     * This list starts empty, so it stays non-null when the key is missing from the JSON.
     */
    @SerializedName("hb_inst_plans")
    public ArrayList<HBFQBean> hbfq = new ArrayList<>();

    public HBFQBean select;
}
