package com.alvevex.ytvip.pay;

import android.app.Activity;

import com.jdpaysdk.author.JDPayAuthor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.alvevex.ytvip.event.PayResultEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays through JD Pay: params is the JSON from the server (orderId, merchant, appId, signData).
 * JD Pay answers the activity's onActivityResult (result code 1024, extra "jdpay_Result"), where
 * the callers turn it into a PayResultEvent.
 */
public class JDPayRequest {

    public static void start(Activity activity, String params) {
        try {
            JSONObject json = new JSONObject(params);
            new JDPayAuthor().author(activity,
                    json.optString("orderId"),
                    json.optString("merchant"),
                    json.optString("appId"),
                    json.optString("signData"),
                    null);
        } catch (JSONException e) {
            LiveEventBus.get(PayResultEvent.class).post(new PayResultEvent(PayResultEvent.CODE_NOT_PAID, "支付参数错误"));
        }
    }
}
