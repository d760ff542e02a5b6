package com.alvevex.ytvip.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.RegexUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.AuthService;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.UserBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.body.ModifyPhoneBody;

/**
 * 更换手机号：给新号码发验证码，填码后提交
 */
public class ModifyPhoneActivity extends BaseAppActivity {

    /** valid_type of CodeNewBody for changing the mobile number. */
    private static final int VALID_TYPE_CHANGE_MOBILE = 10;

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private CountDownTimer codeTimer;

    public static void goModifyPhoneActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ModifyPhoneActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> submit());
    }

    private String phone() {
        return etPhone.getText().toString().trim();
    }

    private void sendCode() {
        if (!RegexUtils.isMobileSimple(phone())) {
            ToastUitl.showShort(getString(R.string.please_input_valid_phone));
            return;
        }
        CodeNewBody body = new CodeNewBody();
        body.mobile = phone();
        body.valid_type = VALID_TYPE_CHANGE_MOBILE;
        mRxManager.add(Api.getService(AuthService.class).getCode(body).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseBean>(null) {
                    @Override
                    protected void _onNext(BaseBean bean) {
                        ToastUitl.showShort(getString(R.string.code_send_success));
                        startCountDown();
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        showErrorTip(message);
                    }
                }));
    }

    private void startCountDown() {
        tvGetCode.setEnabled(false);
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(getString(R.string.code_time_quick, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvGetCode.setEnabled(true);
                tvGetCode.setText(R.string.get_code);
            }
        }.start();
    }

    private void submit() {
        String code = etCode.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phone()) || code.isEmpty()) {
            ToastUitl.showShort(getString(R.string.please_input_valid_phone));
            return;
        }
        ModifyPhoneBody body = new ModifyPhoneBody();
        body.mobile = phone();
        body.code = code;
        mRxManager.add(Api.getService(ApiService.class).modifyPhone(body).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseBean<UserBean>>(null) {
                    @Override
                    protected void _onNext(BaseBean<UserBean> bean) {
                        mRxManager.post(AppConstant.EVENT_USER_INFO_CHANGED, null);
                        finish();
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        showErrorTip(message);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }
}
