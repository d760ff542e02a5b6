/*
 * Shows a three-column grid of share targets chosen by the caller and translates each tapped key
 * into a ShareSDK platform name for the caller's ICallBack2. Picking a target does not close the
 * popup; the caller receives the popup instance so it can do that. If the popup closes with
 * nothing picked, the dimiss callback runs instead.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.StringDef;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

import razerdp.basepopup.BasePopupWindow;

public class ShareCommonPopup extends BasePopupWindow {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    private final ICallBack1<ShareCommonPopup> dimiss;
    /**
     * Set before the pick callback runs so that onDismiss can tell a pick from a cancel. It is
     * never reset, so after a pick, later closes of this instance skip dimiss.
     */
    private boolean platformPicked;

    /**
     * A source-only constraint checked by lint: the first argument passed to the callback must be
     * one of these platform names.
     */
    @StringDef({Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Range {

    }

    /**
     * @param callBack   {@link ICallBack2#todo(Object, Object)} param-1 {@link Range} param-2 this
     * @param dimiss     told when the popup closes without a platform picked (cancel, outside tap or back)
     * @param platform   平台变量
     */
    public ShareCommonPopup(Context context, ICallBack2<String, ShareCommonPopup> callBack, ICallBack1<ShareCommonPopup> dimiss, String... platform) {
        super(context);
        this.dimiss = dimiss;
        ButterKnife.bind(this, getContentView());
        setOutSideDismiss(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        mRcvContent.setLayoutManager(gridLayoutManager);
        SharePlatformRcvAdapter sharePlatformRcvAdapter = new SharePlatformRcvAdapter(context, Arrays.asList(platform), (param) -> {
            // A key outside the five cases is forwarded as "" rather than dropped.
            @Range String newParam = "";
            switch (param) {
                case "WECHAT":

                    newParam = Wechat.NAME;
                    break;
                case "WECHAT_ZONE":

                    newParam = WechatMoments.NAME;
                    break;
                case "QQ":

                    newParam = QQ.NAME;
                    break;
                case "QZONE":

                    newParam = QZone.NAME;
                    break;
                case "SINA":

                    newParam = SinaWeibo.NAME;
                    break;
            }
            // With no callBack the tap does nothing and the flag stays false, so closing still
            // reports through dimiss.
            if (callBack != null) {
                platformPicked = true;
                callBack.todo(newParam, this);
            }
        });
        mRcvContent.setAdapter(sharePlatformRcvAdapter);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs however the popup closes: cancel button, outside tap or otherwise.
        if (dimiss != null && !platformPicked) {
            dimiss.todo(this);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share_course);
    }
}
