/*
 * Shows a share card for one comment: the constructor fills the card views from a CommentBean,
 * draws a QR code from its share link, and lists four share targets in a horizontal row. Tapping a
 * target snapshots the card frame into a bitmap. WeChat and WeChat Moments get that bitmap
 * directly; the gallery save and QQ first ask for storage permission, then save the image or write
 * it to a file. ShareSDK results come back through one shared listener, which toasts and closes
 * the popup on success. Each call to dismiss, including that one, notifies the caller's
 * ICallBack2.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CommentBean;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MobUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.PermissionHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Outside taps do not close this popup; the cancel button and a completed share both go through
 * dismiss.
 */
public class ShareCommentPictorialPopup extends BasePopupWindow implements View.OnClickListener {
    private ImageView avatarView;
    private TextView nameView;
    private TextView timeView;
    private TextView contentView;
    private ImageView coverView;
    private ImageView qrCodeView;
    private TextView productTitleView;
    private TextView sectionNameView;
    private TextView chapterView;
    RecyclerView platformList;

    TextView cancelView;
    private View lineView;
    FrameLayout contentFrame;
    private Disposable disposable;
    /**
     * Receives two fixed strings each time dismiss runs; dismiss calls it without a check, so it
     * must be non-null.
     */
    private ICallBack2 callBack;

