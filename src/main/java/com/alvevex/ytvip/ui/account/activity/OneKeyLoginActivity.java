package com.alvevex.ytvip.ui.account.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.bean.body.OneKeyBody;
import com.alvevex.ytvip.jpush.TagAliasOperatorHelper;
import com.alvevex.ytvip.ui.account.activity.ab.OneKeyLoginTestBActivity;
import com.alvevex.ytvip.ui.account.contract.LoginAContract;
import com.alvevex.ytvip.ui.account.model.LoginAModel;
import com.alvevex.ytvip.ui.account.presenter.LoginAPresenter;
import com.alvevex.ytvip.utils.YtSensorAbtestManager;

import java.util.Collections;

/**
 * @描述：本机号码一键登录，不可用时转到验证码登录
 */
public class OneKeyLoginActivity extends BaseAppActivity<LoginAPresenter, LoginAModel> implements LoginAContract.View, TokenResultListener {

    private static final String EXTRA_JUST_LOOK = "just_take_a_look";
    private static final int TOKEN_TIMEOUT = 5000;

    private PhoneNumberAuthHelper authHelper;
    private View customView;
    private boolean justLook;
    private boolean fallbackStarted;

    public static void startAction(Context context, boolean justLook) {
        YtSensorAbtestManager.fastFetchABTest("smallWindowLogin", 0, groupId -> {
            Intent intent = new Intent(context, loginClass(groupId));
            intent.putExtra(EXTRA_JUST_LOOK, justLook);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        });
    }

    /**
     * The caller gets RESULT_OK with its request code once the user is logged in, by whichever
     * login screen.
     */
    public static void startActionForLoginResult(Activity activity, int requestCode) {
        YtSensorAbtestManager.fastFetchABTest("smallWindowLogin", 0, groupId -> {
            Intent intent = new Intent(activity, loginClass(groupId));
            activity.startActivityForResult(intent, requestCode);
        });
    }

    private static Class<? extends OneKeyLoginActivity> loginClass(Integer groupId) {
        return groupId == null || groupId == 0 ? OneKeyLoginActivity.class : OneKeyLoginTestBActivity.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_key_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        justLook = getIntent().getBooleanExtra(EXTRA_JUST_LOOK, false);
        // Any login screen opened from here reports through these events, so this page closes
        // with it and hands the result to its caller.
        mRxManager.on(AppConstant.EVENT_LOGIN_SUCCESS, o -> {
            setResult(RESULT_OK);
            finish();
        });
        mRxManager.on(AppConstant.EVENT_LOGIN_CANCEL, o -> finish());

        customView = findViewById(R.id.cl_custom);
        initCustomView(customView);

        authHelper = PhoneNumberAuthHelper.getInstance(this, this);
        authHelper.setAuthUIConfig(getUIConfig());
        authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }

