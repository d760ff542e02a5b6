/*
 * Runs the password-reset screen: the user enters a phone number, requests a captcha, types a new
 * password and submits, and the presenter reports back through the returnX callbacks. Every edit
 * to the three input fields re-evaluates whether the submit and captcha buttons are enabled. The
 * captcha button stays locked while its label shows a countdown, because enabling also requires
 * the idle label text. Two clear icons, one for the phone field and one for the password field,
 * share the clearIcons list so that focusing one field hides the other field's icon.
 */
package com.alvevex.ytvip.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alvevex.common.commonutils.RegexUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.body.ResetPwdBody;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.account.contract.ForgetPwdAContract;
import com.alvevex.ytvip.ui.account.model.ForgetPwdAModel;
import com.alvevex.ytvip.ui.account.presenter.ForgetPwdAPresenter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.PhoneEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * setVM must run in initPresenter before any click reaches mPresenter, or the presenter has no
 * view or model to call back.
 */
public class ForgetPwdActivity extends BaseAppActivity<ForgetPwdAPresenter, ForgetPwdAModel> implements ForgetPwdAContract.View {

    @BindView(R.id.titlebar)
    NormalTitleBar mTitlebar;
    @BindView(R.id.et_username)
    PhoneEditText mEtUsername;
    @BindView(R.id.et_captcha)
    EditText mEtCaptcha;
    @BindView(R.id.tv_captcha)
    TextView mTvCaptcha;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.cb_show_pwd)
    CheckBox mCbShowPwd;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.iv_pwd_clear)
    ImageView mIvPwdClear;
    @BindView(R.id.iv_phone_clear)
    ImageView mIvPhoneClear;

    /**
     * Holds the clear icons that hideOtherClearIcons walks; it is filled once the bound views
     * exist.
     */
    private List<ImageView> clearIcons = new ArrayList<>();


    @Nullable
    @Override
    public PageName initPageName() {
        return PageName.FORGET_PASSWORD;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The password starts in the state the helper gives for false, and the checkbox listener
        // switches it whenever the box is toggled.
        MyUtils.changeEditTextTransformation(mEtPwd, false);
        mCbShowPwd.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            MyUtils.changeEditTextTransformation(mEtPwd, isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }));

        // Runs after binding so the list gets real views rather than null fields.
        initClearIcons();

        mEtUsername.addTextChangedListener(new MyEtWatcher(mEtUsername));
        mEtCaptcha.addTextChangedListener(new MyEtWatcher(mEtCaptcha));
        mEtPwd.addTextChangedListener(new MyEtWatcher(mEtPwd));

        mEtUsername.setOnFocusChangeListener(new MyEtFocusListener(mEtUsername));
        mEtPwd.setOnFocusChangeListener(new MyEtFocusListener(mEtPwd));
    }


    @OnClick({R.id.tv_captcha, R.id.tv_action, R.id.iv_pwd_clear, R.id.iv_phone_clear})
    public void onViewClicked(View view) {
        // A second tap soon after the first returns here, so a quick double tap cannot send two
        // captcha or reset requests.
        if (ValidateUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.tv_captcha:
                CodeNewBody codeBody = new CodeNewBody();
                codeBody.mobile = mEtUsername.getPhoneText();
                // The type is sent as 2 on every captcha request from this screen.
                codeBody.valid_type = 2;
                mPresenter.getCaptcha(codeBody);
                break;
            case R.id.tv_action:
                // The request is a map: "mobile_info" holds the phone and code, and "new_password"
                // holds the ValidateUtil.Md5 result of the typed password, not the plain text.
                HashMap<String, Object> map = new HashMap<>();
                ResetPwdBody resetPwdBody = new ResetPwdBody();
                resetPwdBody.mobile = mEtUsername.getPhoneText();
                resetPwdBody.code = mEtCaptcha.getText().toString();
                String newPwd = ValidateUtil.Md5(mEtPwd.getText().toString());
                map.put("mobile_info", resetPwdBody);
                map.put("new_password", newPwd);
                mPresenter.resetPwd(map);
                break;
            case R.id.iv_pwd_clear:
                mEtPwd.setText("");
                break;
            case R.id.iv_phone_clear:
                mEtUsername.setText("");
                break;
        }
    }


    private void initClearIcons() {
        // Clearing first keeps the list at exactly two icons even if this runs again.
        clearIcons.clear();
        clearIcons.add(mIvPhoneClear);
        clearIcons.add(mIvPwdClear);
    }

    /**
     * Hides every listed icon whose id differs from target's id; callers pass an icon, not a
     * field, so the icon passed stays as it is.
     */
    private void hideOtherClearIcons(View target) {
        for (ImageView button : clearIcons) {
            if (target.getId() != button.getId()) {
                button.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An empty or null string hides the icon, and any text shows it.
     */
    private void updateClearIcon(String editText, ImageView clearButton) {
        //清空按钮的显隐控制
        if (!TextUtils.isEmpty(editText)) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }

    /**
     * Attached to all three fields, so a change in any one recomputes both buttons from the
     * current contents of all three.
     */
    class MyEtWatcher implements TextWatcher {

        private View target;

        public MyEtWatcher(View view) {
            target = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Submit is enabled only when the phone, captcha and password fields are all
            // non-empty, for example phone and password filled but captcha blank leaves it
            // disabled.
            mTvAction.setEnabled(!TextUtils.isEmpty(mEtUsername.getPhoneText()) && !TextUtils.isEmpty(mEtCaptcha.getText()) && !TextUtils.isEmpty(mEtPwd.getText()));
            // The label check means that typing during a countdown, such as while it reads
            // "59秒后重发", leaves the captcha button disabled.
            mTvCaptcha.setEnabled(RegexUtils.isMobileSimple(mEtUsername.getPhoneText()) && mTvCaptcha.getText().equals("获取验证码"));

            // The captcha field has no clear icon, so a change there updates only the two buttons.
            if (target.getId() == R.id.et_username) {
                //清空按钮的显隐控制
                updateClearIcon(mEtUsername.getText().toString(), mIvPhoneClear);
            } else if (target.getId() == R.id.et_pwd) {
                updateClearIcon(mEtPwd.getText().toString(), mIvPwdClear);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    /**
     * Runs on both gaining and losing focus, and updates only the focused field's own icon.
     */
    class MyEtFocusListener implements View.OnFocusChangeListener {
        private View target;


        private MyEtFocusListener(View v) {
            target = v;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (target.getId() == R.id.et_username) {
                //清空按钮的显隐控制
                updateClearIcon(mEtUsername.getText().toString(), mIvPhoneClear);
                // Focusing the phone field hides the password icon, so at most one clear icon is
                // showing at a time.
                hideOtherClearIcons(mIvPhoneClear);

            } else if (target.getId() == R.id.et_pwd) {
                //清空按钮的显隐控制
                updateClearIcon(mEtPwd.getText().toString(), mIvPwdClear);
                hideOtherClearIcons(mIvPwdClear);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_forget_pwd;
    }

    @Override
    public void returnCountDown(Integer count) {
        // For count 60 the label becomes "60秒后重发"; at 0 or below it returns to the idle text and
        // is re-enabled, which also lets the watcher's label check pass again.
        if (count > 0) {
            mTvCaptcha.setText(count + "秒后重发");
        } else {
            mTvCaptcha.setText("获取验证码");
            mTvCaptcha.setEnabled(true);
        }
    }

    @Override
    public void returnGetCaptcha() {
        ToastUitl.showCustomToast(getResources().getString(R.string.code_send_success));
        // The button is disabled right after the countdown starts, covering the time before the
        // first tick changes the label.
        mPresenter.countDown();
        mTvCaptcha.setEnabled(false);
    }

    @Override
    public void returnResetPwdErr(int code, String mes) {

    }

    @Override
    public void returnResetPwd() {
        // The tip is shown before finish, so the message still appears as the screen closes.
        showErrorTip("密码重置成功");
        finish();
    }

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, ForgetPwdActivity.class));
    }
}
