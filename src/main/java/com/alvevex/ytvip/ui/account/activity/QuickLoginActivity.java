/*
 * Drives a login screen where the user signs in with a phone number plus SMS code, or through
 * WeChat or QQ authorization. Clicks go through the presenter (getCode, phoneCodelogin, login),
 * and results come back as returnLogin, returnLoginErr and onGetCodeSuccess. pendingContainer
 * carries the third-party identity from the authorization callback to those results, so an unknown
 * user can be sent to the binding screen. A successful login stores the token and posts a success
 * event, and back posts a cancel event; this activity subscribes to both and finishes. The static
 * startAction picks between this screen and a test variant by A/B group.
 */
package com.alvevex.ytvip.ui.account.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.alvevex.common.commonutils.LogUtils;
import com.alvevex.common.commonutils.RegexUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.YtLoadingDialog;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.body.ResetPwdBody;
import com.alvevex.ytvip.bean.entity.Container;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.jpush.TagAliasOperatorHelper;
import com.alvevex.ytvip.ui.account.activity.ab.QuickLoginTestBActivity;
import com.alvevex.ytvip.ui.account.contract.LoginAContract;
import com.alvevex.ytvip.ui.account.model.LoginAModel;
import com.alvevex.ytvip.ui.account.presenter.LoginAPresenter;
import com.alvevex.ytvip.utils.MobUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.utils.YtSensorAbtestManager;
import com.alvevex.ytvip.widget.PhoneEditText;
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述：验证码登陆
 */
public class QuickLoginActivity extends BaseAppActivity<LoginAPresenter, LoginAModel> implements LoginAContract.View {

