/*
 * Builds a popup that lays out a note as a share poster and sends a snapshot of that poster to a
 * chosen platform or to the photo gallery. The constructor calls initView to look up the views,
 * fills them from the note and the cached user, then builds a four-column grid of share targets. A
 * tap on a target renders contentLayout to a bitmap at that moment. WeChat targets get the bitmap
 * directly, while the gallery and QQ targets first ask for storage permission. Share results come
 * back through platformListener, and a successful share dismisses the popup, which then notifies
 * the close callback.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.NoteDetailBean;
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
 * 笔记分享海报
 */

public class ShareNotePictorialPopup extends BasePopupWindow implements View.OnClickListener {



    /**
     * Called from dismiss with fixed arguments each time the popup closes, including after a
     * successful share, so it must not be null.
     */
    private ICallBack2 callback;//关闭回调

    /**
     * One listener is shared by every platform this popup shares to. Each result is posted to the
     * UI thread before it shows a toast or touches the popup.
     */
    private PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(final Platform platform, int action, HashMap<String, Object> hashMap) {
            getContext().runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    ToastUitl.showShort("分享成功");
                    // Closing here also fires the close callback through the overridden dismiss.
                    dismiss();
                }
            });
        }

        @Override
        public void onError(Platform platform, int action, final Throwable throwable) {
            getContext().runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    // The toast text is only the throwable's message, so an error without a
                    // message shows an empty toast.
                    ToastUitl.showShort(throwable.getMessage());
                }
            });
        }

        // A cancelled share does nothing, so the popup stays open for another attempt.
        @Override
        public void onCancel(Platform platform, int action) {

        }
    };

    private TextView nicknameView;
    private TextView publishTimeView;
    private TextView noteContentView;
    private  ImageView coverImage;
    private  TextView courseNameView;
    private TextView sectionNameView;
    private TextView chapterNameView;
    private View dividerLine;
    private ImageView qrCodeImage;
    private ImageView headerImage;
    private Disposable disposable;

    RecyclerView contentList;
    /**
     * The poster area whose rendered bitmap becomes the shared or saved image. The share grid is
     * not part of the picture.
     */
    ConstraintLayout contentLayout;

    TextView cancelButton;

    /**
     * test is the note shown on the poster. initView must run before any view field is used,
     * because every field stays null until it does.
     */
    public ShareNotePictorialPopup(Context context,NoteDetailBean test, ICallBack2 callback) {
        super(context);


        this.callback=callback;
        initView();

        // Tapping outside does not close the popup. It closes only through the cancel button or
        // after a successful share.
        setOutSideDismiss(false);

        cancelButton.setOnClickListener(this);

        // 设置用户头像、昵称
        ImageLoaderUtils.displayRound(context ,headerImage, AppCache.getInstance().getHeader());
        // orEmpty turns a null nickname into "" before it is displayed.
        nicknameView.setText(orEmpty(AppCache.getInstance().getNickname()));

        // 设置笔记的基本内容
        publishTimeView.setText(TextUtils.isEmpty(test.getPublish_time()) ? "" :  "发表于 "+test.getPublish_time());
        // Six leading spaces indent the first line of the note. For example, content "abc" shows
        // as "      abc", and null content shows as the spaces alone.
        noteContentView.setText("      "+ orEmpty(test.getNote_content()));
        // The 4dp corner radius is converted to pixels for the current screen density.
        ImageLoaderUtils.displayRoundCorners(context ,coverImage, test.getImage_cover(), DensityUtil.dpToPx(context,4));

        courseNameView.setText(TextUtils.isEmpty(test.getProduct_name()) ? "" :  test.getProduct_name());
        sectionNameView.setText(TextUtils.isEmpty(test.getCourse_section_name()) ? "" : test.getCourse_section_name());
        // The divider is shown only when a section name exists, so an empty section leaves no
        // stray line.
        dividerLine.setVisibility(TextUtils.isEmpty(test.getCourse_section_name()) ? View.GONE : View.VISIBLE);

        // The dash is always present. Chapter "C1" with an empty section gives "C1-", and both
        // empty give "-".
        chapterNameView.setText((TextUtils.isEmpty(test.getChapter_name()) ? "" : test.getChapter_name())+"-"+(TextUtils.isEmpty(test.getSection_name()) ? "" : test.getSection_name()));

        // Builds a 70dp square QR code from the share link. If null comes back, the QR view keeps
        // whatever the layout gives it.
        Bitmap qrCodeBitmap = MyUtils.createQRImage(test.getShare_link(), DensityUtil.dpToPx(getContext(), 70), DensityUtil.dpToPx(getContext(), 70));

        if (qrCodeBitmap != null) {
            ImageLoaderUtils.displayRoundCornersWithBitmap(context ,qrCodeImage, qrCodeBitmap, DisplayUtil.dip2px(8));
        };


        // Four columns with four targets place every button on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
        List<String> platforms = new ArrayList<>();

        //分享平台
        platforms.add("PICROTIAL_GALLERY_SAVE");
        platforms.add("WECHAT");
        platforms.add("WECHAT_ZONE");
        platforms.add("QQ");


        contentList.setLayoutManager(gridLayoutManager);
        contentList.setAdapter(new SharePlatformRcvAdapter(context, platforms, new ICallBack1<String>() {
            @Override
            public void todo(String target) {

                // The snapshot is taken on every tap, so it shows the poster as it looks right
                // then, including any image that is still loading.
                Bitmap shareBitmap = ImageUtils.view2Bitmap(contentLayout);

                // WeChat friends receive the bitmap in memory, so this branch needs no storage
                // permission.
                if(TextUtils.equals(target, "WECHAT")){
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(Platform.SHARE_IMAGE);
                    sp.setImageData(shareBitmap);//Bitmap数据
                    sp.setText("这节课不错，好课推荐给你，一起来学吧");

                    Platform shareToWechat = ShareSDK.getPlatform(Wechat.NAME);
                    shareToWechat.setPlatformActionListener(platformListener);

                    // 执行图文分享
                    MobUtils.share(shareToWechat, sp);

                }else if(TextUtils.equals(target, "WECHAT_ZONE")){
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(Platform.SHARE_IMAGE);
                    sp.setImageData(shareBitmap);//Bitmap数据
                    sp.setText("这节课不错，好课推荐给你，一起来学吧");

                    Platform shareToMoonMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                    shareToMoonMoments.setPlatformActionListener(platformListener);

                    // 执行图文分享
                    MobUtils.share(shareToMoonMoments, sp);
                }else if(TextUtils.equals(target, "SINA")){

                    // No share type is set for Weibo here, unlike the WeChat branches. It passes
                    // image data plus text.
                    Platform.ShareParams shareParams = new Platform.ShareParams();
                    shareParams.setImageData(shareBitmap);//Bitmap数据
                    shareParams.setText("这节课不错，好课推荐给你，一起来学吧");
                    Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                    platform.setPlatformActionListener(platformListener);
                    MobUtils.share(platform, shareParams);
                }else{

                    // Every other key goes through the storage permission request first. A key
                    // that matches none of the inner branches is granted permission but does
                    // nothing.
                    PermissionHelper.request(getContext(), "STORAGE", new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // 获得存储权限后执行保存或分享
                            if(TextUtils.equals(target, "PICROTIAL_GALLERY_SAVE")){
                                // 保存到相册

                                String saveResult = MediaStore.Images.Media.insertImage(context.getContentResolver(), shareBitmap, AppCache.getInstance().getNickname(), test.getPublish_time());
                                // insertImage returns the new entry's URI string, or null on
                                // failure. The image title is the nickname and the description is
                                // the publish time.
                                ToastUitl.showShort(!TextUtils.isEmpty(saveResult) ? "已保存到相册" : "保存失败，请检查授权");
                            }else if(TextUtils.equals(target, "QQ")){
                                // 将该图存储到本地

                                String path = MyUtils.saveImageToGallery(shareBitmap);

                                // QQ takes a file path instead of bitmap data, so the image is
                                // written to storage first. An empty path stops the share with an
                                // error toast.
                                if(TextUtils.isEmpty(path)){
                                    ToastUitl.showShort("图片处理失败");
                                    return;
                                }

                                Platform.ShareParams shareParams = new Platform.ShareParams();
                                shareParams.setShareType(Platform.SHARE_IMAGE);
                                //保存的本地路径
                                shareParams.setImagePath(path);
                                // The result is reported through the same shared platformListener.
                                Platform platform = ShareSDK.getPlatform(QQ.NAME);
                                platform.setPlatformActionListener(platformListener);
                                MobUtils.share(platform, shareParams);
                            }else if(TextUtils.equals(target, "QZONE")){
                                // 将该图存储到本地

                                String path = MyUtils.saveImageToGallery(shareBitmap);

                                if(TextUtils.isEmpty(path)){
                                    ToastUitl.showShort("图片处理失败");
                                    return;
                                }

                                Platform.ShareParams shareParams = new Platform.ShareParams();
                                shareParams.setShareType(Platform.SHARE_IMAGE);
                                //保存的本地路径
                                shareParams.setImagePath(path);
                                Platform platform = ShareSDK.getPlatform(QZone.NAME);
                                platform.setPlatformActionListener(platformListener);
                                MobUtils.share(platform, shareParams);
                            }
                        }

                        @Override
                        public void onDenied() {
                            // Shown when storage permission is refused. No share or save happens.
                            ToastUtils.showShort("本功能需要内存权限");
                        }
                    });
                }
            }
        }));

    }

    /**
     * Returns "" for both null and empty input, and returns the input unchanged otherwise.
     */
    private String orEmpty(String target){
        return TextUtils.isEmpty(target) ? "" : target;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the base dismiss, so the callback sees the popup already closing.
        callback.todo("dissmiss","dismiss");
    }

    @Override
    public View onCreateContentView() {
        // The base class inflates this layout as the content view. initView's findViewById calls
        // depend on it.
        return createPopupById(R.layout.popup_share_note_pictorial);
    }

    /**
     * Looks up each view inside the inflated poster layout. The IDs must exist there, or the later
     * setText calls fail on null.
     */
    public void initView() {
        headerImage = (ImageView) findViewById(R.id.iv_share_header);
        nicknameView = (TextView) findViewById(R.id.tv_share_name);
        publishTimeView = (TextView) findViewById(R.id.tv_share_time);
        noteContentView = (TextView) findViewById(R.id.tv_note_content);
        coverImage = (ImageView) findViewById(R.id.iv_cover);
        courseNameView = (TextView) findViewById(R.id.tv_course_name);
        sectionNameView = (TextView) findViewById(R.id.tv_section_name);
        // The chapter-and-section line is bound to the tv_section_name_1 view.
        chapterNameView = (TextView) findViewById(R.id.tv_section_name_1);
        dividerLine = (View) findViewById(R.id.view_line);
        qrCodeImage = (ImageView) findViewById(R.id.iv_qr_code);

        contentList = (RecyclerView) findViewById(R.id.rcv_content);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);

        cancelButton = (TextView) findViewById(R.id.tv_cancel);


    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the cancel button has this listener registered, so only it closes the popup from
        // here.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
        // The click is recorded for analytics after handling, whichever view was clicked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
