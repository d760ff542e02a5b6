/*
 * Registration screen where the user enters a phone number, a verification code and a password,
 * and must tick the agreement box before a code can be requested or the form submitted. Text and
 * focus listeners keep the two clear icons and the enabled state of the get-code and register
 * buttons in step with the fields. After a code is sent, a 60-second countdown locks the get-code
 * button. Click handling validates the input and passes requests to RegisterPresenter, whose
 * outcomes come back through the callback methods below. A successful registration stores the
 * session and posts a login-success event, which this screen also listens for in order to close
 * itself.
 */
package com.alvevex.ytvip.ui.account.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.RegexUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.body.ResetPwdBody;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.account.contract.RegisterContract;
import com.alvevex.ytvip.ui.account.model.RegisterModel;
import com.alvevex.ytvip.ui.account.presenter.RegisterPresenter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.PhoneEditText;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @desc 注册
 */
public class RegisterActivity extends BaseAppActivity<RegisterPresenter, RegisterModel>
        implements RegisterContract.View {

    @BindView(R.id.et_phone)
     PhoneEditText mEtPhone;
    @BindView(R.id.et_code)
     EditText mEtCode;
    @BindView(R.id.tv_get_code)
     TextView mTvGetCode;
    @BindView(R.id.et_pwd)
     EditText mEtPwd;
    /**
     * Eye toggle whose checked state is passed straight to the password transformation in
     * onPasswordVisibilityChanged.
     */
    @BindView(R.id.checkbox)
     CheckBox mCheckEye;
    @BindView(R.id.tv_register)
     TextView mTvRegister;
    @BindView(R.id.iv_pwd_clear)
     ImageView mIvPwdClear;
    @BindView(R.id.iv_phone_clear)
     ImageView mIvPhoneClear;
    @BindView(R.id.tv_agreement)
     TextView mTvAgreement;
    @BindView(R.id.cb_agreement)
     CheckBox mCbAgreement;

    /**
     * Replaced on every successful code request and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set by the timer's ticks and cleared in onFinish; while it is true, updateButtonState leaves
     * the get-code button untouched.
     */
    private boolean isCountingDown = false; //正在倒数获取验证码
    /**
     * Filled by initClearIcons with the phone and password icons only; the code field has no clear
     * icon.
     */
    private List<ImageView> clearIcons = new ArrayList<>(); //用于保存所有的清除图标对象

    public static void startAction(Activity mContext) {
        Intent intent = new Intent(mContext, RegisterActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public PageName initPageName(){
        return PageName.ACCOUNT_REGISTER;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Both events end this screen. The success event is also posted by onRegisterSuccess
        // itself, so a successful registration here closes the activity through this subscription.
        mRxManager.on(AppConstant.EVENT_LOGIN_SUCCESS, o -> finishOnLoginSuccess(o));
        mRxManager.on(AppConstant.EVENT_LOGIN_CANCEL, o -> finishOnLoginCancel(o));

        //相关协议说明
        MyUtils.initLoginAgreement(this, mTvAgreement);
        //获取验证码按钮
        mTvGetCode.setClickable(false);
        //注册按钮
        mTvRegister.setEnabled(false);
        //密码眼睛
        mCheckEye.setChecked(false);
        //初始化清除图标
        initClearIcons();
        //设置输入框监听事件
        setupListeners();
    }

    /**
     * 设置输入框各种监听事件
     */
    private void setupListeners() {
        // 为 EditText 添加监听器
        mEtPhone.addTextChangedListener(new MyEtWatcher(mEtPhone));
        // All three fields share one watcher type. It always re-evaluates the buttons but updates
        // clear icons only for the phone and password fields.
        mEtCode.addTextChangedListener(new MyEtWatcher(mEtCode));
        mEtPwd.addTextChangedListener(new MyEtWatcher(mEtPwd));

        // 为 EditText 添加焦点监听器
        mEtPhone.setOnFocusChangeListener(new MyEtFocusListener(mEtPhone));
        // Only phone and password get focus listeners, because only they have clear icons.
        mEtPwd.setOnFocusChangeListener(new MyEtFocusListener(mEtPwd));

        //设置密码显示
        MyUtils.changeEditTextTransformation(mEtPwd, false);
        //设置密码显示/隐藏的点击事件
        mCheckEye.setOnCheckedChangeListener((buttonView, isChecked) -> onPasswordVisibilityChanged(buttonView, isChecked));
        // 设置同意协议的状态改变监听器
        mCbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreementChanged(buttonView, isChecked));
    }

    /**
     * 更新清除图标
     *
     * @param text      输入内容
     * @param imageView 清除图标
     */
    private void updateClearIcon(String text, ImageView imageView) {
        //如果有内容则显示图标
        if (!TextUtils.isEmpty(text)) {
            imageView.setVisibility(View.VISIBLE);
        } else { //如果内容为空则隐藏图标
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 有内容时更新按钮状态
     */
    private void updateButtonState() {
        //只有在未进行倒计时的时候 获取验证码按钮才可以进行置灰设置
        if (!isCountingDown) {
            //手机号码的状态
            if (!TextUtils.isEmpty(mEtPhone.getPhoneText())) {
                // Any non-empty phone text makes the button clickable and themed; the full number
                // check is deferred to the click.
                mTvGetCode.setClickable(true);
                mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
            } else {
                mTvGetCode.setClickable(false);
                mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_border));
            }
        }
        //注册按钮的状态
        if (!TextUtils.isEmpty(mEtPhone.getPhoneText())
                && !TextUtils.isEmpty(mEtCode.getText().toString())
                && !TextUtils.isEmpty(mEtPwd.getText().toString())) {
            // Register needs all three fields non-empty. For example, phone and code filled with
            // an empty password keeps it disabled. Password length and agreement are checked only
            // on click.
            mTvRegister.setEnabled(true);
        } else {
            mTvRegister.setEnabled(false);
        }
    }

    /**
     * 隐藏其他清除图标
     *
     * @param currentIcon 当前获取焦点的图标
     */
    private void hideOtherClearIcons(View currentIcon) {
        for (ImageView imageView : clearIcons) {
            // Icons are matched by view id, so the icon passed in keeps whatever visibility
            // updateClearIcon just gave it.
            if (currentIcon.getId() != imageView.getId()) {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化清除图标
     */
    private void initClearIcons() {
        // Cleared first so that calling this again does not add duplicate icons.
        clearIcons.clear();
        clearIcons.add(mIvPhoneClear);
        clearIcons.add(mIvPwdClear);
    }

    /**
     * 密码显示/隐藏切换事件
     */
    @SensorsDataInstrumented
    private void onPasswordVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the checkbox state straight to the same helper that setupListeners calls with
        // false at start.
        MyUtils.changeEditTextTransformation(mEtPwd, isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * 同意协议状态改变时更新按钮状态
     */
    @SensorsDataInstrumented
    private void onAgreementChanged(CompoundButton buttonView, boolean isChecked) {
        // Refreshes the button states on every change. updateButtonState does not read this
        // checkbox, so agreement is actually enforced in onViewClicked.
        updateButtonState();
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * 监听 EditText 输入框的变化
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
            updateButtonState();
            // Branches on the watched view's id rather than on the Editable, so one class serves
            // every field; et_code matches neither branch and only updates the buttons.
            if (targetView.getId() == R.id.et_phone) {
                updateClearIcon(mEtPhone.getText().toString(), mIvPhoneClear);
            } else if (targetView.getId() == R.id.et_pwd) {
                updateClearIcon(mEtPwd.getText().toString(), mIvPwdClear);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 监听 EditText 输入框焦点变化
     */
    class MyEtFocusListener implements View.OnFocusChangeListener {

        private View targetView;

        private MyEtFocusListener(View targetView) {
            this.targetView = targetView;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On both gaining and losing focus, the icon is refreshed from the current text and
            // the other field's icon is hidden, so only the icon of the field just handled can
            // remain visible.
            if (targetView.getId() == R.id.et_phone) {
                updateClearIcon(mEtPhone.getText().toString(), mIvPhoneClear);
                //隐藏其他清除图标
                hideOtherClearIcons(mIvPhoneClear);
            } else if (targetView.getId() == R.id.et_pwd) {
                updateClearIcon(mEtPwd.getText().toString(), mIvPwdClear);
                //隐藏其他清除图标
                hideOtherClearIcons(mIvPwdClear);
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_phone_clear, R.id.iv_pwd_clear, R.id.tv_get_code, R.id.tv_register})
    public void onViewClicked(View view) {
        // Applies to every branch, including close and clear, so a rapid repeat click is dropped
        // before the switch.
        if (ValidateUtil.isFastDoubleClick()) return;
        // Read once and reused by the get-code and register branches for format validation.
        String phone = mEtPhone.getPhoneText();
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_phone_clear:
                mEtPhone.setText("");
                break;
            case R.id.iv_pwd_clear:
                mEtPwd.setText("");
                break;
            case R.id.tv_get_code: //获取验证码
                // Checks run in order, phone format and then agreement; the first failure shows a
                // toast and stops without calling the presenter.
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUitl.showCustomToast(getResources().getString(R.string.please_input_valid_phone));
                    return;
                }
                if (!mCbAgreement.isChecked()) {
                    ToastUitl.showCustomToast(getResources().getString(R.string.please_agree));
                    return;
                }
                CodeNewBody codeBody = new CodeNewBody();
                codeBody.valid_type = 1;
                codeBody.mobile = mEtPhone.getPhoneText();
                mPresenter.getCode(codeBody);
                SensorsDataUtil.track("AchieveCode");
                break;
            case R.id.tv_register: //完成注册
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUitl.showCustomToast(getResources().getString(R.string.please_input_valid_phone));
                    return;
                }
                String code = mEtCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUitl.showCustomToast(getResources().getString(R.string.please_input_valid_code));
                    return;
                }
                String pwd = mEtPwd.getText().toString();
                // Accepts 6 to 16 characters inclusive: a 5-character password is rejected and a
                // 16-character one passes.
                if (pwd.length() < 6 || pwd.length() > 16) {
                    ToastUitl.showCustomToast(getResources().getString(R.string.please_input_valid_pwd));
                    return;
                }
                if (!mCbAgreement.isChecked()) {
                    ToastUitl.showCustomToast(getResources().getString(R.string.please_agree));
                    return;
                }
                // mobile_info carries the phone and code, and password carries the
                // ValidateUtil.Md5 result rather than the typed text.
                HashMap<String, Object> registerMap = new HashMap<>();
                ResetPwdBody body = new ResetPwdBody();
                body.code = code;
                body.mobile = phone;
                registerMap.put("mobile_info", body);
                registerMap.put("password", ValidateUtil.Md5(pwd));
                mPresenter.submitRegisterInfo(registerMap);
                SensorsDataUtil.clickRegister();
                break;
        }
    }


    @Override
    public void onGetCodeSuccess(BaseBean baseBean) {
        ToastUitl.showCustomToast(getResources().getString(R.string.code_send_success));
        // Cancels any earlier timer so two countdowns never drive the button at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for 60 000 ms with 1 000 ms ticks. The label shows whole seconds by integer
        // division, so 42 700 ms left displays 42.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetCode.setClickable(false);
                mTvGetCode.setSelected(false);
                mTvGetCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_border));
                mTvGetCode.setText(getString(R.string.code_time, millisUntilFinished / 1000));
                // Set on each tick, so text changes during the countdown cannot re-enable the
                // button through updateButtonState.
                isCountingDown = true;
            }

            @Override
            public void onFinish() {
                // Restores the clickable themed look. Clearing isCountingDown lets
                // updateButtonState grey the button out again if the phone field is empty.
                mTvGetCode.setClickable(true);
                mTvGetCode.setSelected(true);
                mTvGetCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_theme));
                mTvGetCode.setText(R.string.get_code);
                isCountingDown = false;
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onGetCodeFail(int code, String message) {
        // Only this code opens a dialog offering the login screen; any other failure code gets no
        // feedback here.
        if (61004 == code) { //该手机号已注册
            new CommonDialog.Builder(this)
                    .setMessage(getResources().getString(R.string.phone_has_register))
                    .setConfirm(getResources().getString(R.string.yes_message))
                    .setCancel(getResources().getString(R.string.no_message))
                    .setListener(new CommonDialog.OnListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            // Opens login without finishing this screen, which stays underneath
                            // until one of the events subscribed in initView finishes it.
                            LoginActivity.startAction(RegisterActivity.this);
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onRegisterSuccess(LoginBean loginBean) {
        // Token and user info are stored before the event is posted, so subscribers reacting to it
        // can read them.
        AppCache.getInstance().setToken(loginBean.getToken());
        AppCache.getInstance().setUserSummaryInfo(loginBean.getUser_info());
        //登录cid绑定神策id
        try {
            String cid = JPushInterface.getRegistrationID(this);
            SensorsDataAPI.sharedInstance().profilePushId("jgId", cid);
            SensorsDataAPI.sharedInstance().login(loginBean.getUser_info().getUnionuuid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reaches this activity's own subscription from initView, which finishes it.
        mRxManager.post(AppConstant.EVENT_LOGIN_SUCCESS, null);
    }

    @Override
    public void onRegisterFail(int code, String message) {
    }

    private void finishOnLoginSuccess(Object object) {
        finish();
    }

    private void finishOnLoginCancel(Object object) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the timer no longer updates views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
