/*
 * Lets a user who arrived through a social sign-in attach a mobile number. The launcher passes the
 * social identity as intent extras, the user enters a phone number and an SMS code, and the
 * presenter sends both for binding. A captcha request goes through the presenter, and its success
 * callback starts a countdown that drives the captcha button's label and enabled state. Text
 * watchers and focus listeners keep the action button, the captcha button and the clear icon in
 * step with the two fields. On a successful bind the token and user info are cached and a
 * login-success event is posted, which this screen also listens for in order to close.
 */
package com.alvevex.ytvip.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.alvevex.common.commonutils.RegexUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.account.contract.BindMobileAContract;
import com.alvevex.ytvip.ui.account.model.BindMobileAModel;
import com.alvevex.ytvip.ui.account.presenter.BindMobileAPresenter;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.PhoneEditText;

import java.util.HashMap;

import rx.functions.Action1;

public class BindMobileActivity extends BaseAppActivity<BindMobileAPresenter, BindMobileAModel>
        implements BindMobileAContract.View {
    /**
     * Social identity fields, read from the launching intent in initView and sent back as
     * social_info when binding.
     */
    private String unionId;
    private String extraData;
    private String openId;
    private String provider;
    @BindView(R.id.et_username)
    PhoneEditText mEtUsername;
    @BindView(R.id.et_captcha)
    EditText mEtCaptcha;
    @BindView(R.id.tv_captcha)
    TextView mTvCaptcha;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.iv_phone_clear)
    ImageView mIvPhoneClear;

    /**
     * 根据当前内容显示清除按钮是否可见
     */
    private void updateClearVisibility(String content, ImageView ivWxClear) {
        if (!TextUtils.isEmpty(content)) {
            ivWxClear.setVisibility(View.VISIBLE);
        } else {
            ivWxClear.setVisibility(View.GONE);
        }
    }

    /**
     * Extras are stored under the keys "a" to "d", and initView reads the same keys, so both
     * places must change together.
     */
    public static void startAction(Context context, String openId, String provider, String extraData, String unionId) {
        Intent intent = new Intent(context, BindMobileActivity.class);
        intent.putExtra("a", openId);
        intent.putExtra("b", provider);
        intent.putExtra("c", extraData);
        intent.putExtra("d", unionId);
        context.startActivity(intent);
    }

    @Override
    public PageName initPageName() {
        return PageName.BINDING_MOBILE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bind_mobile;
    }

    @Override
    public void initPresenter() {
        //注入view和Model
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Both login-success and login-cancel close this screen; returnRegister posts the success
        // event, so a completed bind finishes this activity through this subscription.
        mRxManager.on(AppConstant.EVENT_LOGIN_SUCCESS, new Action1<Object>() {
            @Override
            public void call(Object o) {
                finish();
            }
        });
        mRxManager.on(AppConstant.EVENT_LOGIN_CANCEL, new Action1<Object>() {
            @Override
            public void call(Object o) {
                finish();
            }
        });
        openId = getIntent().getStringExtra("a");
        provider = getIntent().getStringExtra("b");
        extraData = getIntent().getStringExtra("c");
        unionId = getIntent().getStringExtra("d");
        // Each field gets its own watcher and focus listener, and each listener tells the fields
        // apart by the view it wraps.
        mEtUsername.addTextChangedListener(new MyEtWatcher(mEtUsername));
        mEtCaptcha.addTextChangedListener(new MyEtWatcher(mEtCaptcha));
        mEtUsername.setOnFocusChangeListener(new MyEtFocusListener(mEtUsername));
        mEtCaptcha.setOnFocusChangeListener(new MyEtFocusListener(mEtCaptcha));

    }

    @OnClick({R.id.iv_phone_clear, R.id.tv_captcha, R.id.tv_action})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any branch runs, on top of the debouncing click
        // listener attached when the views are bound.
        if (ValidateUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_phone_clear:
                mEtUsername.setText("");
                break;
            case R.id.tv_captcha: //获取验证码
                CodeNewBody codeNewBody = new CodeNewBody();
                // Takes the number through getPhoneText, the same accessor the watcher validates
                // before enabling this button.
                codeNewBody.mobile = mEtUsername.getPhoneText();
                codeNewBody.valid_type = 3;
                mPresenter.getCaptcha(codeNewBody);
                break;
            case R.id.tv_action: //绑定手机
                HashMap<String, Object> params = new HashMap<>();
                HashMap<String, Object> socialInfo = new HashMap<>();
                HashMap<String, Object> mobileInfo = new HashMap<>();
                socialInfo.put("provider", provider);
                socialInfo.put("unionid", unionId);
                socialInfo.put("openid", openId);
                // extra_data is parsed from its JSON string into a map, so the request carries it
                // as a nested object under social_info rather than as a string.
                socialInfo.put("extra_data", new Gson().fromJson(extraData, new TypeToken<HashMap<String, Object>>() {
                }.getType()));
                mobileInfo.put("mobile", mEtUsername.getPhoneText());
                mobileInfo.put("code", mEtCaptcha.getText().toString());
                params.put("social_info", socialInfo);
                params.put("mobile_info", mobileInfo);
                // Resulting request shape: {social_info: {provider, unionid, openid, extra_data},
                // mobile_info: {mobile, code}}.
                mPresenter.bindMobile(params);
                break;
        }
    }

    @Override
    public void returnCountDown(Integer second) {
        // Called on each tick of the presenter's countdown; for example 60 shows "60秒后重发", and
        // only at 0 is the idle label restored and the button re-enabled.
        if (second > 0) {
            mTvCaptcha.setText(second + "秒后重发");
        } else {
            mTvCaptcha.setText("获取验证码");
            mTvCaptcha.setEnabled(true);
        }
    }

    @Override
    public void returnLoginErr(int code, String msg) {

    }

    @Override
    public void returnGetCaptcha() {
        ToastUitl.showCustomToast(getResources().getString(R.string.code_send_success));
        // The button is disabled here and stays off while counting, because the watcher enables it
        // only when the label reads the idle text.
        mPresenter.countDown();
        mTvCaptcha.setEnabled(false);
    }

    @Override
    public void returnRegister(LoginBean baseBean) {
        AppCache.getInstance().setToken(baseBean.getToken());
        AppCache.getInstance().setUserSummaryInfo(baseBean.getUser_info());
        // The push ID and analytics login are wrapped so that a failure there cannot stop the
        // success events below from being posted.
        try {
            String regId = JPushInterface.getRegistrationID(this);
            SensorsDataAPI.sharedInstance().profilePushId("jgId", regId);
            SensorsDataAPI.sharedInstance().login(baseBean.getUser_info().getUnionuuid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted on both the Rx manager and LiveEventBus so subscribers of either bus see the
        // login; the Rx post also triggers this activity's own finish.
        mRxManager.post(AppConstant.EVENT_LOGIN_SUCCESS, null);
        LiveEventBus.get(AppConstant.EVENT_LOGIN_SUCCESS).post("");
    }

    @Override
    public void returnRegisterErr(int code, String msg) {

    }

    /**
     * Ignores hasFocus, so the same update runs on both gain and loss: events for the phone field
     * recompute the clear icon from its text, and events for the captcha field hide it.
     */
    class MyEtFocusListener implements View.OnFocusChangeListener {

        private View targetView;

        private MyEtFocusListener(View targetView) {
            this.targetView = targetView;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (targetView.getId() == R.id.et_username) {
                updateClearVisibility(mEtUsername.getText().toString(), mIvPhoneClear);
            } else if (targetView.getId() == R.id.et_captcha) {
                mIvPhoneClear.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 文本框监听事件
     */
    class MyEtWatcher implements TextWatcher {
        private View targetView;

        public MyEtWatcher(View targetView) {
            this.targetView = targetView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both buttons are recomputed on every change to either field. The action button needs
            // a non-empty phone and code. The captcha button also needs a number that passes the
            // simple mobile check and the idle label, so typing during a countdown cannot
            // re-enable it.
            mTvAction.setEnabled(!TextUtils.isEmpty(mEtUsername.getPhoneText()) && !TextUtils.isEmpty(mEtCaptcha.getText()));
            mTvCaptcha.setEnabled(RegexUtils.isMobileSimple(mEtUsername.getPhoneText())
                    && mTvCaptcha.getText().equals("获取验证码"));
            // Only the phone field owns the clear icon, so captcha edits leave it alone.
            if (targetView.getId() == R.id.et_username) {
                updateClearVisibility(mEtUsername.getText().toString(), mIvPhoneClear);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