    public AuthUIConfig getUIConfig() {
        return new AuthUIConfig.Builder()
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)
                .setNumberColor(ContextCompat.getColor(this, R.color.color_title))
                .setLogBtnBackgroundPath("login_btn_bg")
                .setLogBtnText("本机号码一键登录")
                .setSwitchAccText("验证码登录")
                .setSwitchAccTextColor(ContextCompat.getColor(this, R.color.color_subtitle))
                .setAppPrivacyOne("《知行学堂用户协议》", AppConstant.AGREEMENT)
                .setAppPrivacyTwo("《隐私政策》", AppConstant.PRIVACY + "&source=login")
                .setAppPrivacyColor(ContextCompat.getColor(this, R.color.color_title),
                        ContextCompat.getColor(this, R.color.color_theme))
                .setPrivacyBefore("我已阅读并同意")
                .setPrivacyState(false)
                .setPrivacyAlertBtnBackgroundImgDrawable(getDrawable())
                .create();
    }

    /**
     * Background of the login buttons, also used by the agreement dialog's button.
     */
    protected Drawable getDrawable() {
        return ContextCompat.getDrawable(this, R.drawable.login_btn_bg);
    }

    public void initCustomView(View customView) {
        if (customView == null) {
            return;
        }
        View.OnClickListener quit = v -> mRxManager.post(AppConstant.EVENT_LOGIN_CANCEL, null);
        View ivQuit = customView.findViewById(R.id.iv_quit);
        if (ivQuit != null) {
            ivQuit.setOnClickListener(quit);
        }
        View tvQuit = customView.findViewById(R.id.tv_quit);
        if (tvQuit != null) {
            tvQuit.setOnClickListener(quit);
        }
        View tvCodeLogin = customView.findViewById(R.id.tv_code_login);
        if (tvCodeLogin != null) {
            tvCodeLogin.setOnClickListener(v -> QuickLoginActivity.startAction(this, justLook));
        }
        View tvPwdLogin = customView.findViewById(R.id.tv_pwd_login);
        if (tvPwdLogin != null) {
            tvPwdLogin.setOnClickListener(v -> LoginActivity.startAction(this));
        }
    }

    @Override
    public void onTokenSuccess(String ret) {
        TokenRet tokenRet = TokenRet.fromJson(ret);
        if (TextUtils.isEmpty(tokenRet.getToken())
                && !ResultCode.CODE_START_AUTHPAGE_SUCCESS.equals(tokenRet.getCode())) {
            // The number can be verified: the sign-in page opens and the token follows.
            customView.setVisibility(View.VISIBLE);
            authHelper.getLoginToken(this, TOKEN_TIMEOUT);
        } else if (ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
            authHelper.quitLoginPage();
            OneKeyBody body = new OneKeyBody();
            body.token = tokenRet.getToken();
            mPresenter.oneKeylogin(body);
        }
    }

    @Override
    public void onTokenFailed(String ret) {
        TokenRet tokenRet = TokenRet.fromJson(ret);
        authHelper.quitLoginPage();
        if (tokenRet != null && ResultCode.CODE_ERROR_USER_CANCEL.equals(tokenRet.getCode())) {
            mRxManager.post(AppConstant.EVENT_LOGIN_CANCEL, null);
            return;
        }
        fallBackToCodeLogin();
    }

    private void fallBackToCodeLogin() {
        if (fallbackStarted) {
            return;
        }
        fallbackStarted = true;
        QuickLoginActivity.startAction(this, justLook);
    }

    @Override
    public void returnLogin(LoginBean data) {
        if (data == null || data.getExists() != 1) {
            fallBackToCodeLogin();
            return;
        }
        AppCache.getInstance().setToken(data.getToken());
        AppCache.getInstance().setUserSummaryInfo(data.getUser_info());
        if (data.getUser_info() != null) {
            try {
                setJpushAlias(data.getUser_info().getAlias());
                setJpushTags(data.getUser_info().getEnv_tag());
                SensorsDataAPI.sharedInstance().profilePushId("jgId", JPushInterface.getRegistrationID(this));
                SensorsDataAPI.sharedInstance().login(data.getUser_info().getUnionuuid());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        quickLoginSuccess();
    }

    /**
     * The saved session is announced; this page and every open login page close on the event.
     */
    public void quickLoginSuccess() {
        mRxManager.post(AppConstant.EVENT_LOGIN_SUCCESS, null);
    }

    private void setJpushAlias(String alias) {
        TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
        bean.isAliasAction = true;
        bean.action = 2;
        bean.alias = alias;
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(this, TagAliasOperatorHelper.sequence, bean);
    }

    private void setJpushTags(String tag) {
        TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
        bean.isAliasAction = false;
        bean.action = 1;
        bean.tags = Collections.singleton(tag);
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(this, TagAliasOperatorHelper.sequence, bean);
    }

    @Override
    public void returnLoginErr(int code, String reason) {
        fallBackToCodeLogin();
    }

    @Override
    public void onGetCodeSuccess(BaseBean info) {
    }

    @Override
    public void onBackPressed() {
        mRxManager.post(AppConstant.EVENT_LOGIN_CANCEL, null);
    }

    @Override
    protected void onDestroy() {
        if (authHelper != null) {
            authHelper.setAuthListener(null);
        }
        super.onDestroy();
    }
}
