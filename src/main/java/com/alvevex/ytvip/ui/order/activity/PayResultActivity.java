/*
 * Shows the page after an order is paid or claimed for free. The order id comes from the launching
 * intent's "a" extra, the presenter fetches the order-success info, and returnGetOrderSuccessInfo
 * renders it. That bean decides which blocks appear: a coupon card with a countdown or an ad
 * banner, then a QQ group, consult mini-program QR code or WeChat contact block, plus an automatic
 * social popup. Clicks reach the presenter for coupon claim or scope, and the answers come back
 * through the View callbacks. Going home may first open a mini program, and a flag in
 * PayResultViewModel defers the return until the lifecycle observer sees ON_RESUME.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.pelrinex.thirdpart.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.bean.OrderSuccessBean;
import com.alvevex.ytvip.bean.QRCodeBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.body.ReceiveIdBody;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.order.contract.PayResultAContract;
import com.alvevex.ytvip.ui.order.model.PayResultAModel;
import com.alvevex.ytvip.ui.order.presenter.PayResultAPresenter;
import com.alvevex.ytvip.ui.order.vm.PayResultViewModel;
import com.alvevex.ytvip.ui.order.widget.ConfirmAddressTipsPopup;
import com.alvevex.ytvip.utils.HuiTuoKeHelper;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.DiscountGetView1;
import com.alvevex.ytvip.widget.HtkBarcode;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.PayResultItem;
import com.alvevex.ytvip.widget.dialog.CourseGeneratorPopup;
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup;

import java.util.List;

/**
 * Description: 支付结果页
 */
public class PayResultActivity extends BaseAppActivity<PayResultAPresenter, PayResultAModel> implements PayResultAContract.View {

  /**
   * Read from the "a" extra in initView and reused by every refetch: the first load, coupon
   * countdown end and network-error retry.
   */
  String orderId;

  @BindView(R.id.tv_study)
  TextView tv_study;
  @BindView(R.id.iv_ad)
  ImageView iv_ad;
  @BindView(R.id.cl_ad)
  ConstraintLayout cl_ad;
  @BindView(R.id.tv_num)
  TextView mTvNum;
  @BindView(R.id.toolbar)
  NormalTitleBar mToolbar;
  @BindView(R.id.discount_view)
  DiscountGetView1 mDiscountGetView; //优惠券
  @BindView(R.id.tv_pay_num)
  TextView mTvPayNum;
  @BindView(R.id.tv_result)
  TextView mTvResult;
  @BindView(R.id.tv_complete)
  TextView mTvComplete;
  @BindView(R.id.item_qq)
  PayResultItem mItemQQ;
  @BindView(R.id.const_wechat)
  ConstraintLayout mConstWechat;
  @BindView(R.id.tv_wechat_code)
  TextView mTvWechatCode;
  @BindView(R.id.iv_qr_code)
  ImageView mIvQrCode;
  @BindView(R.id.tv_wechat_tip)
  TextView mTvWechatTip;
  @BindView(R.id.tv_back_main_page)
  TextView mTvBackMainPage;
  @BindView(R.id.item_huituoke)
  View mItemHuituoke;
  @BindView(R.id.button_huituoke)
  View mButtonHuituoke;
  @BindView(R.id.tips_huituoke)
  TextView mTvTipsHuiTuoKe;
  @BindView(R.id.tips_sub_huituoke)
  TextView mTvTipsHuiTuoKeSub;
  @BindView(R.id.iv_qr_code_huituoke)
  HtkBarcode mIvQrCodeHuituoke;

    /**
     * Null until the first presenter response, so every click handler checks it before use; each
     * reload replaces it with the new bean.
     */
    private OrderSuccessBean orderInfo;
    /**
     * Holds the pending back-to-home flag that onBottomBackToHomeClick's callback sets and
     * onLifecycleStateChanged checks.
     */
    private PayResultViewModel viewModel;


    @Override
    public PageName initPageName() {
        return PageName.PAY_RESULT;
    }

  @Override
  public void initPresenter() {
    mPresenter.setVM(this, mModel);
  }

