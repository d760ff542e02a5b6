/*
 * Runs a WeChat one-time subscribe message in two halves that share the static pendingEntity.
 * subscribe fetches a scene and template ID from one of three endpoints chosen by the entity's
 * fields and sends a SubscribeMessage.Req through the WeChat SDK. The entity becomes pending only
 * if sendReq succeeds. sendWxScene receives WeChat's response, and if the pending entity's check
 * accepts it and the user confirmed, posts openid, template and scene to a matching endpoint. When
 * that post completes, it broadcasts EVENT_WX_SCENE_SUBSCRIBE_SUCCESS with the entity and clears
 * it. Only one subscription can be pending at a time.
 */
package com.alvevex.ytvip.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.WechatMessageBean;
import com.alvevex.ytvip.bean.body.WechatMessageBody;
import com.alvevex.ytvip.bean.body.WechatMessageQrCodeBody;
import com.alvevex.ytvip.bean.body.WechatMessageTypeBody;
import com.alvevex.ytvip.bean.entity.WxSubscribeEntity;
import com.alvevex.ytvip.widget.dialog.OpenWechatPopup;

import rx.Observable;
import rx.functions.Func1;

public class WxSubscribeUtil {

    /**
     * Set only after a successful sendReq, and cleared when a new subscribe starts or a post
     * completes.
     */
    private static WxSubscribeEntity pendingEntity;

    public static void subscribe(Context context, WxSubscribeEntity entity) {
        if (!ValidateUtil.isWeixinInstalled(context)) {
            ToastUtils.showShort("请先安装微信");
            return;
        }

        ApiService apiService = Api.getService(ApiService.class);
        Observable observable;
        // A nonzero type with a type_id wins, then qr_code; e.g. type 2 with an empty type_id and
        // a qr_code set uses the QR endpoint.
        if(entity.type != 0 && !TextUtils.isEmpty(entity.type_id)) {
            observable = apiService.getWxScene(entity.type, entity.type_id);
        } else if(!TextUtils.isEmpty(entity.qr_code)) {
            observable = apiService.getWechatQrCodeScene("app");
        } else {
            observable = apiService.getWechatScene();
        }

        // Cleared before the fetch, so a late response to an earlier request finds nothing
        // pending.
        pendingEntity = null;
        observable.map((Func1<BaseBean<WechatMessageBean>, WechatMessageBean>) BaseBean::getData)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<WechatMessageBean>(null) {
            @Override
            protected void _onNext(WechatMessageBean wechatMessageBody) {
                IWXAPI api = WXAPIFactory.createWXAPI(context, AppConstant.APP_ID, false);
                SubscribeMessage.Req req = new SubscribeMessage.Req();

                req.scene = wechatMessageBody.getScene();
                req.templateID = wechatMessageBody.getTemplate_id();
                // If sendReq returns false the entity is not stored, and any response that arrives
                // later is ignored.
                boolean result = api.sendReq(req);
                if(result) {
                    // The sent request is recorded on the entity, and the same entity's
                    // check(resp) later decides whether a response belongs to it.
                    entity.mark(req);
                    pendingEntity = entity;
                }
            }
            @Override
            protected void _onError(int code,String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Returns the user to the app first, whether or not the response is acted on.
     */
    public static void sendWxScene(SubscribeMessage.Resp resp) {

        MyUtils.backCurrentApp(ActivityUtils.getTopActivity());

        // Responses that fail check, or whose action is not "confirm", are ignored and
        // pendingEntity is left as it was.
        if(pendingEntity != null && pendingEntity.check(resp)) {
            if(TextUtils.equals(resp.action, "confirm")) {

                ApiService apiService = Api.getService(ApiService.class);

                Observable observable = null;

                // Scene 1000 posts the plain body, and scene 1001 with a qr_code posts the QR
                // body; anything else, including 1001 without a qr_code, posts the typed body if
                // type and type_id are set, e.g. scene 1001, type 3, type_id "42" goes to
                // postWxScene.
                if(resp.scene == 1000) {
                    WechatMessageBody body = new WechatMessageBody();
                    body.openid = resp.openId;
                    body.template_id = resp.templateID;
                    body.scene = resp.scene;
                    observable = apiService.postWechatScene(body);
                } else if (resp.scene == 1001
                        && !TextUtils.isEmpty(pendingEntity.qr_code)) {
                    WechatMessageQrCodeBody body = new WechatMessageQrCodeBody();
                    body.openid = resp.openId;
                    body.template_id = resp.templateID;
                    body.scene = resp.scene;
                    body.url = pendingEntity.qr_code;
                    observable = apiService.postWechatQrCodeScene(body);
                } else if (pendingEntity.type != 0 && !TextUtils.isEmpty(pendingEntity.type_id)) {

                    WechatMessageTypeBody body = new WechatMessageTypeBody();
                    body.openid = resp.openId;
                    body.template_id = resp.templateID;
                    body.scene = resp.scene;
                    body.type_id = pendingEntity.type_id;
                    body.type = pendingEntity.type;
                    observable = apiService.postWxScene(body);
                }

                // When no body matched, nothing is posted and the entity stays pending.
                if(observable == null) {
                    return;
                }

                observable.compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseBean>(null) {
                    @Override
                    protected void _onNext(BaseBean wechatBaseBean) {

                        // subscribed is set on the shared entity, which the completion event then
                        // carries to listeners.
                        pendingEntity.subscribed = true;

                        // Only the QR scene shows the prompt to open WeChat.
                        if(resp.scene == 1001) {
                            new OpenWechatPopup(ActivityUtils.getTopActivity()).showPopupWindow();
                        }

                        ToastUtils.showShort("请在微信服务通知中完成订阅哦");
                    }
                    @Override
                    protected void _onError(int code,String message) {
                        pendingEntity.subscribed = false;
                        ToastUtils.showShort(message);
                    }
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        new RxManager().post(AppConstant.EVENT_WX_SCENE_SUBSCRIBE_SUCCESS, pendingEntity);
                        pendingEntity = null;
                        ToastUtils.showShort("已订阅成功");
                    }
                });
            }
        }
    }

}
