/*
 * Shows an order result screen built from the host CodeSailActivity's mCodeSuccessBean: the order
 * number and payment, then a contact area chosen by the social type. Type 1 shows a QQ group,
 * types 2 and 4 a QR image, type 3 a personal WeChat QR with a copyable id, and type 5 a QR
 * fetched from the server behind a loading animation. onAttach must run before initView because
 * initView reads the activity field. The click handler and the long-press save both read the same
 * bean. The type 5 request is kept in disposable and unsubscribed in onDestroy.
 */
package com.alvevex.ytvip.ui.mine.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.alvevex.common.base.BaseFragment;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.QRCodeBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.ui.mine.activity.CodeSailActivity;
import com.alvevex.ytvip.utils.HuiTuoKeHelper;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.PermissionHelper;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.dialog.BottomSelectorPopup;
import com.alvevex.ytvip.widget.dialog.CourseGeneratorPopup;

import rx.Subscription;

import java.util.ArrayList;

public class CodeSailFragment extends BaseFragment {
    @BindView(R.id.tv_open)
    TextView mTvOpen;
    @BindView(R.id.view_white_line)
    View mWhiteLineView;
    @BindView(R.id.ll_right)
    View mRightView;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_pay_num)
    TextView mTvPayNum;
    @BindView(R.id.ll_qrcode)
    View mQrCodeView;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.tv_group_code)
    TextView mTvCode;
    @BindView(R.id.group_code)
    View mPersonQrCodeView;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.ll_qq)
    View mViewQQ;
    @BindView(R.id.tv_qq)
    TextView mTvQQ;
    @BindView(R.id.con_bottom)
    View mBottomView;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.iv_animator)
    ImageView iv_animator;
    @BindView(R.id.iv_code_wechat)
    ImageView iv_code_wechat;
    /**
     * Host activity cast in onAttach; every screen value is read from its mCodeSuccessBean.
     */
    private CodeSailActivity activity;
    /**
     * Subscription of the type 5 QR request; onDestroy cancels it so its callbacks stop touching
     * the views.
     */
    private Subscription disposable;

    @Override
    public void initPresenter() {

    }

    /**
     * 显示带加载动画的二维码
     */
    private void showQrCodeWithLoading(SocialBean social) {
        // mQrCodeView is not made visible here; the request callback picks between the QR area and
        // the WeChat placeholder.
        mPersonQrCodeView.setVisibility(View.GONE);
        showQcodeImage(getActivity(), social,  mIvQrCode, ll_loading, iv_animator);
    }


    /**
     * 显示二维码图片
     */
    private void showQrCodeImage(SocialBean social) {
        // Types 2 and 4 load social_source as an image URL, with the WeChat id row hidden.
        mQrCodeView.setVisibility(View.VISIBLE);
        mPersonQrCodeView.setVisibility(View.GONE);
        ImageLoaderUtils.display(activity, mIvQrCode, social.getSocial_source());
    }

    /**
     * 显示个人微信二维码
     */
    private void showWechatQrCode(SocialBean social) {
        mQrCodeView.setVisibility(View.VISIBLE);
        mPersonQrCodeView.setVisibility(View.VISIBLE);
        mTvCopy.setVisibility(View.VISIBLE);
        // The label shows service_source, which is also the value the tv_copy click puts on the
        // clipboard.
        mTvCode.setText("微信号：" + social.getService_source());
        ImageLoaderUtils.display(activity, mIvQrCode, social.getSocial_source());
    }

    /**
     * 显示QQ群
     */
    private void showQqGroup(SocialBean social) {
        mViewQQ.setVisibility(View.VISIBLE);
        // The label shows social_source, while the fl_click handler joins the group with
        // android_key instead.
        mTvQQ.setText("QQ群号码：" + social.getSocial_source());
    }

    /**
     * Used when there is no social block: hides the divider and right column and stretches mTvOpen
     * across con_parent. The new params replace the ones inflated from XML, so any margins or
     * other constraints mTvOpen had are dropped.
     */
    private void resetBottomLayout() {
        mWhiteLineView.setVisibility(View.GONE);
        mRightView.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftToLeft = R.id.con_parent;
        layoutParams.rightToRight = R.id.con_parent;
        mTvOpen.setLayoutParams(layoutParams);
    }


    @OnClick({R.id.iv_qr_code, R.id.fl_click, R.id.tv_study, R.id.tv_copy, R.id.tv_back_main_page})
    public void onViewClicked(View view) {
        // Second guard against rapid taps, on top of the debouncing listeners installed by the
        // view binding.
        if (ValidateUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_qr_code:
                // A QR tap only navigates for type 5 (redirect kind 11 with social_source) and for
                // type 2 with is_schema_url set (kind 13 with schema_url). Every other type
                // ignores the tap.
                if (5 == activity.mCodeSuccessBean.getSocial().getSocial_tp()) {
                    // 类型5时进入直播预约
                    MyUtils.redirectTo(getActivity(), RedirectBean.generate(11, activity.mCodeSuccessBean.getSocial().getSocial_source()));
                }else if(2 == activity.mCodeSuccessBean.getSocial().getSocial_tp()){
                    // 类型2时根据is_schema_url字段判断，true直接跳转schema链接
                    if (activity.mCodeSuccessBean.getSocial().isIs_schema_url()){
                        MyUtils.redirectTo(getActivity(), RedirectBean.generate(13, activity.mCodeSuccessBean.getSocial().getSchema_url()));
                    }
                }
                break;
            case R.id.fl_click:
                // Without a QQ client, a toast is shown and no join is attempted.
                if (!ValidateUtil.isQQClientAvailable(getContext())) {
                    Toast.makeText(getContext(), getContext().getString(R.string.please_install_qq), Toast.LENGTH_SHORT).show();
                    return;
                }
                MyUtils.joinQQGroup(getContext(), activity.mCodeSuccessBean.getSocial().getAndroid_key());
                break;
            case R.id.tv_study:
                // Posts a course-list refresh event with value 1, then opens the course generator
                // popup for this order's number.
                mRxManager.post(AppConstant.Event_Refresh_My_Course, 1);
                new CourseGeneratorPopup(getContext(), activity.mCodeSuccessBean.getResult().getOrder_number(), mRxManager, 0);
                break;
            case R.id.tv_copy:
                MyUtils.copyToClipboard(getContext(), activity.mCodeSuccessBean.getSocial().getService_source());
                ToastUitl.showShort("复制成功");
                break;
            case R.id.tv_back_main_page:
                mRxManager.post(AppConstant.EVENT_BACK_MAIN_PAGE, 0);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any activity other than
        // CodeSailActivity.
        activity = (CodeSailActivity) context;
    }

    @Override
    protected void initView() {
        // Runs before the null check, so the tip is bold even when the bean is missing.
        mTvTip.getPaint().setFakeBoldText(true);

        // With no bean, the layout stays as inflated and no long-press save is installed.
        if (null == activity.mCodeSuccessBean)
            return;
        // The result block is optional. The payment is turned into a string, formatted by
        // parseCashSpec and prefixed with ￥.
        if (null != activity.mCodeSuccessBean.getResult()) {
            mTvOrderNum.setText(activity.mCodeSuccessBean.getResult().getOrder_number());
            mTvPayNum.setText("￥" + MyUtils.parseCashSpec("" + activity.mCodeSuccessBean.getResult().getPayment()));
        }

        SocialBean social = activity.mCodeSuccessBean.getSocial();
        // Returns before the long-press listener is set, so there is nothing to save when there is
        // no social block.
        if (null == social) {
            mBottomView.setVisibility(View.GONE);
            resetBottomLayout();
            return;
        } else {
            // Types outside 1 to 5 leave the contact views as the layout defines them.
            if (1 == social.getSocial_tp()) {
                showQqGroup(social);
            }else if(2 == social.getSocial_tp() || 4 == social.getSocial_tp()){
                showQrCodeImage(social);
            }else if (3 == social.getSocial_tp()) {
                showWechatQrCode(social);

            } else if (5 == social.getSocial_tp()) {
                showQrCodeWithLoading(social);

            }
        }

        // Long-pressing the QR image offers a single "保存到手机" option. Saving waits for the storage
        // permission callback.
        mIvQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new BottomSelectorPopup<String>(getContext(), new ArrayList<String>() {{
                    add("保存到手机");
                }}, new BottomSelectorPopup.ICallBack<String>() {
                    @Override
                    public void todo(String option) {
                        if (TextUtils.equals(option, "保存到手机")) {
                            PermissionHelper.request(getContext(), "STORAGE_WRITE", new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    // Saves a snapshot of whatever the ImageView shows, rather
                                    // than downloading again. insertImage returns a URI string,
                                    // and an empty or null result counts as failure. The social
                                    // title and social_source become the image title and
                                    // description.
                                    Bitmap bitmap = ImageUtils.view2Bitmap(mIvQrCode);
                                    boolean isIn = !TextUtils.isEmpty(MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, social.getTitle(), social.getSocial_source()));
                                    ToastUitl.showShort(isIn ? "已保存到相册" : "保存失败");
                                }

                                @Override
                                public void onDenied() {
                                    showShortToast("保存失败，请检查授权");
                                }
                            });

                        }
                    }

                    @Override
                    public String optionContent(String option) {
                        return option;
                    }
                }).showPopupWindow();
                // Returning true consumes the long press, so the click handler does not also fire.
                return true;
            }
        });


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_code_sail_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only a request that is still active.
        if (null != disposable && !disposable.isUnsubscribed()) {
            disposable.unsubscribe();
        }
    }

    /**
     * The activity parameter shadows the field of the same name. iv_animator's drawable must be an
     * AnimationDrawable or the cast throws. The request sends social_source plus two analytics
     * headers, unwraps BaseBean to its data, runs on io and is delivered on the main thread.
     */
    public void showQcodeImage(Activity activity, SocialBean social, View iv_code, LinearLayout ll_loading, ImageView iv_animator) {
        ll_loading.setVisibility(View.VISIBLE);

        //开始加载动画
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_animator.getDrawable();
        animationDrawable.start();

        // Each call overwrites the stored subscription, so onDestroy cancels only the latest one.
        disposable = Api.getService(ApiService.class)
                .getQcodeDataV2(social.getSocial_source(), SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<QRCodeBean>(null) {
                    // On error the animation stops and ll_loading is hidden.
                    @Override
                    protected void _onError(int code, String message) {
                        //关掉动画
                        animationDrawable.stop();
                        // The QR area keeps whatever visibility it had before the request.
                        ll_loading.setVisibility(View.GONE);
                    }

                    @Override
                    protected void _onNext(QRCodeBean data) {
                        //关掉动画
                        animationDrawable.stop();

                        //显示图片
                        if (data != null) {

                            //返回WW_AC_LINK时显示默认图，点击时打开获客助手
                            if (data.getCodeForm() != null && data.getCodeForm().equals("WW_AC_LINK")) {
                                // For WW_AC_LINK the QR area is hidden and a fixed WeChat image is
                                // shown. Tapping it opens the assistant with the returned data and
                                // sends a scan-code analytics event.
                                mQrCodeView.setVisibility(View.GONE);
                                iv_code_wechat.setVisibility(View.VISIBLE);
                                iv_code_wechat.setImageResource(R.mipmap.icon_code_sail_wechat);
                                iv_code_wechat.setOnClickListener(v -> {
                                    HuiTuoKeHelper.INSTANCE.toOpenAssistant(activity, data);
                                    SensorsDataUtil.ClickScanCode(social.getModule(), social.getModule(), "", "", -1, "", social.getSocial_source(), "企微获客助手");
                                });
                            }else {
                                mQrCodeView.setVisibility(View.VISIBLE);
                                // Any other form loads qrCode into the QR view. The loading panel
                                // and animator are passed along so the loader can handle them once
                                // the image arrives.
                                ImageLoaderUtils.displayWithLoading(activity, (ImageView) iv_code, data.getQrCode(), R.drawable.icon_default_white, ll_loading, iv_animator);
                            }
                        }
                    }
                });

    }
}
