/*
 * Shows a popup with a share card for one long, difficult sentence, and lets the user share a
 * snapshot of that card. startAction fetches the card data by sentence id on a background thread
 * and opens the popup on the main thread. The constructor then binds views, fills the card and
 * builds the four-column grid of share targets. Tapping a target sends its key to shareTo, which
 * snapshots the card and sends it to WeChat, Moments or QQ, or saves it to the gallery. One shared
 * listener reports each SDK result on the UI thread.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EngShareInfoBean;
import com.alvevex.ytvip.utils.MobUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.PermissionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import rx.Subscription;

/**
 * 描述：长难句分享
 */
public class ShareEngSentencePopup extends BasePopupWindow {

    @BindView(R.id.rcv_share_actions)
    RecyclerView mRcvShareActions;
    @BindView(R.id.fm_content)
    FrameLayout mFmContent;

    /**
     * Card container set by bindSentenceData and snapshotted by shareTo, so it must be set before
     * any share target is tapped.
     */
    View shareView;

    public ShareEngSentencePopup(Context context, EngShareInfoBean data) {
        super(context);
        // Must precede bindSentenceData, since mFmContent is the inflate parent there.
        ButterKnife.bind(this, getContentView());
        // Outside taps don't close the popup; only cancel or a completed SDK share does.
        setOutSideDismiss(false);

        bindSentenceData(data);
        setupShareActions();

    }

    private void bindSentenceData(EngShareInfoBean data) {

        // With attachToRoot true, inflate returns mFmContent itself, so the snapshot covers the
        // whole container.
        shareView = LayoutInflater.from(getContext()).inflate(R.layout.component_share_eng_sentence, mFmContent, true);
        TextView tvSentence = shareView.findViewById(R.id.tv_sentence);
        ImageView ivAvatar = shareView.findViewById(R.id.iv_avatar);
        TextView tvNickname = shareView.findViewById(R.id.tv_nickname);
        RatingBar ratingBar = shareView.findViewById(R.id.rating_bar);
        TextView tvSource = shareView.findViewById(R.id.tv_source);
        TextView tvDesc = shareView.findViewById(R.id.tv_desc);
        ImageView ivBarcode = shareView.findViewById(R.id.iv_barcode);

        tvSentence.setText(data.getSentence());

        // A default head image is passed along with the face URL for use in place of the user's
        // avatar.
        ImageLoaderUtils.display(getContext(), ivAvatar, data.getFace(), R.mipmap.ic_head_default);
        tvNickname.setText(data.getNick_name());

        // 难度折半后向上取整作为星级
        ratingBar.setRating((float) Math.ceil((float) data.getDifficulty() *1f / 2f));
        tvSource.setText(String.format("来源：%s", data.getSource()));
        // %d needs an integer type for mark days, otherwise String.format throws at runtime.
        tvDesc.setText(String.format("我在星辰学习APP已完成%d天的长难句打卡，快来挑战我吧!", data.getMark_days()));

        // 生成二维码
        int dp = SizeUtils.dp2px(60);
        Bitmap qrBitmap = MyUtils.createQRImage(data.getShare_link(), dp, dp);
        // A null QR bitmap leaves the barcode view with its layout's default content.
        if (qrBitmap != null) {
            ivBarcode.setImageBitmap(qrBitmap);
        }
    }

