/*
 * Builds a popup that presents one SocialBean as a way to get in touch. The constructor reads the
 * bean's social_tp (and, for 5, its style_type) to show either a single full-size image or exactly
 * one of several ViewStub layouts, fills in titles, QR images and codes, and wires each button to
 * a private handler. Each handler starts the outside action (mini program, schema redirect, WeChat
 * subscribe, course page, QQ group join or clipboard copy), may report a scan-code event, and then
 * passes the clicked view to SensorsDataAutoTrackHelper. Long-pressing any QR image offers a
 * single save option that writes the displayed image to the gallery once storage permission is
 * granted.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.entity.WxSubscribeEntity;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.PermissionHelper;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.utils.WxSubscribeUtil;
import com.alvevex.ytvip.widget.HtkBarcode;

import java.util.Collections;

import razerdp.basepopup.BasePopupWindow;

public class SocialGroupPopup extends BasePopupWindow {

    /**
     * Passes a null trackPage, so every tracking call made from this popup receives null as the
     * page.
     */
    public SocialGroupPopup(Context context, SocialBean socialBean) {
        this(context, socialBean, null);
    }

    /**
     * The findViewById calls right after super(context) rely on the base class having already set
     * up the view from onCreateContentView.
     */
    public SocialGroupPopup(Context context, SocialBean socialBean, String trackPage) {
        super(context);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        LinearLayout linearLayout = findViewById(R.id.lin_content_rich);
        ImageView imageView = findViewById(R.id.iv_content_img);
        //是小程序，显示小程序样式
        if (socialBean.getSocial_tp() == 5 && socialBean.getStyle_type() == 1) {
            linearLayout.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderUtils.display(context, imageView, socialBean.getStyle_img(), true);
            imageView.setOnClickListener(v -> openMiniProgram(context, socialBean, trackPage, v));
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);

            // The title and guide rows are made visible and filled only when their text is
            // non-empty. Otherwise they keep whatever visibility the layout declares.
            if (!TextUtils.isEmpty(socialBean.getTitle())) {
                findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_title)).setText(socialBean.getTitle());
            }
            if (!TextUtils.isEmpty(socialBean.getGuide())) {
                findViewById(R.id.tv_sub_title).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_sub_title)).setText(socialBean.getGuide());
            }
            // One ViewStub is inflated per popup, picked by social_tp. A value none of the
            // branches match, such as 6, gets the empty stub with an unsupported-type message.
            if (socialBean.getSocial_tp() == 1) {
                View inflate = ((ViewStub) findViewById(R.id.view_stub_qq)).inflate();
                ((TextView) inflate.findViewById(R.id.tv_group_code)).setText(String.format("QQ群号码：%s", socialBean.getSocial_source()));
                inflate.findViewById(R.id.tv_action).setOnClickListener(v -> joinQqGroup(socialBean, v));
            } else if (socialBean.getSocial_tp() == 5) {
                View inflate = ((ViewStub) findViewById(R.id.view_stub_htk)).inflate();
                HtkBarcode htkBarcode = inflate.findViewById(R.id.htk_code);
                htkBarcode.loadBarcode(socialBean.getSocial_source(), socialBean.getSocial_image());
                // Opens the course through the barcode view, then tracks the click. The channel
                // and last tag both come from qrCodeBean's code form: "WW_AC_LINK" selects the 企微
                // pair, and anything else, including a null qrCodeBean, selects the default pair.
                inflate.findViewById(R.id.tv_action).setOnClickListener(v -> {
                    htkBarcode.toOpenCourse();
                    String channel = htkBarcode.qrCodeBean != null && "WW_AC_LINK".equals(htkBarcode.qrCodeBean.getCodeForm()) ? "企微卡片" : "公开课小程序加微";
                    if (htkBarcode.qrCodeBean != null && htkBarcode.qrCodeBean.getCodeForm() != null && htkBarcode.qrCodeBean.getCodeForm().equals("WW_AC_LINK")) {
                        SensorsDataUtil.ClickScanCode(socialBean.getModule(), socialBean.getModule(), trackPage, channel, -1, "", socialBean.getSocial_source(), "企微获客助手");
                    } else {
                        SensorsDataUtil.ClickScanCode(socialBean.getModule(), socialBean.getModule(), trackPage, channel, -1, "", socialBean.getSocial_source(), "常规活码");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Uses the bean's btn_text, or a fixed label when that text is empty.
                setButtonText(inflate.findViewById(R.id.tv_action), socialBean);
            } else if (socialBean.getSocial_tp() == 2 || socialBean.getSocial_tp() == 4) {
                View inflate = ((ViewStub) findViewById(R.id.view_stub_wechat)).inflate();
                ImageLoaderUtils.display(getContext(), (ImageView) inflate.findViewById(R.id.iv_qr_code), socialBean.getSocial_source());
                // A long press on the QR image opens the save-to-gallery selector rather than
                // acting directly.
                inflate.findViewById(R.id.iv_qr_code).setOnLongClickListener(createLongClickListener(inflate.findViewById(R.id.iv_qr_code), socialBean));
                TextView actionView = inflate.findViewById(R.id.tv_action);
                // is_schema_url decides the action. true redirects through schema_url, and false
                // subscribes to WeChat with social_source. Both paths report through sensor.
                if (socialBean.isIs_schema_url()) {
                    actionView.setText("立即咨询班班");
                    actionView.setOnClickListener(v -> redirectToSchema(socialBean, trackPage, v));
                } else {
                    actionView.setText("通过微信发送给我");
                    actionView.setOnClickListener(v -> subscribeWxAndTrack(socialBean, trackPage, v));
                }
            } else if (socialBean.getSocial_tp() == 3) {
                View inflate = ((ViewStub) findViewById(R.id.view_stub_wechat_person)).inflate();
                ImageLoaderUtils.display(getContext(), (ImageView) inflate.findViewById(R.id.iv_qr_code), socialBean.getSocial_source());
                // Same long-press save behaviour as the other QR layouts.
                inflate.findViewById(R.id.iv_qr_code).setOnLongClickListener(createLongClickListener(inflate.findViewById(R.id.iv_qr_code), socialBean));
                ((TextView) inflate.findViewById(R.id.tv_group_code)).setText(String.format("微信号：%s", socialBean.getService_source()));
                // Copies service_source, the same value shown in the WeChat ID text above.
                inflate.findViewById(R.id.tv_copy).setOnClickListener(v -> copyServiceSource(socialBean, v));
                // Subscribes without calling sensor, so this layout reports no scan-code event for
                // its action.
                inflate.findViewById(R.id.tv_action).setOnClickListener(v -> subscribeWx(socialBean, v));
            } else if (socialBean.getSocial_tp() == 999) {
                View inflate = ((ViewStub) findViewById(R.id.view_stub_official)).inflate();
                ImageLoaderUtils.display(getContext(), (ImageView) inflate.findViewById(R.id.iv_qr_code), socialBean.getSocial_source());
                inflate.findViewById(R.id.iv_qr_code).setOnLongClickListener(createLongClickListener(inflate.findViewById(R.id.iv_qr_code), socialBean));
                ((TextView) inflate.findViewById(R.id.tv_group_code)).setText(String.format("微信：%s", socialBean.getService_source()));
                // openCourse calls sensor with 999, which sensor ignores, so this action records
                // only the auto-tracked click.
                inflate.findViewById(R.id.fm_action).setOnClickListener(v -> openCourse(socialBean, trackPage, v));
            } else {
                View inflate = ((ViewStub) findViewById(R.id.view_stub_empty)).inflate();
                ((TextView) inflate.findViewById(R.id.tv_content)).setText("暂不支持该类型的消息");
            }
        }
    }

    /**
     * Returns silently when the found view is not a TextView, leaving its layout text unchanged.
     */
    private void setButtonText(View view, SocialBean data) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        if (!TextUtils.isEmpty(data.getBtn_text())) {
            textView.setText(data.getBtn_text());
        } else {
            textView.setText("立即咨询老师");
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_social_group);
    }

    /**
     * The listener returns saveImageToGallery's result, which is always true, so the long press is
     * consumed and no click follows it.
     */
    private View.OnLongClickListener createLongClickListener(ImageView imageView, SocialBean socialBean) {
        return v -> saveImageToGallery(imageView, socialBean, v);
    }

    private boolean saveImageToGallery(ImageView imageView, SocialBean socialBean, View view) {
        new BottomSelectorPopup<String>(getContext(), Collections.singletonList("保存到手机"), new BottomSelectorPopup.ICallBack<String>() {
            @Override
            public void todo(String name) {
                // Only the "保存到手机" option leads to a save. Any other name does nothing.
                boolean allGranted = TextUtils.equals(name, "保存到手机");
                if (allGranted) {
                    PermissionHelper.request(getContext(), "STORAGE_WRITE", new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // The bitmap is drawn from the ImageView as it currently looks, so it
                            // holds whatever image has loaded at that moment rather than anything
                            // fetched again from social_source.
                            Bitmap bitmap = ImageUtils.view2Bitmap(imageView);
                            // insertImage returns the new image's URI string, or null when the
                            // insert fails. A null or empty result shows the failure toast. The
                            // title becomes the image title and social_source its description.
                            boolean result = !TextUtils.isEmpty(MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, socialBean.getTitle(), socialBean.getSocial_source()));
                            ToastUitl.showShort(result ? "已保存到相册" : "保存失败");
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showShort("保存失败，请检查授权");
                        }
                    });
                }
            }

            @Override
            public String optionContent(String item) {
                return item;
            }
        }).showPopupWindow();
        // Returning true marks the long press as handled whatever the user later picks.
        return true;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // The popup is dismissed before the click is tracked.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openMiniProgram(Context context, SocialBean data, String trackPage, View view) {
        // Launches the mini program with social_source, then reports it with the bean's own
        // social_tp.
        MyUtils.goToHuiTuoKeMiniProgram(context, data.getSocial_source());
        sensor(data.getSocial_tp(), data, trackPage);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void redirectToSchema(SocialBean data, String trackPage, View view) {
        // The redirect is built from schema_url. social_source is not used on this path.
        MyUtils.redirectTo(ReflectionUtils.getActivity(), RedirectBean.generate(13, data.getSchema_url()));
        sensor(data.getSocial_tp(), data, trackPage);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void subscribeWxAndTrack(SocialBean data, String trackPage, View view) {
        WxSubscribeUtil.subscribe(getContext(), new WxSubscribeEntity(data.getSocial_source()));
        sensor(data.getSocial_tp(), data, trackPage);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openCourse(SocialBean data, String trackPage, View view) {
        // Opens the course with social_source and empty strings for the last two arguments.
        MyUtils.toOpenCourse(getContext(), data.getSocial_source(), "", "");
        sensor(999, data, trackPage);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reports a scan-code click using module as both of its first two arguments. It does nothing
     * when social_tp is 999 or module is empty. For example, social_tp 2 with module "" sends
     * nothing.
     */
    protected void sensor(int social_tp, SocialBean data, String trackPage) {
        if (social_tp == 999 || TextUtils.isEmpty(data.getModule())) {
            return;
        }
        SensorsDataUtil.ClickScanCode(data.getModule(), data.getModule(), trackPage);
    }

    @SensorsDataInstrumented
    private void joinQqGroup(SocialBean data, View view) {
        // When the QQ client is missing, shows a toast, still tracks the click and returns before
        // trying to join.
        if (!ValidateUtil.isQQClientAvailable(getContext())) {
            ToastUtils.showShort(R.string.please_install_qq);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Joins using android_key, not the social_source shown as the group number.
        MyUtils.joinQQGroup(getContext(), data.getAndroid_key());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void subscribeWx(SocialBean data, View view) {
        // Same subscribe call as subscribeWxAndTrack, but without sensor.
        WxSubscribeUtil.subscribe(getContext(), new WxSubscribeEntity(data.getSocial_source()));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void copyServiceSource(SocialBean data, View view) {
        MyUtils.copyToClipboard(getContext(), data.getService_source());
        // The success toast is shown without checking the copy's outcome.
        ToastUitl.showShort("复制成功");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
