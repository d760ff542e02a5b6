/*
 * Holds one WeChat subscribe-message request with its QR code, type, type id and subscribed flag,
 * and tests whether a response answers that request.
 */
package com.alvevex.ytvip.bean.entity;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;

public class WxSubscribeEntity {
    private SubscribeMessage.Req req;
    public String qr_code;
    public int type;
    public String type_id;
    public boolean subscribed;

    public WxSubscribeEntity() {
    }

    /**
     * mark must run first or req is null; a match needs equal scene, a non-empty openId and an
     * equal templateID.
     */
    public boolean check(SubscribeMessage.Resp resp) {
        return req.scene == resp.scene && !TextUtils.isEmpty(resp.openId) && TextUtils.equals(req.templateID, resp.templateID);
    }

    public void mark(SubscribeMessage.Req req) {
        this.req = req;
    }

    public WxSubscribeEntity(String qr_code) {
        this.qr_code = qr_code;
    }

    public WxSubscribeEntity(int type, String type_id) {
        this.type = type;
        this.type_id = type_id;
    }
}