    /**
     * Keys are listed in grid order, four to one row, and each one must have a branch in shareTo.
     */
    private void setupShareActions() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        List<String> list = new ArrayList<>();
        list.add("PICROTIAL_GALLERY_SAVE");
        list.add("WECHAT");
        list.add("WECHAT_ZONE");
        list.add("QQ");
        mRcvShareActions.setLayoutManager(gridLayoutManager);
        mRcvShareActions.setAdapter(new SharePlatformRcvAdapter(getContext(), list, platform -> {
            shareTo(platform);
        }));
    }

    private void shareTo(String platform) {
        // Taken at tap time, before any permission prompt, so a save or share after the grant uses
        // this snapshot.
        Bitmap bitmap = ImageUtils.view2Bitmap(shareView);


        // The WeChat and Moments branches send the bitmap itself and skip the storage permission
        // request.
        if (TextUtils.equals(platform, "WECHAT")) {
            //微信
            Platform.ShareParams params = new Platform.ShareParams();
            params.setShareType(Platform.SHARE_IMAGE);
            params.setImageData(bitmap);
            params.setText("带你攻克真题学习前最后一道障碍 冲刺英语 80+");
            Platform p = ShareSDK.getPlatform(Wechat.NAME);
            p.setPlatformActionListener(platformListener);
            MobUtils.share(p,params);
        } else if (TextUtils.equals(platform, "WECHAT_ZONE")) {

            Platform.ShareParams params = new Platform.ShareParams();
            params.setShareType(Platform.SHARE_IMAGE);
            params.setImageData(bitmap);
            params.setText("带你攻克真题学习前最后一道障碍 冲刺英语 80+");
            Platform wechatContacts = ShareSDK.getPlatform(WechatMoments.NAME);
            wechatContacts.setPlatformActionListener(platformListener);
            MobUtils.share(wechatContacts, params);
        } else {
            // 其他平台要求存储权限
            PermissionHelper.request(getContext(), "STORAGE", new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (TextUtils.equals(platform, "PICROTIAL_GALLERY_SAVE")) {
                        // insertImage returns a URI string on success and null on failure, and the
                        // timestamp serves as the image title.
                        String url = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), "");

                        ToastUitl.showShort(TextUtils.isEmpty(url) ? "保存失败，请检查授权" : "已保存到相册");
                    } else if (TextUtils.equals(platform, "QQ")) {
                        // QQ takes an image file path, so the bitmap is saved first; an empty path
                        // ends the share with an error toast.
                        String path = MyUtils.saveImageToGallery(bitmap);
                        if (TextUtils.isEmpty(path)) {
                            ToastUitl.showShort("图片处理失败");
                            return;
                        }
                        Platform.ShareParams params = new Platform.ShareParams();
                        params.setShareType(Platform.SHARE_IMAGE);
                        params.setImagePath(path);
                        Platform p = ShareSDK.getPlatform(QQ.NAME);
                        p.setPlatformActionListener(platformListener);
                        MobUtils.share(p,params);
                    }
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort("本功能需要内存权限");
                }
            });

        }
    }

    @Override
    public View onCreateContentView() {
        // The layout must contain rcv_share_actions, fm_content and tv_cancel for binding to
        // succeed.
        return createPopupById(R.layout.popup_share_eng);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * 分享长难句
     * @param sentenceId 长难句id
     */
    public static Subscription startAction(Context context, String sentenceId, RxSubscriber.LoadingCallBack action) {
        // The returned Subscription lets the caller unsubscribe, so no popup opens if the caller
        // is gone before the request returns. The loading callback goes to RxSubscriber, and the
        // popup is created only after the data arrives on the main thread.
        return Api.getService(ApiService.class)
                .reqEngShareInfo(sentenceId)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<EngShareInfoBean>(action) {
                    @Override
                    protected void _onError(int code, String msg) {
                        // A failed request only shows the message in a toast; no popup is opened.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    protected void _onNext(EngShareInfoBean bean) {
                        new ShareEngSentencePopup(context, bean).showPopupWindow();
                    }
                });
    }


    /**
     * Shared by the WeChat, Moments and QQ shares; getContext() must be an Activity for
     * runOnUiThread, which moves SDK callbacks onto the main thread.
     */
    private final PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            getContext().runOnUiThread(() -> showShareSuccess());
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            getContext().runOnUiThread(() -> ToastUitl.showShort(throwable.getMessage()));

        }

        @Override
        public void onCancel(Platform platform, int action) {

        }

        private void showShareSuccess() {
            ToastUitl.showShort("分享成功");
            dismiss();
        }
    };
}