    @BindView(R.id.et_username)
    PhoneEditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.iv_phone_clear)
    ImageView mIvPhoneClear;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.tv_quick_login)
    TextView mTvQuickLogin;


    /**
     * True while the code countdown runs. updateGetCodeButton returns early while it is set, so
     * typing in the phone field cannot re-enable the button mid-countdown.
     */
    private boolean codeCountingDown = false;
    /**
     * Replaced on each successful code request after the old timer is cancelled, and cancelled
     * again in onDestroy so no tick touches views after the activity is gone.
     */
    private CountDownTimer codeTimer;
    @BindView(R.id.tv_page_name)
    TextView mTvPageName;
    /**
     * Passed to MobUtils.authorize by the WeChat and QQ buttons; it stays null until initListener
     * runs from initView.
     */
    private PlatformActionListener shareListener;
    /**
     * Third-party identity from the latest authorization, in slot order 0 openid, 1 provider, 2
     * raw extra data as JSON, 3 unionid. This is the argument order of
     * BindMobileActivity.startAction. It stays null after phone-code logins, so a not-exists
     * result then opens nothing.
     */
    private Container pendingContainer;



    /**
     * 登陆成功，保存登陆信息
     */
    private void handleLoginSuccess(LoginBean data) {
        // Token and summary are stored before the success event is posted, so subscribers,
        // including this activity's own finish handler, already see the logged-in state.
        AppCache.getInstance().setToken(data.getToken());
        AppCache.getInstance().setUserSummaryInfo(data.getUser_info());
        //极光推送 注册id，设置jgId
        try {
            // Push registration and analytics login share one try block. A failure here, such as
            // null user info, skips only tracking and still lets the success event fire.
            String registrationID = JPushInterface.getRegistrationID(this);
            SensorsDataAPI.sharedInstance().profilePushId("jgId", registrationID);
            SensorsDataAPI.sharedInstance().login(data.getUser_info().getUnionuuid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRxManager.post(AppConstant.EVENT_LOGIN_SUCCESS, null);
    }



    /**
     * TextUtils.isEmpty is true for both null and "", so either one hides the icon with GONE
     * rather than INVISIBLE.
     */
    private void updateClearIcon(String text, ImageView imageView) {
        // 控制清空按钮显示和隐藏
        if (!TextUtils.isEmpty(text)) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新获取验证码按钮状态
     */
    private void updateGetCodeButton() {
        if (codeCountingDown) {
            return;
        }

        // Enabled only when getPhoneText has exactly 11 characters, e.g. 10 digits leave it grey
        // and unclickable. The stricter RegexUtils check runs on click.
        if (!TextUtils.isEmpty(mEtPhone.getPhoneText()) && mEtPhone.getPhoneText().length() == 11) {//可以点击
            mTvGetCode.setClickable(true);
            mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
        } else {
            mTvGetCode.setClickable(false);
            mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_border));
        }
    }


    /**
     * Sets the initial button state before the watchers are attached, because no text change has
     * fired yet. Each field gets its own watcher and focus listener instance, told which field it
     * serves.
     */
    private void initListener() {
        updateGetCodeButton();
        mEtPhone.addTextChangedListener(new MyEtWatcher(mEtPhone));
        mEtCode.addTextChangedListener(new MyEtWatcher(mEtCode));
        mEtPhone.setOnFocusChangeListener(new MyEtFocusListener(mEtPhone));
        mEtCode.setOnFocusChangeListener(new MyEtFocusListener(mEtCode));

        //QQ ，微信账号登陆
        shareListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int i, HashMap<String, Object> hashMap) {
                try {
                    // For WeChat the unionid and openid come from this exported JSON. A missing
                    // key throws JSONException, which is caught below, so no login request is
                    // sent.
                    JSONObject jsonObject = new JSONObject(plat.getDb().exportData());
                    // Request map for the presenter: extra_data holds the platform's raw info map,
                    // unionid and provider are added per platform, and openid is added for WeChat
                    // only.
                    HashMap stringStringHashMap = new HashMap<>();
                    stringStringHashMap.put("extra_data", hashMap);
                    if (TextUtils.equals(plat.getName(), QQ.NAME)) {
                        stringStringHashMap.put("unionid", plat.getDb().getUserId());
                        stringStringHashMap.put("provider", "qq");
                    } else if (TextUtils.equals(plat.getName(), Wechat.NAME)) {
                        stringStringHashMap.put("unionid", jsonObject.getString("unionid"));
                        stringStringHashMap.put("provider", "wechat");
                        stringStringHashMap.put("openid", jsonObject.getString("openid"));
                    } else if (TextUtils.equals(plat.getName(), SinaWeibo.NAME)) {
                        stringStringHashMap.put("unionid", plat.getDb().getUserId());
                        stringStringHashMap.put("provider", "weibo");
                    }
                    // Rebuilt on every authorization, so a later login result always refers to the
                    // most recent platform. For QQ and Weibo, slot 0 is null because no openid is
                    // put.
                    pendingContainer = new Container();
                    pendingContainer.putValue(0, stringStringHashMap.get("openid"));
                    pendingContainer.putValue(1, stringStringHashMap.get("provider"));
                    pendingContainer.putValue(2, new Gson().toJson(hashMap));
                    pendingContainer.putValue(3, stringStringHashMap.get("unionid"));
                    // Posted with runOnUiThread so the presenter is called on the main thread,
                    // whichever thread delivers this callback.
                    runOnUiThread(() -> loginWithPlatform(stringStringHashMap));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            private void loginWithPlatform(HashMap stringStringHashMap) {
                mPresenter.login(stringStringHashMap);
            }

            @Override
            public void onError(Platform plat, int i, Throwable throwable) {
                // Errors are only logged and cancel does nothing, so in both cases the user stays
                // on this screen with no message.
                LogUtils.loge(throwable, plat.getName());
            }

            @Override
            public void onCancel(Platform plat, int i) {
            }
        };
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_login_layout;
    }

    @Override
    public PageName initPageName() {
        return PageName.PHONE_LOGIN;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    public static void start(Activity activity, boolean justLook) {
        startAction(activity, justLook);
    }

    public static void startAction(Activity activity, boolean justLook) {
        // A loading dialog covers the A/B fetch. When the group arrives, the dialog is dismissed,
        // with any failure swallowed so navigation still happens, and the stored token and summary
        // are cleared. Group 0 opens this screen; any other value opens QuickLoginTestBActivity.
        YtLoadingDialog.showDialogForLoading(activity);
        YtSensorAbtestManager.fastFetchABTest("smallWindowLogin", 0, groupId -> {
            try {
                YtLoadingDialog.cancelDialogForLoading();
            } catch (Exception e) {

            }
            AppCache.getInstance().setToken(null);
            AppCache.getInstance().setUserSummaryInfo(null);
            Intent intent = new Intent(activity,groupId == 0 ? QuickLoginActivity.class :  QuickLoginTestBActivity.class);
            // Read back in initView to decide whether the gift icon is shown next to the page
            // name.
            intent.putExtra("just_take_a_look", justLook);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.act_fade_in_bottom, R.anim.fade_out);
        });

    }

    /**
     * 登录广播监听
     */
    @Override
    public void initView() {
        // Success comes from handleLoginSuccess and cancel from onBackPressed. Both end here in
        // finish, so these subscriptions must exist for the screen to close.
        mRxManager.on(AppConstant.EVENT_LOGIN_SUCCESS, (Object o) -> {
            finishOnLoginSuccess(o);
        });
        mRxManager.on(AppConstant.EVENT_LOGIN_CANCEL, (Object o) -> {
            finishOnLoginCancel(o);
        });
        mTvQuickLogin.setVisibility(View.GONE);
        // 随便看看进入时显示登录礼包图标
        final boolean justLook = getIntent().getBooleanExtra("just_take_a_look", false);
        if (justLook) {
            final Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_notice_login_gift);
            mTvPageName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        MyUtils.initLoginAgreement(this, mTvAgreement);
        // Runs last, after the views are bound and the agreement text is set up, so
        // updateGetCodeButton can read the fields.
        initListener();
    }

    @Override
    public void onBackPressed() {
        // Does not call super. Closing depends on the cancel subscription from initView, and other
        // subscribers to the cancel event are notified as well.
        mRxManager.post(AppConstant.EVENT_LOGIN_CANCEL, null);
    }

    /**
     * The shared static sequence is incremented before each request, so every call to
     * TagAliasOperatorHelper carries a new number.
     */
    private void setJpushAlias(String alias) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBeanAlias = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBeanAlias.isAliasAction = true;
        tagAliasBeanAlias.action = 2;
        tagAliasBeanAlias.alias = alias;
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(this, TagAliasOperatorHelper.sequence, tagAliasBeanAlias);
    }

    private void setJpushTags(Set<String> tags) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = false;
        tagAliasBean.action = 1;
        tagAliasBean.tags = tags;
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(this, TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    @Override
    public void returnLogin(LoginBean data) {
        //设置极光推送别名和标签
        if (data!=null&&data.getUser_info() != null) {
            try {
                setJpushAlias(data.getUser_info().getAlias());
                Set<String> strings = new HashSet<String>();
                strings.add(data.getUser_info().getEnv_tag());
                setJpushTags(strings);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (data == null) return;
        // Any value other than 1 falls to the binding branch, which does something only when a
        // third-party identity is pending.
        if (data.getExists() == 1){//用户已经存在
            handleLoginSuccess(data);
        }else {//用户不存在，进入绑定页面
            if (pendingContainer != null) {
                BindMobileActivity.startAction(this,
                        (String)pendingContainer.getValue(0),
                        (String)pendingContainer.getValue(1),
                        (String)pendingContainer.getValue(2),
                        (String)pendingContainer.getValue(3));
            }
        }
    }

    @Override
    public void returnLoginErr(int  code, String message) {
        // Only this code leads anywhere, and only after a third-party authorization. Other codes,
        // and phone-code failures, produce no action in this method.
        if (code == 61097){//用户不存在，进入绑定页面
            if (pendingContainer != null) {
                BindMobileActivity.startAction(QuickLoginActivity.this,
                        (String)pendingContainer.getValue(0),
                        (String)pendingContainer.getValue(1),
                        (String)pendingContainer.getValue(2),
                        (String)pendingContainer.getValue(3));
            }
        }
    }

    private void finishOnLoginSuccess(Object o) {
        finish();
    }

    private void finishOnLoginCancel(Object o) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the timer no longer updates views of a destroyed activity.
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }

    @Override
    public void onGetCodeSuccess(BaseBean baseBean) {
        ToastUitl.showCustomToast(getResources().getString(R.string.code_send_success));
        // Cancels any earlier countdown first so two timers never write to the same button.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        // Runs 60,000 ms in 1,000 ms ticks, and each tick shows whole seconds left, e.g. 42,600 ms
        // displays 42. Clickable is forced off on every tick, and the flag keeps
        // updateGetCodeButton from undoing that.
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetCode.setClickable(false);
                mTvGetCode.setSelected(false);
                mTvGetCode.setTextColor(ContextCompat.getColor(QuickLoginActivity.this, R.color.color_border));
                mTvGetCode.setText(getString(R.string.code_time_quick, millisUntilFinished / 1000));
                codeCountingDown = true;
            }

            @Override
            public void onFinish() {
                // Restores the clickable theme state whatever the phone text is. The next text
                // change re-evaluates it through updateGetCodeButton.
                mTvGetCode.setClickable(true);
                mTvGetCode.setSelected(true);
                mTvGetCode.setTextColor(ContextCompat.getColor(QuickLoginActivity.this, R.color.color_theme));
                mTvGetCode.setText(R.string.get_code);
                codeCountingDown = false;
            }
        };
        codeTimer.start();
    }

    @OnClick({R.id.iv_close, R.id.iv_close_pop, R.id.tv_get_code, R.id.iv_phone_clear, R.id.tv_login, R.id.tv_wechat_login, R.id.tv_qq_login, R.id.tv_one_key_login, R.id.tv_pwd_login})
    public void onViewClick(View view) {
        // Rapid repeat taps are dropped before any branch runs, so at most one request or dialog
        // comes from a burst of clicks.
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.iv_close_pop:
                // Both close icons record the property on iv_close, with the page title plus a
                // cancel suffix, then take the same path as the back key.
                SensorsDataUtil.setViewProperties(findViewById(R.id.iv_close), new HashMap<String, String>() {
                    {
                        put("$element_content", QuickLoginActivity.this.getTitle() + "-取消");
                    }
                });
                onBackPressed();
                break;
            case R.id.tv_one_key_login:  //一键登陆
                OneKeyLoginActivity.startAction(QuickLoginActivity.this, false);
                break;
            case R.id.tv_pwd_login: //密码登陆
                LoginActivity.startAction(QuickLoginActivity.this);
                break;
            case R.id.iv_phone_clear:
                mEtPhone.setText("");
                break;
            case R.id.tv_get_code://获取验证码
                // The phone is checked before the agreement, so an invalid number shows a toast
                // and the agreement dialog never appears.
                if (!RegexUtils.isMobileSimple(mEtPhone.getPhoneText())) {
                    ToastUitl.showShort(getResources().getString(R.string.please_input_valid_phone));
                    return;
                }
                //同意按钮没选中
                if(!mCbAgreement.isChecked()){
                    // With the agreement unchecked, confirming ticks the box and sends the same
                    // request as the checked branch; cancel and close only dismiss. The same
                    // pattern repeats for the login, WeChat and QQ buttons.
                    new LoginConfirmDialog.Builder(QuickLoginActivity.this)
                            .setTitle("提示")
                            .setMessage("")
                            .setConfirm("同意")
                            .setCancel("取消")
                            .setListener(new LoginConfirmDialog.OnListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onClose(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm(Dialog dialog) {
                                    mCbAgreement.setChecked(true);
                                    CodeNewBody body = new CodeNewBody();
                                    body.valid_type = 3;
                                    body.mobile = mEtPhone.getPhoneText();
                                    mPresenter.getCode(body);
                                    SensorsDataUtil.track("AchieveCode");
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else{
                    CodeNewBody body = new CodeNewBody();
                    body.valid_type = 3;
                    body.mobile = mEtPhone.getPhoneText();
                    mPresenter.getCode(body);
                    SensorsDataUtil.track("AchieveCode");
                }

                break;
            case R.id.tv_login://验证码登陆
                // Phone and code are captured at click time, so the dialog's confirm sends these
                // values even if the fields change while it is open. The code itself is not
                // validated here; the watcher keeps the login button disabled while either field
                // is empty.
                String phone = mEtPhone.getPhoneText();
                String code = mEtCode.getText().toString();
                if (!RegexUtils.isMobileSimple(phone)) {
                    showErrorTip(getResources().getString(R.string.please_input_valid_phone));
                    return;
                }
                //同意按钮没选中
                if(!mCbAgreement.isChecked()){
                    new LoginConfirmDialog.Builder(QuickLoginActivity.this)
                            .setTitle("提示")
                            .setMessage("")
                            .setConfirm("同意")
                            .setCancel("取消")
                            .setListener(new LoginConfirmDialog.OnListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onClose(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm(Dialog dialog) {
                                    mCbAgreement.setChecked(true);
                                    ResetPwdBody body = new ResetPwdBody();
                                    body.mobile = phone;
                                    body.code = code;
                                    mPresenter.phoneCodelogin(body);
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else{
                    ResetPwdBody body = new ResetPwdBody();
                    body.mobile = phone;
                    body.code = code;
                    mPresenter.phoneCodelogin(body);
                }

                break;
            case R.id.tv_wechat_login:
                // WeChat is checked for installation before the agreement dialog; the QQ branch
                // below has no such check.
                if (!ValidateUtil.isWeixinInstalled(QuickLoginActivity.this)) {
                    ToastUitl.showCustomToast(getResources().getString(R.string.please_install_wechat));
                    return;
                }
                //同意按钮没选中
                if(!mCbAgreement.isChecked()){
                    new LoginConfirmDialog.Builder(QuickLoginActivity.this)
                            .setTitle("提示")
                            .setMessage("")
                            .setConfirm("同意")
                            .setCancel("取消")
                            .setListener(new LoginConfirmDialog.OnListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onClose(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm(Dialog dialog) {
                                    mCbAgreement.setChecked(true);
                                    MobUtils.authorize(QuickLoginActivity.this, Wechat.NAME, shareListener);
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else{
                    MobUtils.authorize(QuickLoginActivity.this, Wechat.NAME, shareListener);
                }

                break;
            case R.id.tv_qq_login:

                //同意按钮没选中
                if(!mCbAgreement.isChecked()){
                    new LoginConfirmDialog.Builder(QuickLoginActivity.this)
                            .setTitle("提示")
                            .setMessage("")
                            .setConfirm("同意")
                            .setCancel("取消")
                            .setListener(new LoginConfirmDialog.OnListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onClose(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm(Dialog dialog) {
                                    mCbAgreement.setChecked(true);
                                    MobUtils.authorize(QuickLoginActivity.this, QQ.NAME, shareListener);
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else{
                    MobUtils.authorize(QuickLoginActivity.this, QQ.NAME, shareListener);
                }


                break;

        }
    }

    class MyEtWatcher implements TextWatcher {
        private View view;

        public MyEtWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs for both fields. Login is enabled only when both are non-empty, the get-code
            // button is re-evaluated, and the clear icon follows the phone field's raw text.
            mTvLogin.setEnabled(!TextUtils.isEmpty(mEtPhone.getPhoneText()) && !TextUtils.isEmpty(mEtCode.getText()));
            updateGetCodeButton();
            if (view.getId() == R.id.et_username) {
                updateClearIcon(mEtPhone.getText().toString(), mIvPhoneClear);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    class MyEtFocusListener implements View.OnFocusChangeListener {
        private View view;

        private MyEtFocusListener(View view) {
            this.view = view;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Focus changes on the phone field show or hide the clear icon by its text. Any focus
            // change on the code field, gained or lost, hides it.
            if (mIvPhoneClear != null && mEtPhone != null && view.getId() == R.id.et_username) {
                updateClearIcon(mEtPhone.getText().toString(), mIvPhoneClear);
            } else if (view != null && mIvPhoneClear != null && view.getId() == R.id.et_code) {
                mIvPhoneClear.setVisibility(View.GONE);
            }
        }
    }

}
