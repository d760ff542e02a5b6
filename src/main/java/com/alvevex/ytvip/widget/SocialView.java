/*
 * Shows one contact entry held in a SocialBean: setData chooses a row by the bean's social_tp code
 * and fills text or an image, and the click and long-click handlers act on that same stored bean.
 * Code 1 shows the QQ group row; codes 2 and 4 show the image with tips; code 3 shows the image
 * with a WeChat ID and copy button; code 5 shows the image with loading views and passes
 * social_source to MyUtils.goToHuiTuoKeMiniProgram on tap. A long press on the image offers to
 * save what it currently draws to the media store after a storage permission check.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.PermissionHelper;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.dialog.BottomSelectorPopup;

import java.util.Arrays;

public class SocialView extends FrameLayout implements View.OnLongClickListener, View.OnClickListener {

    /**
     * Looked up once in the constructor; onClick compares the clicked view against these by
     * identity.
     */
    LinearLayout llLoading;
    ImageView ivAnimator;
    ImageView ivQrCode;
    TextView tvGroupCode;
    TextView tvCopy;
    LinearLayout groupCode;
    LinearLayout llQrcode;
    FrameLayout flClick;
    TextView tvQq;
    TextView tvCopyQq;
    LinearLayout llQq;
    View groupTips;
    /**
     * Set only by setData and read by the handlers; null until the first setData call.
     */
    private SocialBean socialBean;

    public SocialView(@NonNull Context context) {
        this(context, null);
    }

    public SocialView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SocialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate attaches view_social under this FrameLayout, so it must run before the
        // findViewById calls that search the new children.
        inflate(context, R.layout.view_social, this);

        llLoading = findViewById(R.id.ll_loading);
        ivAnimator = findViewById(R.id.iv_animator);
        ivQrCode = findViewById(R.id.iv_qr_code);
        tvGroupCode = findViewById(R.id.tv_group_code);
        tvCopy = findViewById(R.id.tv_copy);
        groupCode = findViewById(R.id.group_code);
        groupTips = findViewById(R.id.group_tips);
        llQrcode = findViewById(R.id.ll_qrcode);
        flClick = findViewById(R.id.fl_click);
        tvQq = findViewById(R.id.tv_qq);
        tvCopyQq = findViewById(R.id.tv_copy_qq);
        llQq = findViewById(R.id.ll_qq);

        // The image is the only view with both a long-click and a click listener.
        ivQrCode.setOnLongClickListener(this);
        ivQrCode.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
        tvCopyQq.setOnClickListener(this);
        flClick.setOnClickListener(this);
    }

    private void showQrCodeWithLoading(SocialBean socialBean) {
        // Unlike the other image paths, this one reads tech_edux_qrcode and hands the helper a
        // placeholder drawable plus the loading row and animator view.
        ImageLoaderUtils.displayWithLoading(getContext(), ivQrCode, socialBean.getTech_edux_qrcode(), R.drawable.icon_code_default, llLoading, ivAnimator);
    }

    private void showSocialImage(SocialBean socialBean) {
        ImageLoaderUtils.display(getContext(), ivQrCode, socialBean.getSocial_source());
    }

    private void showWechatInfo(SocialBean socialBean) {
        tvCopy.setVisibility(VISIBLE);
        // Code 3 shows service_source as the WeChat ID text while the image still comes from
        // social_source.
        tvGroupCode.setText("微信号：" + socialBean.getService_source());
        ImageLoaderUtils.display(getContext(), ivQrCode, socialBean.getSocial_source());
    }

    private void showQqGroupInfo(SocialBean socialBean) {
        // For the QQ group row the number shown comes from social_source.
        tvQq.setText("QQ群号：" + socialBean.getSocial_source());
    }


    @Override
    public void onClick(View view) {

        if (view == tvCopy || view == tvCopyQq) {

            // Both copy buttons put service_source on the clipboard and confirm with a short
            // toast.
            MyUtils.copyToClipboard(getContext(), socialBean.getService_source());
            ToastUitl.showShort("复制成功");

        } else if (view == flClick) {
            // The QQ client check chooses between opening the group with android_key and a short
            // toast showing the please_install_qq string.
            if (ValidateUtil.isQQClientAvailable(getContext())) {
                MyUtils.joinQQGroup(getContext(), socialBean.getAndroid_key());
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.please_install_qq), Toast.LENGTH_SHORT).show();
            }

        } else if (view == ivQrCode) {
            // Taps on the image do nothing except for code 5.
            if (socialBean.getSocial_tp() == 5) {
                MyUtils.goToHuiTuoKeMiniProgram(ReflectionUtils.getActivity(), socialBean.getSocial_source());
            }
        }


    }

    /**
     * Built on the first long press and reused afterwards; its callback reads socialBean when an
     * option is chosen, so it sees the bean from the latest setData.
     */
    private BottomSelectorPopup<String> selectorPopup;

    @Override
    public boolean onLongClick(View view) {
        if (selectorPopup == null) {
            selectorPopup = new BottomSelectorPopup<String>(getContext(),
                    Arrays.asList("保存到手机"), new BottomSelectorPopup.ICallBack<String>() {
                @Override
                public String optionContent(String item) {
                    return item;
                }

                @Override
                public void todo(String option) {
                    // The option text is both the label shown and the value matched here, so the
                    // two strings must stay equal.
                    if (TextUtils.equals(option, "保存到手机")) {
                        // Covers a long press before setData has supplied a bean.
                        if (socialBean == null) {
                            return;
                        }
                        PermissionHelper.request(getContext(), "STORAGE_WRITE", new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // Captures what ivQrCode currently draws rather than refetching
                                // the source, so whatever image or placeholder is on screen is
                                // what gets saved.
                                Bitmap bitmap = ImageUtils.view2Bitmap(ivQrCode);
                                // The bean's title becomes the image title and social_source its
                                // description; insertImage returns null when the insert fails,
                                // which the toast checks.
                                String url = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, socialBean.getTitle(), socialBean.getSocial_source());
                                ToastUitl.showShort(TextUtils.isEmpty(url) ? "保存失败" : "已保存到相册");
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("保存失败，请检查授权");
                            }
                        });

                    }

                }
            });
        }
        selectorPopup.showPopupWindow();
        // Returning true consumes the long press, so onClick does not also run for the same touch.
        return true;
    }

    /**
     * Stores the bean, then shows exactly one of the QQ row and the image row, or neither when the
     * bean is null. Example: social_tp 3 hides llQq, shows llQrcode and groupCode, hides
     * groupTips, and fills the WeChat text and image.
     */
    public void setData(SocialBean socialBean) {
        this.socialBean = socialBean;
        if (this.socialBean == null) {
            llQq.setVisibility(View.GONE);
            llQrcode.setVisibility(View.GONE);

        } else if (1 == socialBean.getSocial_tp()) {
            //qq群
            llQrcode.setVisibility(View.GONE);
            llQq.setVisibility(View.VISIBLE);
            showQqGroupInfo(socialBean);

        } else {
            llQq.setVisibility(View.GONE);
            llQrcode.setVisibility(View.VISIBLE);
            // A code other than 2 to 5 still shows the image row but leaves groupCode, groupTips
            // and the image as they were.
            if (2 == socialBean.getSocial_tp() || 4 == socialBean.getSocial_tp()) {
                groupCode.setVisibility(View.GONE);
                groupTips.setVisibility(View.VISIBLE);
                showSocialImage(socialBean);
            } else if (3 == socialBean.getSocial_tp()) {
                groupCode.setVisibility(View.VISIBLE);
                groupTips.setVisibility(View.GONE);
                //"3"的情况 显示微信号

                showWechatInfo(socialBean);

            } else if (5 == socialBean.getSocial_tp()) {
                groupCode.setVisibility(View.GONE);
                groupTips.setVisibility(View.GONE);
                showQrCodeWithLoading(socialBean);
            }

        }
    }


}
