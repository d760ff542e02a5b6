package com.alvevex.ytvip.pay;

import android.app.Activity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.event.PayResultEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays through WeChat: params is the JSON pay request from the server (appid, partnerid, prepayid,
 * noncestr, timestamp, package, sign). WeChat answers its pay entry screen; when the request cannot
 * be sent at all, a not-paid PayResultEvent is posted here.
 */
public class WxPayRequest {

    public static void start(Activity activity, String params) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConstant.APP_ID);
        if (!api.isWXAppInstalled()) {
            LiveEventBus.get(PayResultEvent.class).post(new PayResultEvent(PayResultEvent.CODE_NOT_PAID, "请先安装微信"));
            return;
        }
        PayReq req = new PayReq();
        try {
            JSONObject json = new JSONObject(params);
            req.appId = json.optString("appid");
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.packageValue = json.optString("package");
            req.sign = json.optString("sign");
        } catch (JSONException e) {
            LiveEventBus.get(PayResultEvent.class).post(new PayResultEvent(PayResultEvent.CODE_NOT_PAID, "支付参数错误"));
            return;
        }
        api.registerApp(req.appId);
        if (!api.sendReq(req)) {
            LiveEventBus.get(PayResultEvent.class).post(new PayResultEvent(PayResultEvent.CODE_NOT_PAID, "支付未完成"));
        }
    }
}