  @Override
  public void initView() {
        // Created before the observer is registered, because the observer reads viewModel when
        // ON_RESUME arrives.
        viewModel = new ViewModelProvider(this).get(PayResultViewModel.class);
        // Forwards every lifecycle event, but onLifecycleStateChanged acts only on ON_RESUME.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) ->
                onLifecycleStateChanged(source, event)
        );
        // The key "a" must match the one written by goPayResultActivity; the tv_study click reads
        // the same extra again.
        orderId = getIntent().getStringExtra( "a");
        mTvNum.setText(orderId);
        // Hiding the toolbar back button, together with the empty onBackPressed, leaves the home
        // button paths as the only way out of this page.
        mToolbar.mTvBack.setVisibility(View.GONE);

        mDiscountGetView.setAcquireClick(v -> onAcquireCouponClick(v));
        iv_ad.setOnClickListener(v -> onAdBannerClick(v));
        // The response arrives asynchronously in returnGetOrderSuccessInfo, which fills orderInfo.
        mPresenter.getOrderSuccessInfo(orderId);
        // Subscribes through mRxManager to the network-error event; onNetworkErrorRetry decides
        // whether this page reacts.
        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, obj -> onNetworkErrorRetry(obj));

    }

    private void onNetworkErrorRetry(Object o) {
        // Only when this page is the current activity is the retry button of the error view armed.
        if (isCurrentActivity(PayResultActivity.this)) {
            // tryAgain gets reloadOrderInfo as its callback, so a retry refetches with the same
            // orderId.
            mNetworkErrorView.tryAgain(this::reloadOrderInfo);
        }
    }

    private void launchConsultMiniProgram() {
        // WeChat must be installed to open the mini program; otherwise a toast is shown and
        // nothing else happens.
        if (!ValidateUtil.isWeixinInstalled(this)) {
            Toast.makeText(this, getString(R.string.please_install_wechat), Toast.LENGTH_SHORT).show();
            return;
        }

        // Social data is absent until the order info has loaded, or when the response carries
        // none.
        if (orderInfo == null || orderInfo.getSocial() == null) {
            return;
        }

        // An empty social_source silently does nothing, since the mini program is opened with that
        // value.
        if (!TextUtils.isEmpty(orderInfo.getSocial().getSocial_source())) {
            HuiTuoKeHelper.INSTANCE.launchMiniProgram(PayResultActivity.this,
                    "",
                    orderInfo.getSocial().getSocial_source(),
                    false,
                    false,
                    new ICallBack1<QRCodeBean>() {
                        @Override
                        public void todo(QRCodeBean codeBean) {
                            // A null QR bean reaches no analytics report here; unlike the
                            // home-button path, nothing further happens.
                            if (null == codeBean) {
                                return;
                            }
                            //神策上报打开小程序
                            try {
                                // The literal is compared against the code form, so a null code
                                // form falls into the regular labels instead of throwing.
                                String codeFrom = "WW_AC_LINK".equals(codeBean.getCodeForm()) ? "企微卡片" : "公开课小程序加微";
                                String scanCodeName = "WW_AC_LINK".equals(codeBean.getCodeForm()) ? "企微获客助手" : "常规活码";
                                // Any exception from the analytics report is swallowed so it
                                // cannot break the mini-program flow.
                                SensorsDataUtil.ClickScanCode("", "支付结果页咨询班班", orderInfo.getProduct_id(), codeFrom, null, null, orderInfo.getSocial().getSocial_source(), scanCodeName);
                            } catch (Exception e) {

                            }
                        }
                    }, null, "支付结果页咨询班班");
        }

    }

    /**
     * A single handler serves seven clickable views and dispatches them by view id.
     */
    @OnClick({R.id.iv_qr_code, R.id.item_qq, R.id.tv_wechat_copy, R.id.tv_back_main_page, R.id.iv_qr_code_huituoke, R.id.button_huituoke, R.id.tv_study})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_qq:
                if (orderInfo != null && orderInfo.getSocial() != null) {
                    // Joining needs the QQ client; without it a toast is shown and the join is
                    // skipped.
                    if (!ValidateUtil.isQQClientAvailable(PayResultActivity.this)) {
                        Toast.makeText(PayResultActivity.this, "请先安装QQ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    MyUtils.joinQQGroup(PayResultActivity.this, orderInfo.getSocial().getAndroid_key());
                }
                break;
            case R.id.iv_qr_code: {
                if (orderInfo != null && orderInfo.getSocial() != null) {
                    SocialBean socialBean = orderInfo.getSocial();
                    // Sets the module label on the SocialBean that orderInfo itself holds, the
                    // same label the automatic popup uses after loading.
                    socialBean.setModule("支付结果页弹窗");

                    SocialGroupPopup socialGroupPopup = new SocialGroupPopup(this, socialBean, orderInfo.getProduct_id());
                    socialGroupPopup.showPopupWindow();
                }
                break;
            }
            case R.id.iv_qr_code_huituoke:
            // The consult QR image and its button both open the consult mini program.
            case R.id.button_huituoke:
                launchConsultMiniProgram();
                break;
            case R.id.tv_back_main_page:
								onBottomBackToHomeClick();
                break;
            case R.id.tv_wechat_copy: {
                if (orderInfo != null && orderInfo.getSocial() != null) {
                    SocialBean socialBean = orderInfo.getSocial();
                    // Copies service_source, the same value shown as the WeChat id in the WeChat
                    // block.
                    MyUtils.copyToClipboard(this, socialBean.getService_source());
                    ToastUitl.showShort("复制成功");
                }

                break;
            }
            case R.id.tv_study:
                // Posts the my-course refresh event with 1 before opening the course generator
                // popup, which gets the order id and the shared mRxManager.
                mRxManager.post(AppConstant.Event_Refresh_My_Course, 1);
                CourseGeneratorPopup popup = new CourseGeneratorPopup(this, getIntent().getStringExtra("a"), mRxManager, 1);
                popup.showPopupWindow();
                break;
        }
    }

		/**
		 * With a non-empty service_source a mini program is opened first and the return home is
		 * deferred; otherwise the page goes home at once.
		 */
		private void onBottomBackToHomeClick() {
				if (orderInfo != null && !TextUtils.isEmpty(orderInfo.getService_source())) {
						HuiTuoKeHelper.INSTANCE.launchMiniProgram(PayResultActivity.this,
								"",
								orderInfo.getService_source(),
								false,
								false,
								new ICallBack1<QRCodeBean>() {
										@Override
										public void todo(QRCodeBean codeBean) {
												// No QR bean means nothing was opened, so the page
												// goes home immediately instead of waiting for a
												// resume.
												if (null == codeBean) {
														goBackToMainPage();
														return;
												}
												//神策上报打开小程序
												try {
														String codeFrom = "WW_AC_LINK".equals(codeBean.getCodeForm()) ? "企微卡片" : "公开课小程序加微";
														String scanCodeName = "WW_AC_LINK".equals(codeBean.getCodeForm()) ? "企微获客助手" : "常规活码";
														SensorsDataUtil.ClickScanCode("", "支付结果页底部回到首页", orderInfo.getProduct_id(), codeFrom, null, null, orderInfo.getService_source(), scanCodeName);
												} catch (Exception ignored) {
												}
												// 标记待回首页，页面回到前台时再回首页
												viewModel.markPendingBackMainAfterWechat();
										}
								}, null, "支付结果页底部回到首页");
						// Returning here keeps goBackToMainPage from running now; it runs from the
						// null branch of the callback or later on ON_RESUME.
						return;
				}
				goBackToMainPage();
		}

		private void goBackToMainPage() {
        // Scans the open activities for a MainManagerActivity so a second instance is started only
        // when none exists.
        boolean isMainManagerActivityExist = false;
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            if (activity instanceof MainManagerActivity) {
                isMainManagerActivityExist = true;
                break;
            }
        }
        if (!isMainManagerActivityExist) {
            // Runs only when the scan found no MainManagerActivity.
            MainManagerActivity.goMainActivity(PayResultActivity.this);
        }

        // 通知参与退出的 Activity 退出
        mRxManager.post(AppConstant.EVENT_BACK_MAIN_PAGE, 0);
    }

    @Override
    public void onBackPressed() {
        // 禁用系统返回
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result_layout;
    }

    /**
     * Static launcher; the order id is stored under "a", the key initView and the tv_study click
     * read.
     */
    public static void goPayResultActivity(Activity activity, String orderId) {
        Intent intent = new Intent(activity, PayResultActivity.class);
        intent.putExtra("a", orderId);
        activity.startActivity(intent);
    }

    @Override
    public void returnGetOrderSuccessInfo(OrderSuccessBean bean) {
        // A successful response clears any network-error view left by an earlier failure.
        hideNetworkView();
        orderInfo = bean;
        if (orderInfo != null && orderInfo.isShow_go_study()) {
            tv_study.setVisibility(View.VISIBLE);
        } else {
            tv_study.setVisibility(View.GONE);
        }
        // From here on the bean is dereferenced without null checks. The price is turned into a
        // string by concatenation, formatted by parseCashSpec and prefixed with "¥".
        mTvPayNum.setText("¥" + MyUtils.parseCashSpec(orderInfo.getPrice_need_pay() + ""));
        // An empty button text from the server falls back to "回到首页".
        mTvBackMainPage.setText(TextUtils.isEmpty(bean.getReturn_index_button_text()) ? "回到首页" : bean.getReturn_index_button_text());

        // Hides the completion text and all three social blocks first, so a reload never leaves a
        // stale block visible; the branches below re-show at most one.
        if(orderInfo != null){
            mTvComplete.setVisibility(View.GONE);
            mItemQQ.setVisibility(View.GONE);
            mConstWechat.setVisibility(View.GONE);
        }

        if (orderInfo != null && orderInfo.getRedirect_info() != null) {
            // Type 31 shows the coupon card in place of the ad banner. Any other redirect type
            // shows the banner image, whose click goes to onAdBannerClick.
            if (orderInfo.getRedirect_info().getRedirect_tp() == 31) { //优惠劵图
                cl_ad.setVisibility(View.GONE);
                if (bean.getRedirect_info().getReceive_coupon() != null) { //展示优惠券信息
                    mDiscountGetView.setVisibility(View.VISIBLE);
                    mDiscountGetView.initData(bean.getRedirect_info().getReceive_coupon());//赋值优惠卷信息
                    // Configures the countdown or usage-time line of the coupon card just filled
                    // by initData.
                    initTimer(bean.getRedirect_info().getReceive_coupon());//初始化优惠劵显示信息
                } else {
                    mDiscountGetView.setVisibility(View.GONE);
                }

            } else {
                mDiscountGetView.setVisibility(View.GONE);
                cl_ad.setVisibility(View.VISIBLE);
                ImageLoaderUtils.display(mContext, iv_ad, bean.getRedirect_info().getImage());
            }

        } else {
            cl_ad.setVisibility(View.GONE);
            mDiscountGetView.setVisibility(View.GONE);
        }

        // ycyl_order takes precedence over the social setup. All social blocks stay hidden,
        // mTvComplete stays hidden, and an address confirmation popup is shown instead.
        if (bean.ycyl_order) {
            mConstWechat.setVisibility(View.GONE);
            mItemHuituoke.setVisibility(View.GONE);
            mItemQQ.setVisibility(View.GONE);

            ConfirmAddressTipsPopup tipsPopup = new ConfirmAddressTipsPopup(this);
            tipsPopup.showPopupWindow();

        } else if (orderInfo != null && orderInfo.getSocial() != null && orderInfo.getSocial().isSuccess_page()) {

            mTvComplete.setVisibility(View.VISIBLE);

            // social_tp picks the block: 1 is a QQ group, 5 is the consult mini-program QR code,
            // and any other value shows the WeChat block.
            if(orderInfo.getSocial().getSocial_tp() == 1){ //qq群
                mConstWechat.setVisibility(View.GONE);
                mItemHuituoke.setVisibility(View.GONE);
                mItemQQ.setVisibility(View.VISIBLE);
                mItemQQ.setImageLogo(R.mipmap.ic_join_qq);
                mItemQQ.setTitle(orderInfo.getSocial().getGuide());
                // For a social_source of "12345" the subtitle reads "QQ群号码:12345".
                mItemQQ.setSubTitle(String.format("QQ群号码:%s", bean.getSocial().getSocial_source()));
                mItemQQ.setRightTxt("去加群");
            }else if(orderInfo.getSocial().getSocial_tp() == 5){
                mConstWechat.setVisibility(View.GONE);
                mItemQQ.setVisibility(View.GONE);
                mItemHuituoke.setVisibility(View.VISIBLE);
                mTvTipsHuiTuoKe.setText(orderInfo.getSocial().getTitle());
                mTvTipsHuiTuoKeSub.setText(orderInfo.getSocial().getGuide());

                // 加载二维码
                mIvQrCodeHuituoke.loadBarcode(orderInfo.getSocial().getSocial_source(), orderInfo.getSocial().getSocial_image());

                // Sets the consult button label, falling back to a default when the server gives
                // none.
                updateConsultButtonText(orderInfo.getSocial());
            }else{
                mItemQQ.setVisibility(View.GONE);
                mItemHuituoke.setVisibility(View.GONE);
                mConstWechat.setVisibility(View.VISIBLE);

                // In the WeChat branch social_source is loaded as the QR image, while
                // service_source is shown as the WeChat id text.
                ImageLoaderUtils.display(PayResultActivity.this, mIvQrCode, bean.getSocial().getSocial_source());
                mTvWechatTip.setText(bean.getSocial().getGuide());
                mTvWechatCode.setText(String.format("微信:%s", bean.getSocial().getService_source()));
            }
            // After any of the three social blocks, the social popup opens automatically with the
            // same module label as a click on the QR image.
            SocialBean socialBean = bean.getSocial();
            socialBean.setModule("支付结果页弹窗");

            SocialGroupPopup socialGroupPopup = new SocialGroupPopup(this, socialBean, orderInfo.getProduct_id());
            socialGroupPopup.showPopupWindow();
        } else {
            mConstWechat.setVisibility(View.GONE);
            mItemHuituoke.setVisibility(View.GONE);
            mItemQQ.setVisibility(View.GONE);
        }

        // A price above zero shows the pay-success text; a price of 0 means a free claim and shows
        // get_success.
        if (bean.getPrice_need_pay() > 0) {
            mTvResult.setText(getResources().getString(R.string.pay_success));
        } else {
            mTvResult.setText(getResources().getString(R.string.get_success));
        }

      // 刷新课程详情
      mRxManager.post(AppConstant.EVENT_REFRESH_COURSE_DETAIL, "");
  }

    private void updateConsultButtonText(SocialBean social) {
        // mButtonHuituoke is bound as a plain View, so its label is set only when the view is a
        // TextView (Button included).
        if (!(mButtonHuituoke instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) mButtonHuituoke;
        // An empty btn_text falls back to "立即咨询老师".
        if (TextUtils.isEmpty(social.getBtn_text())) {
            textView.setText("立即咨询老师");
        } else {
            textView.setText(social.getBtn_text());
        }
    }

    /**
     * 优惠劵基本信息显示
     */
    public void initTimer(DiscountBean discountBean) {
        // The coupon card's children are found directly inside mDiscountGetView by id.
        TextView  tv_click_get =  mDiscountGetView.findViewById(R.id.tv_click_get);
        TextView  tv_sub_title =  mDiscountGetView.findViewById(R.id.tv_sub_title);
        CountdownView  ct_coupon_timer =  mDiscountGetView.findViewById(R.id.ct_coupon_timer);
        LinearLayout ll_count_timer =  mDiscountGetView.findViewById(R.id.ll_count_timer);
        ImageView iv_coupon_tip =  mDiscountGetView.findViewById(R.id.iv_coupon_tip);

        // The subtitle takes the forbidden color while a countdown is shown and the normal text
        // color otherwise.
        tv_sub_title.setTextColor(ContextCompat.getColor(mContext, discountBean.isIs_show_countdown() ? R.color.color_forbidden : R.color.color_text));

        if (discountBean.isIs_show_countdown()) {
            iv_coupon_tip.setVisibility(View.VISIBLE);
            tv_sub_title.setVisibility(View.GONE);
            ll_count_timer.setVisibility(View.VISIBLE);
            //倒计时开始
            MyUtils.refreshTime(discountBean.getExpiring_countdown() * 1000L - System.currentTimeMillis(), ct_coupon_timer);
            //倒计时结束后刷新优惠券
            ct_coupon_timer.setOnCountdownEndListener(view -> refreshOrderInfo(view));
        } else {
            tv_sub_title.setVisibility(View.VISIBLE);
            ll_count_timer.setVisibility(View.GONE);
            iv_coupon_tip.setVisibility(View.GONE);
            tv_sub_title.setText(discountBean.getUsage_time_display());
        }

    }

    /**
     * 优惠劵倒计时结束后回调
     */
    private void refreshOrderInfo(CountdownView cv) {
        // Refetches with the same orderId; the result again lands in returnGetOrderSuccessInfo.
        mPresenter.getOrderSuccessInfo(orderId);
    }


    /**
     * 接口错误重新拉起接口
     */
    @SensorsDataInstrumented
    private void reloadOrderInfo(View view) {
        // The refetch runs before the click is reported to analytics.
        mPresenter.getOrderSuccessInfo(orderId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 优惠劵领取成功后回调
     */
    @Override
    public void onGetReceiveIdSuccess(BaseBean baseBean) {
        // Marks the cached coupon as acquired, so the next click on the coupon button requests its
        // scope instead of claiming again; without coupon data the UI is left alone.
        if (null!=orderInfo&&orderInfo.getRedirect_info()!=null&&orderInfo.getRedirect_info().getReceive_coupon()!=null) {
            orderInfo.getRedirect_info().getReceive_coupon().setAcquire(true);//标记优惠券已领取，按钮显示"去使用"
        }else {
            return;
        }
        // The button is restyled directly instead of refetching the order.
        TextView tv_click_get =  mDiscountGetView.findViewById(R.id.tv_click_get);
        tv_click_get.setText("去使用");
        tv_click_get.setBackgroundResource(R.drawable.shape_solid_feedee_r15);
        tv_click_get.setTextColor(ContextCompat.getColor(mContext, R.color.color_forbidden));
    }


    /**
     * 点击领取优惠券
     */
    @SensorsDataInstrumented
    private void onAcquireCouponClick(View view) {
        if (orderInfo == null || orderInfo.getRedirect_info() == null || orderInfo.getRedirect_info().getReceive_coupon() == null) {
            // Every exit of this instrumented handler reports the click to analytics, including
            // the early returns.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Rapid repeat clicks are dropped so the claim request is not sent twice.
        if (ValidateUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // An unclaimed coupon is claimed by uuid with the payment-success entrance label; a
        // claimed one asks for its scope, answered in returnReqCouponScope.
        if (!orderInfo.getRedirect_info().getReceive_coupon().isAcquire()) {

            ReceiveIdBody body = new ReceiveIdBody();
            body.coupon_id = orderInfo.getRedirect_info().getReceive_coupon().getUuid();
            body.receive_entrance = "支付成功页";

            mPresenter.postReceiveId(body, orderInfo.getProduct_id(), orderInfo.getName());
            SensorsDataUtil.clickAd(orderInfo.getRedirect_info().getName(), "支付结果页", "", RedirectBean.generate(orderInfo.getRedirect_info().getRedirect_tp(), orderInfo.getRedirect_info().getRedirect_args()), 0);
        } else {
            mPresenter.reqCouponScope(orderInfo.getRedirect_info().getReceive_coupon().getUuid());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * 点击广告图
     */
    @SensorsDataInstrumented
    private void onAdBannerClick(View view) {
        // Only a null orderInfo is checked; the banner is visible only when redirect_info exists
        // and its type is not 31, so its click assumes redirect info.
        if (orderInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Builds a redirect from the banner's type and args and hands it to MyUtils.redirectTo,
        // then reports the ad click.
        RedirectBean redirectBean = new RedirectBean();
        redirectBean.setArgs(orderInfo.getRedirect_info().getRedirect_args());
        redirectBean.setTp(orderInfo.getRedirect_info().getRedirect_tp());
        MyUtils.redirectTo(this, redirectBean);
        //神策上报点击广告位跳转
        SensorsDataUtil.clickAd(orderInfo.getRedirect_info().getName(), "支付结果页", "", "", redirectBean.getTp(), redirectBean.getArgs(), redirectBean.getArgs(), null, -1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 优惠券适用范围返回
     */
    @Override
    public void returnReqCouponScope(CouponScopeBean body) {
        // Passes the scope result to MyUtils.couponSuitCourse with this activity as context.
        MyUtils.couponSuitCourse(body, this);
    }

    /**
     * 处理activity生命周期方法
     */
    private void onLifecycleStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		    // 恢复前台的时候判断是否需要回到主页
        if (Lifecycle.Event.ON_RESUME == event && viewModel.consumePendingBackMain()) {
            // Runs when the page resumes and the flag set after opening the mini program from the
            // home button is still pending.
            goBackToMainPage();
        }
    }
}
