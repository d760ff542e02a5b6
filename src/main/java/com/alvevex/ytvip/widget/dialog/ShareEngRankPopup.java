/*
 * Shows a popup with the user's English ranking card and lets them share a snapshot of it. The
 * constructor binds the popup's views, fills the card from the ranking data and builds a
 * four-column grid of share targets. Tapping a target passes its key to shareTo, which renders the
 * card to a bitmap. WeChat and Moments get that bitmap directly through the sharing SDK, while
 * gallery saving and QQ first ask for storage permission. One listener, shared by all SDK shares,
 * reports results on the UI thread and closes the popup after a completed share.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.EngRankBean;
import com.alvevex.ytvip.ui.exercise.activity.EngRankingActivity;
import com.alvevex.ytvip.utils.MobUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.PermissionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 描述：英语排行榜分享
 */
public class ShareEngRankPopup extends BasePopupWindow {

    @BindView(R.id.rcv_share_actions)
    RecyclerView mRcvShareActions;
    @BindView(R.id.fm_content)
    FrameLayout mFmContent;

    /**
     * Card container captured by bindRankData and snapshotted by shareTo at tap time, so it must
     * be set before any share target is tapped.
     */
    View shareView;

    public ShareEngRankPopup(Context context, EngRankBean.MyRankingDTO myRanking) {
        super(context);
        // Binding must run before bindRankData, because mFmContent is the parent the card is
        // inflated into and would still be null otherwise.
        ButterKnife.bind(this, getContentView());
        // With outside taps ignored, the popup closes only through the cancel button or a
        // completed SDK share.
        setOutSideDismiss(false);

        bindRankData(myRanking);

        setupShareActions();

    }

    private void bindRankData(EngRankBean.MyRankingDTO myRanking){

        // Because attachToRoot is true, inflate returns mFmContent itself, so shareView is the
        // whole container and later snapshots render everything inside it.
        shareView = LayoutInflater.from(getContext()).inflate(R.layout.component_share_eng_rank, mFmContent, true);
        ShapeableImageView ivUserAvatar = shareView.findViewById(R.id.iv_user_avatar);
        ImageView ivUserCrown = shareView.findViewById(R.id.iv_user_crown);
        TextView tvUserName = shareView.findViewById(R.id.tv_user_name);
        TextView tvRank = shareView.findViewById(R.id.tv_rank);
        TextView tvStudyCount = shareView.findViewById(R.id.tv_study_count);
        ShapeableImageView iv_barcode = shareView.findViewById(R.id.iv_barcode);

        ImageLoaderUtils.display(getContext(), ivUserAvatar, myRanking.getUser_face());

        // Only ranks 1 and 2 get a crown: rank 2 reads RANKING_CROWNS[1], while rank 0, negative
        // ranks and rank 3 or more hide the view.
        if (myRanking.getRanking() < 3 && myRanking.getRanking() > 0){
            ivUserCrown.setVisibility(View.VISIBLE);
            ivUserCrown.setImageResource(EngRankingActivity.RANKING_CROWNS[myRanking.getRanking() - 1]);
        }else {
            ivUserCrown.setVisibility(View.GONE);
        }

        tvUserName.setText(myRanking.getNick_name());
        tvRank.setText(String.valueOf(myRanking.getRanking()));
        // The format uses %d, so the study count must be an integer type or String.format throws
        // at runtime.
        tvStudyCount.setText(String.format("%d句", myRanking.getStudy_questions()));

        // 生成二维码
        int dp = SizeUtils.dp2px(60);
        Bitmap qrBitmap = MyUtils.createQRImage(myRanking.getShare_link(), dp, dp);
        // If QR creation returns null, the barcode view keeps whatever image its layout gives it.
        if (qrBitmap != null) {
            iv_barcode.setImageBitmap(qrBitmap);
        }
    }

    /**
     * The list order sets the grid order, and four keys in four columns fill one row; each key is
     * matched again in shareTo, so a new target needs a branch there too.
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
        // The snapshot is taken before any permission prompt, so a save or share after the grant
        // uses the card as it looked at tap time.
        Bitmap bitmap = ImageUtils.view2Bitmap(shareView);



        // Both WeChat branches send the in-memory bitmap through the SDK and need no storage
        // permission.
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
                        // insertImage returns the new image's URI string, or null when the insert
                        // fails; the current time in milliseconds serves as the image title.
                        String url = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), "");

                        ToastUitl.showShort(TextUtils.isEmpty(url) ? "保存失败，请检查授权" : "已保存到相册");
                    } else if (TextUtils.equals(platform, "QQ")) {
                        // QQ is given a file path rather than bitmap data, so the image is written
                        // out first; an empty path stops the share with an error toast.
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
        // The inflated layout must contain rcv_share_actions, fm_content and tv_cancel, because
        // the binding looks up all three views.
        return createPopupById(R.layout.popup_share_eng);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * All three SDK shares use this listener; getContext() here must return an Activity, since its
     * runOnUiThread moves each result back onto the main thread.
     */
    private final PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            getContext().runOnUiThread(() -> showShareSuccess());
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            // The SDK error message is shown as is, so an error without a message shows a null
            // toast text.
            getContext().runOnUiThread(() -> ToastUitl.showShort(throwable.getMessage()));

        }

        // A cancelled share shows nothing and leaves the popup open.
        @Override
        public void onCancel(Platform platform, int action) {

        }

        private void showShareSuccess() {
            ToastUitl.showShort("分享成功");
            dismiss();
        }
    };
}
