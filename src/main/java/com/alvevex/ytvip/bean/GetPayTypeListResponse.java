package com.alvevex.ytvip.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 支付方式列表
 */
public class GetPayTypeListResponse implements Serializable{
    /**
     * 支付方式
     */
    @SerializedName("options")
    public ArrayList<PayBean> options = new ArrayList<>();

}
