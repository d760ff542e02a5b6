/*
 * Full-screen popup that verifies a phone number by SMS code and then submits an account log-off
 * request carrying that code. The phone field is prefilled from AppCache. Watchers on both fields
 * keep the confirm and get-code buttons enabled only when their inputs allow. A successful code
 * request starts a 60-step countdown on the get-code button. A successful log-off dismisses the
 * popup and calls the callback with null. Every request and the timer go into one RxManager, which
 * is cleared on dismiss.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrinex.thirdpart.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxHelper;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.LogUtils;
import com.alvevex.common.commonutils.RegexUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EmptyBean;
import com.alvevex.ytvip.bean.body.CodeBody;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.PhoneEditText;

import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;

import rx.Subscriber;
import rx.Subscription;

public class SMSVerifyPopup extends BasePopupWindow {
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.et_username)
    PhoneEditText mEtUsername;
    @BindView(R.id.iv_phone_clear)
    ImageView mIvPhoneClear;
    @BindView(R.id.et_captcha)
    EditText mEtCaptcha;
    @BindView(R.id.tv_captcha)
    TextView mTvCaptcha;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    /**
     * May be null. In that case a successful log-off neither dismisses nor reports.
     */
    private ICallBack1 mCallBack;
    /**
     * Collects the network and timer subscriptions so onDismiss can clear them all at once.
     */
    private RxManager mRxManager = new RxManager();
    /**
     * Kept so a running countdown can be detected and not started twice.
     */
    private Subscription mTimerSubscription;

    public SMSVerifyPopup(Context context, ICallBack1 callBack) {
        super(context);
        // Binding must happen before any field is touched below, or those calls throw
        // NullPointerException.
        ButterKnife.bind(this, getContentView());
        setPopupWindowFullScreen(true);
        this.mCallBack = callBack;
        mEtUsername.addTextChangedListener(new MyEtWatcher(mEtUsername));
        mEtCaptcha.addTextChangedListener(new MyEtWatcher(mEtCaptcha));
        mEtUsername.setOnFocusChangeListener(new MyEtFocusListener(mEtUsername));
        mEtCaptcha.setOnFocusChangeListener(new MyEtFocusListener(mEtCaptcha));
        // Watchers are attached before this setText, so the prefill immediately computes the
        // button states and the clear-icon visibility.
        mEtUsername.setText(AppCache.getInstance().getMobile());
    }

    private void startCountDown() {
        // A repeat successful send while the countdown is live does not stack a second timer.
        if (mTimerSubscription != null && !mTimerSubscription.isUnsubscribed()) {
            return;
        }
        //初始化定时器
        mTimerSubscription = RxHelper.createTimer(60)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.loge("CountDown", e);
                    }


                    @Override
                    public void onNext(Integer integer) {
                        // Positive values show the seconds left. Any value of zero or below
                        // restores the idle label, which must match the exact text MyEtWatcher
                        // compares against, and re-enables the button.
                        if (integer > 0) {
                            mTvCaptcha.setText(integer + "秒后重发");
                        } else {
                            //计时完毕，按钮重新回复
                            mTvCaptcha.setText("获取验证码");
                            mTvCaptcha.setEnabled(true);
                        }
                    }
                });
        // Registered with the manager so dismissing the popup stops the countdown.
        mRxManager.add(mTimerSubscription);
    }

    private void logOff2() {
        HashMap<String, String> maps = new HashMap<>();
        // Only the code from the captcha field is sent; the phone number is not part of this
        // request.
        maps.put("code", mEtCaptcha.getText().toString());
        mRxManager.add(Api.getService(ApiService.class).logOff(maps)
                .compose(RxSchedulers.<BaseBean>io_main())
                .subscribe(new RxSubscriber<BaseBean>(null) {

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        // Dismisses first and then reports. The success analytics event is also
                        // recorded only when a callback exists.
                        if (mCallBack!=null){
                            dismiss();
                            mCallBack.todo(null);
                            SensorsDataUtil.clickLogoffResult("注销账户详情",true);
                        }
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // A failure records the negative analytics event and shows the server
                        // message; the popup stays open for another try.
                        SensorsDataUtil.clickLogoffResult("注销账户详情",false);
                        ToastUtils.showShort(message);
                    }
                }));
    }

    private void sendCode() {
        CodeBody body = new CodeBody();
        // getPhoneText is read, not getText, so the number comes from PhoneEditText's own
        // accessor.
        body.mobile = mEtUsername.getPhoneText();
        body.action = 4;
        mRxManager.add(Api.getService(ApiService.class).getCode(body)
                .compose(RxSchedulers.<BaseBean<EmptyBean>>io_main())
                .subscribe(new RxSubscriber<BaseBean<EmptyBean>>(null) {

                    @Override
                    protected void _onNext(BaseBean<EmptyBean> baseBean) {
                        ToastUitl.showCustomToast(getContext().getResources().getString(R.string.code_send_success));
                        startCountDown();
                        // The button is disabled only after the send succeeds, so a failed request
                        // leaves it enabled for a retry.
                        mTvCaptcha.setEnabled(false);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }
                }));

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_sms_verify);
    }

    @OnClick({R.id.iv_close, R.id.iv_phone_clear, R.id.tv_captcha, R.id.tv_confirm})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Clicks rejected by isFastDoubleClick are still tracked for analytics before returning,
        // so every path reports the click. This check sits on top of the binding's own debouncing.
        if (ValidateUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss(); break;
            case R.id.iv_phone_clear: // 清除手机号
                // Clearing the text fires MyEtWatcher, which disables both buttons and hides the
                // clear icon.
                mEtUsername.setText(""); break;
            case R.id.tv_captcha: // 获取验证码
                sendCode(); break;
            case R.id.tv_confirm:logOff2(); break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDismiss() {
        // Clears the pending requests and the timer before the base dismiss runs, so no callback
        // can touch the views afterwards.
        mRxManager.clear();
        super.onDismiss();
    }

    /**
     * Shows the icon exactly when the text is non-empty and removes it from layout otherwise.
     */
    private void updateClearVisibility(String data, ImageView ivClear) {
        if (!TextUtils.isEmpty(data)) {
            ivClear.setVisibility(View.VISIBLE);
        } else {
            ivClear.setVisibility(View.GONE);
        }
    }

    class MyEtWatcher implements TextWatcher {
        private View targetView;

        public MyEtWatcher(View targetView) {
            this.targetView = targetView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks only that both fields are non-empty; the number's format and the code's
            // length are not validated here.
            mTvConfirm.setEnabled(!TextUtils.isEmpty(mEtUsername.getPhoneText()) && !TextUtils.isEmpty(mEtCaptcha.getText())); // 确认按钮可用标志
            // The get-code button is enabled only for a number that passes isMobileSimple while
            // the label shows its idle text. During a countdown the label reads like "42秒后重发", so
            // typing cannot re-enable it mid-count.
            mTvCaptcha.setEnabled(RegexUtils.isMobileSimple(mEtUsername.getPhoneText()) && mTvCaptcha.getText().equals("获取验证码"));
            // Only the phone field controls the clear icon.
            if (targetView.getId() == R.id.et_username) {
                updateClearVisibility(mEtUsername.getText().toString(), mIvPhoneClear);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    class MyEtFocusListener implements View.OnFocusChangeListener {
        private View targetView;

        private MyEtFocusListener(View targetView) {
            this.targetView = targetView;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // hasFocus is ignored: any focus change on the phone field refreshes the icon, and any
            // focus change on the captcha field hides it.
            if (targetView.getId() == R.id.et_username) {
                updateClearVisibility(mEtUsername.getText().toString(), mIvPhoneClear);
            } else if (targetView.getId() == R.id.et_captcha) {
                mIvPhoneClear.setVisibility(View.GONE);
            }
        }
    }
}
