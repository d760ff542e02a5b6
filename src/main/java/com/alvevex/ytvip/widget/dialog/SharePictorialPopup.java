/*
 * Builds a product poster popup with the name, subtitle, current price, and original price (struck
 * through when it differs). It also shows a buyer or group-buy count, the cover image and a QR
 * code, above a horizontal row of six share targets. View fields are injected by ButterKnife from
 * the content view, which the base class inflates from onCreateContentView before the constructor
 * body runs. A tap on a target renders mViewPictorial to a bitmap and sends it to the platform or
 * gallery, with storage permission requested first for the gallery and QQ targets. Share results
 * go through platformListener, which dismisses the popup on success, and the close icon also
 * dismisses it.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.widget.NiceImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ShareBean;
import com.alvevex.ytvip.ui.course.activity.PieceGroupDetailActivity;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MobUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.PermissionHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 商品分享海报
 */

public class SharePictorialPopup extends BasePopupWindow {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    @BindView(R.id.iv_poster)
    NiceImageView mIvPoster;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_cur_price)
    TextView mTvCurPrice;
    @BindView(R.id.tv_origin_price)
    TextView mTvOriginPrice;
    @BindView(R.id.tv_sales)
    TextView mTvSales;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    /**
     * The poster region whose rendered bitmap is shared or saved.
     */
    @BindView(R.id.view_pictorial)
    View mViewPictorial;
    @BindView(R.id.iv_price_type)
    ImageView mIvPriceType;

    private Disposable disposable;
    /**
     * Shared by every platform. Each callback is posted to the UI thread before it shows a toast
     * or calls dismiss.
     */
    private PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(final Platform platform, int action, HashMap<String, Object> hashMap) {
            getContext().runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    ToastUitl.showShort("分享成功");
                    dismiss();
                }
            });
        }

        @Override
        public void onError(Platform platform, int action, final Throwable throwable) {
            getContext().runOnUiThread(new Runnable(){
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
     * pictorial supplies every displayed value. Its type selects the group-buy or ordinary
     * purchase layout.
     */
    public SharePictorialPopup(Context context, ShareBean.SharePictorial pictorial) {
        super(context);

        // Binding has to follow super, because the content view it searches only exists after the
        // base constructor inflates it.
        ButterKnife.bind(this, getContentView());

        setOutSideDismiss(false);

        // Draws the title bold through the paint rather than through a typeface.
        mTvTitle.getPaint().setFakeBoldText(true);

        mTvTitle.setText(pictorial.getName());
        mTvDesc.setText(pictorial.getSubName());

        // The price is turned into a string by concatenating "" before MyUtils.parseCash formats
        // it.
        mTvCurPrice.setText(MyUtils.parseCash(pictorial.getPrice() + ""));

        // Type 1 shows the group-buy icon and a "joined the group buy" count. Any other type hides
        // the icon and shows a purchase count.
        if (pictorial.getType() == 1) {
            mIvPriceType.setVisibility(View.VISIBLE);
            mTvSales.setText(String.format("已有%d人参与拼团", pictorial.getCount()));
        } else {
            mIvPriceType.setVisibility(View.GONE);
            mTvSales.setText(String.format("已有%d人购买", pictorial.getCount()));
        }

        // When price and original price are equal, the original price is hidden. Otherwise it is
        // shown struck through with a "¥" prefix.
        if (pictorial.getPrice() == pictorial.getOrigin_price()) {
            mTvOriginPrice.setVisibility(View.GONE);
        } else {
            // OR-ing in the strike-through flag keeps the paint's existing flags, such as
            // anti-aliasing.
            mTvOriginPrice.getPaint().setFlags(mTvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            mTvOriginPrice.setText("¥" + MyUtils.parseCash(pictorial.getOrigin_price() + ""));
            mTvOriginPrice.setVisibility(View.VISIBLE);
        }


        ImageLoaderUtils.display(context, mIvPoster, pictorial.getImgCover(), true);

        // A QR bitmap is generated from getQrCode only for type 1 shown from
        // PieceGroupDetailActivity. In every other case getQrCode is loaded as an image address.
        if (1 == pictorial.getType() && context instanceof PieceGroupDetailActivity) {
            // 拼团详情页：由链接生成二维码
            Bitmap qrCodeBitmap = MyUtils.createQRImage(pictorial.getQrCode(), DensityUtil.dpToPx(getContext(), 52), DensityUtil.dpToPx(getContext(), 52));
            if (qrCodeBitmap != null) {
                mIvQrCode.setImageBitmap(qrCodeBitmap);
            }
        } else {
            ImageLoaderUtils.display(context, mIvQrCode, pictorial.getQrCode(), true);
        }

        // A horizontal list holds all six targets in one scrollable row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false);
        List<String> platforms = new ArrayList<>();

        //分享平台
        platforms.add("WECHAT_ZONE");
        platforms.add("WECHAT");
        platforms.add("QQ");
        platforms.add("QZONE");
        platforms.add("SINA");
        platforms.add("PICROTIAL_GALLERY_SAVE");

        mRcvContent.setLayoutManager(linearLayoutManager);
        mRcvContent.setAdapter(new SharePlatformRcvAdapter(context, platforms, new ICallBack1<String>() {
            @Override
            public void todo(String target) {

                // The snapshot is taken at tap time, so it captures whatever the poster shows
                // right then.
                Bitmap shareBitmap = ImageUtils.view2Bitmap(mViewPictorial);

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

                    Platform.ShareParams shareParams = new Platform.ShareParams();
                    shareParams.setImageData(shareBitmap);//Bitmap数据
                    shareParams.setText("这节课不错，好课推荐给你，一起来学吧");
                    Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                    platform.setPlatformActionListener(platformListener);
                    MobUtils.share(platform, shareParams);
                }else{

                    // The gallery, QQ and QZone keys need storage permission because they write
                    // the image out before saving or sharing.
                    PermissionHelper.request(getContext(), "STORAGE", new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // 获得存储权限后执行保存或分享
                            if(TextUtils.equals(target, "PICROTIAL_GALLERY_SAVE")){
                                // 保存到相册

                                String saveResult = MediaStore.Images.Media.insertImage(context.getContentResolver(), shareBitmap, pictorial.getName(), pictorial.getSubName());
                                // A non-empty URI from insertImage means the save succeeded. The
                                // image title is the product name and the description is its
                                // subtitle.
                                ToastUitl.showShort(!TextUtils.isEmpty(saveResult) ? "已保存到相册" : "保存失败，请检查授权");
                            }else if(TextUtils.equals(target, "QQ")){
                                // 将该图存储到本地

                                String path = MyUtils.saveImageToGallery(shareBitmap);

                                // QQ shares from a file path, so a failed write stops the share
                                // here.
                                if(TextUtils.isEmpty(path)){
                                    ToastUitl.showShort("图片处理失败");
                                    return;
                                }

                                Platform.ShareParams shareParams = new Platform.ShareParams();
                                shareParams.setShareType(Platform.SHARE_IMAGE);
                                //保存的本地路径
                                shareParams.setImagePath(path);
                                Platform platform = ShareSDK.getPlatform(QQ.NAME);
                                platform.setPlatformActionListener(platformListener);
                                MobUtils.share(platform, shareParams);
                            }else if(TextUtils.equals(target, "QZONE")){
                                // 将该图存储到本地

                                String path = MyUtils.saveImageToGallery(shareBitmap);

                                // QZone follows the same rule: with no saved file, nothing is
                                // shared.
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
                            ToastUtils.showShort("本功能需要内存权限");
                        }
                    });
                }
            }
        }));

    }

    @Override
    public void dismiss() {
        // Only the base dismiss runs here. No close callback is reported.
        super.dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share_pictorial);
    }

    /**
     * Wired to the close icon by the generated binding, which debounces rapid taps.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
