/*
 * Holds one installment plan's per-installment amount, fee, fee rate and installment count as
 * public Strings, each bound by Gson to the JSON key of the same name.
 */
package com.alvevex.ytvip.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HBFQBean implements Serializable {

    //	每期支付金额
    @SerializedName("amount_per_inst")
    public String amount_per_inst;

    //	每期手续费
    @SerializedName("tx_fee_per_inst")
    public String tx_fee_per_inst;
    //	手续费比例
    @SerializedName("tx_fee_rate")
    public String tx_fee_rate;

    //    期数
    @SerializedName("inst_num")
    public String inst_num;
}