    /**
     * Shared by every platform this popup shares to. The SDK may report from a thread other than
     * the main one, so each outcome is posted to the UI thread before it touches toasts or the
     * window.
     */
    private PlatformActionListener actionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUitl.showShort("分享成功");
                    // Closing here also reaches the caller's callback through the dismiss
                    // override.
                    dismiss();
                }
            });
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {

            getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the SDK's error text; the popup stays open so another target can be
                    // tried.
                    ToastUitl.showShort(throwable.getMessage());
                }
            });
        }

        @Override
        public void onCancel(Platform platform, int action) {

        }
    };

    public ShareCommentPictorialPopup(Context context, CommentBean param, ICallBack2 callBack) {
        super(context);
        this.callBack = callBack;

        // Must run before any setter below, since every view field is null until it is looked up.
        initView();
        setOutSideDismiss(false);

        cancelView.setOnClickListener(this);
        ImageLoaderUtils.displayRound(context, avatarView, param.getFace());
        nameView.setText(nullToEmpty(param.getNickname()));
        // The label is added only when a time is present, so a null or empty time leaves the line
        // blank instead of showing the label alone.
        timeView.setText(TextUtils.isEmpty(param.getPublish_time()) ? "" : "发表于 " + param.getPublish_time());
        contentView.setText(nullToEmpty(param.getComment()));
        ImageLoaderUtils.displayRoundCorners(context, coverView, param.getImage_cover(), DensityUtil.dpToPx(context, 4));
        productTitleView.setText(TextUtils.isEmpty(param.getProduct_name()) ? "" : param.getProduct_name());
        sectionNameView.setText(TextUtils.isEmpty(param.getCourse_section_name()) ? "" : param.getCourse_section_name());
        // The divider follows the course section text: it is hidden when that text is empty, so no
        // line sits beside a blank label.
        lineView.setVisibility(TextUtils.isEmpty(param.getCourse_section_name()) ? View.GONE : View.VISIBLE);
        // The dash is always added. An empty chapter and section still show "-", and chapter "Ch1"
        // with no section shows "Ch1-".
        chapterView.setText((TextUtils.isEmpty(param.getChapter_name()) ? "" : param.getChapter_name())
                + "-" + (TextUtils.isEmpty(param.getSection_name()) ? "" : param.getSection_name()));

        // Renders the share link as a 60dp square QR image; if the helper returns null, the view
        // keeps whatever the layout gives it.
        Bitmap bitmap1 = MyUtils.createQRImage(param.getShare_link(), DensityUtil.dpToPx(getContext(),60), DensityUtil.dpToPx(getContext(),60));
        if (bitmap1 != null) qrCodeView.setImageBitmap(bitmap1);


        //init platform list
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // Items appear in this order, and each key is handed back to the callback below when its
        // item is tapped.
        List<String> platforms = new ArrayList<>();
        platforms.add("PICROTIAL_GALLERY_SAVE");
        platforms.add("WECHAT");
        platforms.add("WECHAT_ZONE");
        platforms.add("QQ");
        platformList.setLayoutManager(layoutManager);
        SharePlatformRcvAdapter adapter = new SharePlatformRcvAdapter(context, platforms, new ICallBack1<String>() {
            @Override
            public void todo(String s) {

                // The snapshot is taken on every tap, so it captures the card as currently drawn,
                // with whatever images have loaded by then.
                Bitmap bitmap = ImageUtils.view2Bitmap(contentFrame);
                if (TextUtils.equals(s, "WECHAT")) {
                    // The WeChat targets take the bitmap in memory through setImageData, so they
                    // need no storage permission and skip the request below.
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(Platform.SHARE_IMAGE);
                    sp.setImageData(bitmap);
                    sp.setText("这节课不错，好课推荐给你，一起来学吧");
                    Platform wchat = ShareSDK.getPlatform(Wechat.NAME);
                    wchat.setPlatformActionListener(actionListener);
                    MobUtils.share(wchat, sp);
                } else if (TextUtils.equals(s, "WECHAT_ZONE")) {
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(Platform.SHARE_IMAGE);
                    sp.setImageData(bitmap);
                    sp.setText("这节课不错，好课推荐给你，一起来学吧");
                    Platform wchat = ShareSDK.getPlatform(WechatMoments.NAME);
                    wchat.setPlatformActionListener(actionListener);
                    MobUtils.share(wchat, sp);
                } else if (TextUtils.equals(s, "SINA")) {
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setImageData(bitmap);
                    sp.setText("这节课不错，好课推荐给你，一起来学吧");
                    Platform wchat = ShareSDK.getPlatform(SinaWeibo.NAME);
                    wchat.setPlatformActionListener(actionListener);
                    MobUtils.share(wchat, sp);
                } else {
                    // The remaining keys write to storage, so they run only after the STORAGE
                    // permission is granted; on denial nothing is saved and a toast explains why.
                    PermissionHelper.request(getContext(), "STORAGE", new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (TextUtils.equals(s, "PICROTIAL_GALLERY_SAVE")) {
                                // insertImage returns the new image's content URI as a string, or
                                // null on failure, which the empty check turns into the failure
                                // toast. The nickname and publish time become the image's title
                                // and description.
                                String c = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, param.getNickname(), param.getPublish_time());
                                ToastUitl.showShort(TextUtils.isEmpty(c) ? "保存失败，请检查授权" : "已保存到相册");
                            } else if (TextUtils.equals(s, "QQ")) {
                                // QQ is given a file path rather than bitmap data, so the snapshot
                                // is written out first; an empty path stops here before any share
                                // starts.
                                String bitmapPath = MyUtils.saveImageToGallery(bitmap);
                                if (TextUtils.isEmpty(bitmapPath)) {
                                    ToastUitl.showShort("图片处理失败");
                                    return;
                                }
                                Platform.ShareParams sp = new Platform.ShareParams();
                                sp.setShareType(Platform.SHARE_IMAGE);
                                sp.setImagePath(bitmapPath);
                                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                                qq.setPlatformActionListener(actionListener);
                                MobUtils.share(qq, sp);
                            } else if (TextUtils.equals(s, "QZONE")) {
                                String bitmapPath = MyUtils.saveImageToGallery(bitmap);
                                if (TextUtils.isEmpty(bitmapPath)) {
                                    ToastUitl.showShort("图片处理失败");
                                    return;
                                }
                                Platform.ShareParams sp = new Platform.ShareParams();
                                sp.setShareType(Platform.SHARE_IMAGE);
                                sp.setImagePath(bitmapPath);
                                Platform Qzone = ShareSDK.getPlatform(QZone.NAME);
                                Qzone.setPlatformActionListener(actionListener);
                                MobUtils.share(Qzone, sp);
                            }
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showShort("本功能需要内存权限");
                        }
                    });
                }
            }
        });
        platformList.setAdapter(adapter);
    }

    /**
     * Returns "" for null or empty input, otherwise the value unchanged.
     */
    private String nullToEmpty(String param) {
        return TextUtils.isEmpty(param) ? "" : param;
    }

    /**
     * Runs for the cancel button and for a completed share. The window is closed first, then the
     * caller is told with two fixed strings.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        callBack.todo("dissmiss", "dismiss");
    }

    /**
     * Called from the constructor; the lookups work there because the content view exists once
     * super(context) returns. The ids come from popup_share_comment_pictorial.
     */
    public void initView() {
        avatarView = findViewById(R.id.iv_header);
        nameView = findViewById(R.id.tv_name);
        timeView = findViewById(R.id.tv_time);
        contentView = findViewById(R.id.tv_content);
        coverView = findViewById(R.id.iv_cover);
        productTitleView = findViewById(R.id.tv_title);
        sectionNameView = findViewById(R.id.tv_section_name);
        chapterView = findViewById(R.id.tv_section_name_1);
        lineView = findViewById(R.id.view_line);
        qrCodeView = findViewById(R.id.iv_qr_code);
        platformList = findViewById(R.id.rcv_content);

        contentFrame = findViewById(R.id.fl_content);
        cancelView = findViewById(R.id.tv_cancel);
    }

    /**
     * Only the cancel view is registered with this listener. The click is reported to the
     * analytics helper after it is handled.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Supplies the layout that initView searches.
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share_comment_pictorial);
    }
}
