/*
 * Turns a ShareBean into ShareSDK share parameters for one of five platforms. It passes them to
 * MobUtils.share together with the platform fetched from ShareSDK, which carries the caller's
 * PlatformActionListener, and the caller's callback. share picks the platform method from a
 * channel string and shows a toast for anything else. The QQ, QZone and WeChat methods fall back
 * to the share_sub_title string when the bean has no subtitle, and to the launcher icon when it
 * has no image. The Sina method sends only a text built from the subtitle and the URL.
 */
package com.alvevex.ytvip.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ShareBean;

/**
 * 分享
 */
public class ShareUtils {
    /**
     * QQ分享
     */
    public static void openQQ(ShareBean shareBean, Context context, PlatformActionListener platformActionListener, ICallBack1<String> iCallBack) {
        // The QQ link is the bean's titleUrl, set through setTitleUrl, whereas both WeChat methods
        // use getUrl with setUrl.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setTitle(shareBean.getTitle());
        sp.setTitleUrl(shareBean.getTitleUrl());
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
        // share_sub_title resource.
        String text = TextUtils.isEmpty(shareBean.getSubTitle()) ? context.getResources().getString(R.string.share_sub_title) : shareBean.getSubTitle();
        sp.setText(text);
        if(TextUtils.isEmpty(shareBean.getImg())){
            // With no image URL, the launcher icon is decoded and saved through
            // MyUtils.saveImageToGallery, and QQ receives the returned path as a local image;
            // otherwise the remote image URL is passed on as is.
            String imagePath = MyUtils.saveImageToGallery(BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.ic_launcher), "ic_launcher");
            sp.setImagePath(imagePath);
        }
        else {
            sp.setImageUrl(shareBean.getImg());
        }
        Platform qzone = ShareSDK.getPlatform(QQ.NAME);
        // The listener is attached to this platform instance before MobUtils.share is called, so
        // the share runs with the caller's listener in place.
        qzone.setPlatformActionListener(platformActionListener);
        MobUtils.share(qzone, sp,iCallBack);
    }
    /**
     * QQ空间分享
     */
    public static void openQzone(ShareBean shareBean, Context context, PlatformActionListener platformActionListener, ICallBack1<String> iCallBack) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        String text = TextUtils.isEmpty(shareBean.getSubTitle()) ? context.getResources().getString(R.string.share_sub_title) : shareBean.getSubTitle();
        sp.setText(text);
        sp.setTitle(shareBean.getTitle());
        // QZone gets the bean's titleUrl as both url and titleUrl; getUrl is not read here.
        sp.setUrl(shareBean.getTitleUrl());
        sp.setTitleUrl(shareBean.getTitleUrl());
        // Same launcher-icon fallback as QQ: a saved file path rather than bitmap data.
        if(TextUtils.isEmpty(shareBean.getImg())){
            String imagePath = MyUtils.saveImageToGallery(BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.ic_launcher), "ic_launcher");
            sp.setImagePath(imagePath);
        }
        else {
            sp.setImageUrl(shareBean.getImg());
        }
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        qzone.setPlatformActionListener(platformActionListener);
        MobUtils.share(qzone, sp,iCallBack);
    }
    /**
     * 新浪分享
     */
    public static void openSina(ShareBean shareBean, PlatformActionListener platformActionListener, ICallBack1<String> iCallBack) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // Sina gets no title, image or share type, and an empty subtitle is not replaced by the
        // resource string; the URL follows the subtitle with no separator, e.g. subtitle "Hi" and
        // URL "u" give "Hiu".
        sp.setText(shareBean.getSubTitle() + shareBean.getUrl());
        Platform qzone = ShareSDK.getPlatform(SinaWeibo.NAME);
        qzone.setPlatformActionListener(platformActionListener);
        MobUtils.share(qzone, sp,iCallBack);
    }
    /**
     * 微信分享
     */
    public static void openWx(ShareBean shareBean, Context context, PlatformActionListener platformActionListener, ICallBack1<String> iCallBack) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setTitle(shareBean.getTitle());
        String text = TextUtils.isEmpty(shareBean.getSubTitle()) ? context.getResources().getString(R.string.share_sub_title) : shareBean.getSubTitle();
        sp.setText(text);
        sp.setUrl(shareBean.getUrl());
        if(TextUtils.isEmpty(shareBean.getImg())){
            // WeChat takes the decoded launcher icon as in-memory bitmap data, so no file is
            // written, unlike the QQ and QZone fallbacks.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            sp.setImageData(bitmap);
        }
        else {
            sp.setImageUrl(shareBean.getImg());
        }
        Platform qzone = ShareSDK.getPlatform(Wechat.NAME);
        qzone.setPlatformActionListener(platformActionListener);
        MobUtils.share(qzone, sp,iCallBack);
    }
    /**
     * 朋友圈分享
     */
    public static void openWxZone(ShareBean shareBean, Context context, PlatformActionListener platformActionListener, ICallBack1<String> iCallBack) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setTitle(shareBean.getTitle());
        String text = TextUtils.isEmpty(shareBean.getSubTitle()) ? context.getResources().getString(R.string.share_sub_title) : shareBean.getSubTitle();
        sp.setText(text);
        sp.setUrl(shareBean.getUrl());
        if(TextUtils.isEmpty(shareBean.getImg())){
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            sp.setImageData(bitmap);
        }
        else {
            sp.setImageUrl(shareBean.getImg());
        }
        // Built the same way as openWx; only the platform fetched here differs.
        Platform qzone = ShareSDK.getPlatform(WechatMoments.NAME);
        qzone.setPlatformActionListener(platformActionListener);
        MobUtils.share(qzone, sp,iCallBack);
    }

    /**
     * Dispatches on an exact, case-sensitive channel key, and channel must not be null because a
     * switch on a null String throws NullPointerException; Sina is the only branch that does not
     * use the Context.
     */
    public static void share(String channel, Context context, ShareBean shareBean,PlatformActionListener platformActionListener,ICallBack1<String> iCallBack) {
        switch (channel){
            case "QQ"://QQ好友分享
                openQQ(shareBean, context,platformActionListener,iCallBack);
                break;
            case "QZONE"://QQ 空间好友分享
                openQzone(shareBean, context,platformActionListener,iCallBack);
                break;
            case "SINA"://sina好友分享
                openSina(shareBean, platformActionListener,iCallBack);
                break;
            case "WECHAT"://微信好友分享
                openWx(shareBean, context,platformActionListener,iCallBack);
                break;
            case "WECHAT_ZONE"://微信朋友圈好友分享
                openWxZone(shareBean, context,platformActionListener,iCallBack);
                break;
            default:
                // Unknown channels only show a toast; neither the listener nor the callback is
                // handed anywhere in this case.
                ToastUtils.showShort("暂不支持该分享方式");
                break;
        }
    }
}
