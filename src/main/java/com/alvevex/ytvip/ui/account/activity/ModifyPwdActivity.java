/*
 * Runs the screen where a user with a cached mobile number resets their password using an SMS
 * code. Typing in any field passes through MyEtWatcher, which enables or disables the submit and
 * get-code buttons and shows each password field's clear icon. Focus changes pass through
 * MyEtFocusListener, which keeps at most the focused field's clear icon visible. Clicks on the
 * bound views reach onViewClicked, which validates the input before calling the presenter, and the
 * presenter answers through the return* callbacks. The get-code button shows a countdown between a
 * sent code and the next allowed request.
 */
package com.alvevex.ytvip.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.RegexUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.body.ResetPwdBody;
import com.alvevex.ytvip.ui.account.contract.ForgetPwdAContract;
import com.alvevex.ytvip.ui.account.model.ForgetPwdAModel;
import com.alvevex.ytvip.ui.account.presenter.ForgetPwdAPresenter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.PhoneEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModifyPwdActivity extends BaseAppActivity<ForgetPwdAPresenter, ForgetPwdAModel> implements ForgetPwdAContract.View {

    @BindView(R.id.et_username)
    PhoneEditText mEtUsername;
    @BindView(R.id.et_captcha)
    EditText mEtCaptcha;
    @BindView(R.id.tv_captcha)
    TextView mTvCaptcha;
    @BindView(R.id.et_new_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_new_pwd_again)
    EditText mEtPwdAgain;
    @BindView(R.id.cb_show_new_pwd)
    CheckBox mCbShowPwd;
    @BindView(R.id.cb_show_new_pwd_again)
    CheckBox mCbShowPwdAgain;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.iv_pwd_clear)
    ImageView mIvPwdClear;
    @BindView(R.id.iv_pwd_clear_again)
    ImageView mIvPwdClearAgain;

    /**
     * Holds only the two password clear icons; it is filled by collectClearIcons and read by
     * hideOtherClearIcons.
     */
    private List<ImageView> clearIcons = new ArrayList<>();
    /**
     * Starts this screen from the given activity with no extras; the mobile number is read later
     * from AppCache.
     */
    public static void goModifyPwdActivity(Activity mContext) {
        mContext.startActivity(new Intent(mContext, ModifyPwdActivity.class));
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so that its results come back through
        // the return* callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pwd_layout;
    }

    /**
     * 隐藏非当前编辑框的清除按钮
     */
    private void hideOtherClearIcons(View currentClear) {
        // Matches by view id, so passing a view whose id matches neither icon, such as the captcha
        // field, hides every icon in the list.
        for (ImageView icon : clearIcons) {
            if (currentClear.getId() != icon.getId()) {
                icon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 收集所有的清除按钮
     */
    private void collectClearIcons() {
        // Emptying the list first keeps a repeated call from adding each icon twice.
        clearIcons.clear();

        clearIcons.add(mIvPwdClear);
        clearIcons.add(mIvPwdClearAgain);
    }

    /**
     * 新密码显示开关监听
     */
    @SensorsDataInstrumented
    private void onShowPwdToggled(CompoundButton view, boolean isChecked) {
        MyUtils.changeEditTextTransformation(mEtPwd, isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 再次输入新密码显示开关监听
     */
    @SensorsDataInstrumented
    private void onShowPwdAgainToggled(CompoundButton view, boolean isChecked) {
        MyUtils.changeEditTextTransformation(mEtPwdAgain, isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 更新清除按钮的可见性
     */
    private void updateClearIconVisibility(String text, ImageView icon) {
        // Null text also counts as empty here, so the icon is hidden for both null and "".
        if (TextUtils.isEmpty(text)) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        // The phone field takes no focus, so the user cannot edit it; its value comes from
        // AppCache further down in this method.
        mEtUsername.setFocusable(false);
        mEtUsername.setFocusableInTouchMode(false);

        // Applies the unchecked setting to both password fields before any listener is attached,
        // so each field starts in the state its unchecked checkbox stands for.
        MyUtils.changeEditTextTransformation(mEtPwd, false);
        MyUtils.changeEditTextTransformation(mEtPwdAgain, false);

        mCbShowPwd.setOnCheckedChangeListener(this::onShowPwdToggled);
        mCbShowPwdAgain.setOnCheckedChangeListener(this::onShowPwdAgainToggled);

        // This must run before the focus listeners are attached, because they hide icons by
        // walking clearIcons.
        collectClearIcons();

        // 可获取验证码判断
        TextWatcher tmpWatcherCode = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mTvAction.setEnabled(!TextUtils.isEmpty(mEtUsername.getPhoneText()) && !TextUtils.isEmpty(mEtCaptcha.getText()) && !TextUtils.isEmpty(mEtPwd.getText()) && !TextUtils.isEmpty(mEtPwdAgain.getText()));
                mTvCaptcha.setEnabled(RegexUtils.isMobileSimple(mEtUsername.getPhoneText()) && mTvCaptcha.getText().equals(getResources().getString(R.string.get_code)));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        // Each field gets its own watcher instance, so onTextChanged can tell from the stored view
        // which field changed.
        mEtUsername.addTextChangedListener(new MyEtWatcher(mEtUsername));
        mEtCaptcha.addTextChangedListener(new MyEtWatcher(mEtCaptcha));
        mEtPwd.addTextChangedListener(new MyEtWatcher(mEtPwd));
        mEtPwdAgain.addTextChangedListener(new MyEtWatcher(mEtPwdAgain));

        // The cached number is set after the watchers are attached, so the watcher runs once and
        // sets both buttons' enabled state from the prefilled number.
        mEtUsername.setText(AppCache.getInstance().getMobile());
        mEtCaptcha.setOnFocusChangeListener(new MyEtFocusListener(mEtCaptcha));
        mEtPwd.setOnFocusChangeListener(new MyEtFocusListener(mEtPwd));
        mEtPwdAgain.setOnFocusChangeListener(new MyEtFocusListener(mEtPwdAgain));
    }

    /**
     * Shared change handler for all four fields; each instance keeps the field it was created for
     * in v.
     */
    class MyEtWatcher implements TextWatcher {
        private View v;

        public MyEtWatcher(View v) {
            this.v = v;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Submit is enabled only when all four fields are non-empty. For example, with the
            // phone and both passwords filled but the captcha empty, it stays disabled.
            mTvAction.setEnabled(!TextUtils.isEmpty(mEtUsername.getPhoneText()) && !TextUtils.isEmpty(mEtCaptcha.getText()) && !TextUtils.isEmpty(mEtPwd.getText()) && !TextUtils.isEmpty(mEtPwdAgain.getText()));
            // The get-code button is enabled only for a number that passes isMobileSimple and only
            // while its label equals the get_code string. While a countdown runs the label holds
            // the seconds, so typing cannot re-enable it mid-countdown.
            mTvCaptcha.setEnabled(RegexUtils.isMobileSimple(mEtUsername.getPhoneText()) && mTvCaptcha.getText().equals(getResources().getString(R.string.get_code)));
            // Only the two password fields have clear icons, so changes in the phone or captcha
            // field leave the icons alone.
            if (v.getId() == R.id.et_new_pwd) {
                updateClearIconVisibility(mEtPwd.getText().toString(), mIvPwdClear);
            } else if (v.getId() == R.id.et_new_pwd_again) {
                updateClearIconVisibility(mEtPwdAgain.getText().toString(), mIvPwdClearAgain);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * 获取焦点 或者清除焦点监听
     */
    class MyEtFocusListener implements View.OnFocusChangeListener {
        private View v;

        private MyEtFocusListener(View v) {
            this.v = v;
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            // Runs on both gaining and losing focus, since the flag b is not read. The current
            // field's icon follows its text and every other icon is hidden.
            if (v.getId() == R.id.et_new_pwd) {
                updateClearIconVisibility(mEtPwd.getText().toString(), mIvPwdClear);
                hideOtherClearIcons(mIvPwdClear);
            } else if (v.getId() == R.id.et_new_pwd_again) {
                updateClearIconVisibility(mEtPwdAgain.getText().toString(), mIvPwdClearAgain);
                hideOtherClearIcons(mIvPwdClearAgain);
            } else if (v.getId() == R.id.et_captcha) {
                // The captcha field's id matches neither icon, so focusing it hides both password
                // clear icons.
                hideOtherClearIcons(mEtCaptcha);
            }

        }
    }


    @OnClick({R.id.tv_captcha, R.id.tv_action, R.id.iv_pwd_clear, R.id.iv_pwd_clear_again})
    public void onViewClicked(View view) {
        // The double-click guard comes before the switch, so it also throttles the clear icons,
        // not only the network actions.
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }
        String mobile = mEtUsername.getPhoneText();
        switch (view.getId()) {
            case R.id.tv_captcha:
                // Each check that fails shows one toast and returns, so only the first problem
                // found is reported.
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUitl.showShort(getResources().getString(R.string.please_input_valid_phone));
                    return;
                }
                CodeNewBody codeBody = new CodeNewBody();
                codeBody.mobile = mobile;
                codeBody.valid_type = 2;
                // The presenter's success path calls returnGetCaptcha, which starts the countdown.
                mPresenter.getCaptcha(codeBody);
                break;
            case R.id.tv_action:
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUitl.showShort(getResources().getString(R.string.please_input_valid_phone));
                    return;
                }
                if (TextUtils.isEmpty(mEtCaptcha.getText().toString())) {
                    ToastUitl.showShort(getResources().getString(R.string.please_input_valid_code));
                    return;
                }
                String pwd = mEtPwd.getText().toString();
                // The accepted length is 6 to 16 characters inclusive. For example, 5 is rejected
                // and 16 passes.
                if (pwd.length() < 6 || pwd.length() > 16) {
                    ToastUitl.showShort(getResources().getString(R.string.please_input_valid_pwd));
                    return;
                }
                // The two entries are compared as typed, before any hashing, so the match must be
                // exact, including letter case.
                if (!pwd.equals(mEtPwdAgain.getText().toString())) {
                    ToastUitl.showShort(getResources().getString(R.string.pwd_not_same));
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                ResetPwdBody body = new ResetPwdBody();
                body.mobile = mEtUsername.getPhoneText();
                body.code = mEtCaptcha.getText().toString();//请输入验证码
                // The password is sent as the result of ValidateUtil.Md5, not as typed, alongside
                // the mobile and code wrapped in ResetPwdBody.
                String newPwd = ValidateUtil.Md5(mEtPwd.getText().toString());
                map.put("mobile_info", body);
                map.put("new_password", newPwd);
                // On success the presenter calls returnResetPwd, which closes the screen.
                mPresenter.resetPwd(map);
                break;
            case R.id.iv_pwd_clear:
                // Clearing the text fires MyEtWatcher, which hides this icon and disables submit
                // because the field is now empty.
                mEtPwd.setText("");
                break;
            case R.id.iv_pwd_clear_again:
                mEtPwdAgain.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void returnCountDown(Integer time) {
        // Each tick shows the remaining seconds. At zero the get_code label is restored, which is
        // what lets the label check in MyEtWatcher pass again.
        if (time > 0) {
            mTvCaptcha.setText(time + "秒后重发");
        } else {
            mTvCaptcha.setText(getResources().getString(R.string.get_code));
            mTvCaptcha.setEnabled(true);
        }
    }

    @Override
    public void returnGetCaptcha() {
        ToastUitl.showCustomToast(getResources().getString(R.string.code_send_success));
        // The button is disabled right after starting the countdown and is re-enabled by
        // returnCountDown when time reaches zero.
        mPresenter.countDown();
        mTvCaptcha.setEnabled(false);
    }

    @Override
    public void returnResetPwd() {
        ToastUitl.showShort(getResources().getString(R.string.pwd_modify_success));
        finish();
    }

    @Override
    public void returnResetPwdErr(int try_num, String error_msg) {

    }
}
