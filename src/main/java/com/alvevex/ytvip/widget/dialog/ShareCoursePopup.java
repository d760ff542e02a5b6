/*
 * Shows a three-column grid of share targets for a ShareBean and acts on each tap itself. The
 * pictorial key replaces this popup with a SharePictorialPopup. Each platform key hands the bean
 * to a ShareUtils helper, together with this popup's ShareSDK listener and the caller's callBack.
 * The listener toasts and closes the popup when a share completes. After every tap, sensor runs
 * with the key and does nothing here.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ShareBean;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MobUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ShareUtils;

import java.util.Arrays;
import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;

public class ShareCoursePopup extends BasePopupWindow {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    /**
     * Read when a tap is handled, not captured at construction, so setCallBack may be called at
     * any time before the user taps; if it is never set, the helpers receive null.
     */
    ICallBack1<String> callBack;

    /**
     * Given to every ShareUtils call. Outcomes are posted to the UI thread because the SDK may
     * report from another thread. Success closes the popup; an error only shows the message.
     */
    private PlatformActionListener actionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUitl.showShort("分享成功");
                    dismiss();
                }
            });
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {

            getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUitl.showShort(throwable.getMessage());
                }
            });
        }

        @Override
        public void onCancel(Platform platform, int action) {

        }
    };

    /**
     * 最终回调在{@link #callBack}
     */
    public ShareCoursePopup(Context context, ShareBean params) {
        // Offers all six keys. In the three-column grid they fill two rows: WeChat, Moments and QQ
        // first, then QZone, Weibo and the pictorial entry.
        this(context, params,
                "WECHAT",
                "WECHAT_ZONE",
                "QQ",
                "QZONE",
                "SINA",
                "PICROTIAL_ENTRANCE");
    }

    private void shareToQq(ShareBean params, Context context) {
        Platform.ShareParams qq = new Platform.ShareParams();
        qq.setShareType(Platform.SHARE_WEBPAGE);
        qq.setTitle(params.getTitle());
        qq.setTitleUrl(params.getTitleUrl());
        qq.setText(!TextUtils.isEmpty(params.getSubTitle()) ? params.getSubTitle() : context.getResources().getString(R.string.share_sub_title));
        if (TextUtils.isEmpty(params.getImg())) {
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher);
            String path = MyUtils.saveImageToGallery(bitmap, "ic_launcher");
            qq.setImagePath(path);
        } else {
            qq.setImageUrl(params.getImg());
        }

        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        platform.setPlatformActionListener(actionListener);
        MobUtils.share(platform, qq, callBack);
    }

    private void shareToQzone(ShareBean params, Context context) {
        Platform.ShareParams qqzone = new Platform.ShareParams();
        qqzone.setShareType(Platform.SHARE_WEBPAGE);
        qqzone.setText(!TextUtils.isEmpty(params.getSubTitle()) ? params.getSubTitle() : context.getResources().getString(R.string.share_sub_title));
        qqzone.setTitle(params.getTitle());
        qqzone.setUrl(params.getTitleUrl());
        qqzone.setTitleUrl(params.getTitleUrl());
        if (TextUtils.isEmpty(params.getImg())) {
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher);
            String path = MyUtils.saveImageToGallery(bitmap, "ic_launcher");
            qqzone.setImagePath(path);
        } else {
            qqzone.setImageUrl(params.getImg());
        }

        Platform platform = ShareSDK.getPlatform(QZone.NAME);
        platform.setPlatformActionListener(actionListener);
        MobUtils.share(platform, qqzone, callBack);
    }

    private void shareToSina(ShareBean params) {
        Platform.ShareParams weibo = new Platform.ShareParams();
        weibo.setText(params.getSubTitle() + params.getUrl());

        Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        platform.setPlatformActionListener(actionListener);
        MobUtils.share(platform, weibo, callBack);
    }

    private void shareToWechat(ShareBean params, Context context) {
        Platform.ShareParams wechat = new Platform.ShareParams();
        wechat.setShareType(Platform.SHARE_WEBPAGE);
        wechat.setTitle(params.getTitle());
        wechat.setText(!TextUtils.isEmpty(params.getSubTitle()) ? params.getSubTitle() : context.getResources().getString(R.string.share_sub_title));
        wechat.setUrl(params.getUrl());
        if (TextUtils.isEmpty(params.getImg())) {
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher);
            wechat.setImageData(bitmap);
        } else {
            wechat.setImageUrl(params.getImg());
        }
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(actionListener);
        MobUtils.share(platform, wechat, callBack);
    }

    private void shareToWechatMoments(ShareBean params, Context context) {
        Platform.ShareParams wechatmoments = new Platform.ShareParams();
        wechatmoments.setShareType(Platform.SHARE_WEBPAGE);
        wechatmoments.setTitle(params.getTitle());
        wechatmoments.setText(!TextUtils.isEmpty(params.getSubTitle()) ? params.getSubTitle() : context.getResources().getString(R.string.share_sub_title));
        wechatmoments.setUrl(params.getUrl());
        if (TextUtils.isEmpty(params.getImg())) {
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher);
            wechatmoments.setImageData(bitmap);
        } else {
            wechatmoments.setImageUrl(params.getImg());
        }

        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        platform.setPlatformActionListener(actionListener);
        MobUtils.share(platform, wechatmoments, callBack);
    }

    /**
     * Bound to the cancel button by ShareCoursePopup_ViewBinding.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * The same layout as ShareCommonPopup, which binds the same rcv_content and tv_cancel ids.
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share_course);
    }

    /**
     * Affects only taps handled after this call.
     */
    public void setCallBack(ICallBack1<String> callBack) {
        this.callBack = callBack;
    }

    /**
     * The order of the keys sets the grid order. A key not matched below starts no share but still
     * reaches sensor.
     */
    public ShareCoursePopup(Context context, ShareBean params, String... platform) {
        super(context);
        ButterKnife.bind(this, getContentView());
        // Unlike the comment card, this popup closes on an outside tap.
        setOutSideDismiss(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        mRcvContent.setLayoutManager(gridLayoutManager);
        SharePlatformRcvAdapter sharePlatformRcvAdapter = new SharePlatformRcvAdapter(context, Arrays.asList(platform), new ICallBack1<String>() {
            @Override
            public void todo(String param) {
                if (TextUtils.equals(param, "PICROTIAL_ENTRANCE")) {

                    // The new popup is shown before this one is dismissed, so the switch happens
                    // without a gap.
                    new SharePictorialPopup(context, params.getPictorial()).showPopupWindow();
                    dismiss();
                } else if (TextUtils.equals(param, "QQ")) {
                    // Each helper gets the listener, which handles the toast and dismiss, and the
                    // callBack, which carries the final result.
                    ShareUtils.openQQ(params, context, actionListener, callBack);
                } else if (TextUtils.equals(param, "QZONE")) {
                    ShareUtils.openQzone(params, context, actionListener, callBack);
                } else if (TextUtils.equals(param, "WECHAT")) {
                    ShareUtils.openWx(params, context, actionListener, callBack);
                } else if (TextUtils.equals(param, "WECHAT_ZONE")) {
                    ShareUtils.openWxZone(params, context, actionListener, callBack);
                } else if (TextUtils.equals(param, "SINA")) {
                    ShareUtils.openSina(params, actionListener, callBack);
                }

                // Runs after every tap, including the pictorial entry and unrecognised keys.
                sensor(param);
            }
        });
        mRcvContent.setAdapter(sharePlatformRcvAdapter);
    }

    /**
     * 神策埋点
     */
    protected void sensor(String param) {

    }
}
