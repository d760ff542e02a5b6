/*
 * Shows a phone-and-password sign-in screen that also offers QQ and WeChat authorization through
 * ShareSDK, sending each attempt to the presenter through login or phonePwdlogin and receiving the
 * results in returnLogin and returnLoginErr. A completed social authorization stores its identity
 * fields in loginExtra, so a response that needs a phone bound can open the binding screen with
 * them. A successful login writes the token and user info to AppCache, registers push alias and
 * tags, and identifies the user to Sensors Data. It then posts EVENT_LOGIN_SUCCESS, which this
 * activity itself listens for in order to finish. Text and focus listeners keep the login button's
 * enabled state and the two clear icons in step with the fields.
 */
package com.alvevex.ytvip.ui.account.activity;

import android.app.Activity;
import android.app.Dialog;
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

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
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
import com.alvevex.ytvip.bean.body.MobilePwdBody;
import com.alvevex.ytvip.bean.entity.Container;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.jpush.TagAliasOperatorHelper;
import com.alvevex.ytvip.ui.account.activity.ab.LoginTestBActivity;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * 登陆
 */
public class LoginActivity extends BaseAppActivity<LoginAPresenter, LoginAModel> implements LoginAContract.View {


    @BindView(R.id.cb_show_pwd)
    CheckBox mCbShowPwd;
    @BindView(R.id.tv_pwd_login)
    TextView mTvPwdLogin;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.et_username)
    PhoneEditText mEtUsername;
    @BindView(R.id.iv_phone_clear)
    ImageView mIvPhoneClear;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.iv_pwd_clear)
    ImageView mIvPwdClear;
    @BindView(R.id.tv_login)
    TextView mTvLogin;

    /**
     * Filled by initClearIcons with the phone and password clear icons; hideOtherClearIcons walks
     * it so that only the focused field's icon can stay visible.
     */
    private List<ImageView> clearIcons = new ArrayList<>();

    /**
     * Shows a loading dialog while the "smallWindowLogin" A/B value is fetched with default 0. In
     * the callback it closes the dialog, clears the cached token and user summary, and opens a
     * login screen. Nothing opens until that callback runs.
     */
    public static void startAction(Activity activity) {
        YtLoadingDialog.showDialogForLoading(activity);
        YtSensorAbtestManager.fastFetchABTest("smallWindowLogin", 0, abType -> {
            try {
                // The dialog dismissal is wrapped so that a failure there cannot stop the login
                // screen from opening.
                YtLoadingDialog.cancelDialogForLoading();
            } catch (Exception e) {
                //ignore
            }
            //清除其他账户信息
            AppCache.getInstance().setToken(null);
            AppCache.getInstance().setUserSummaryInfo(null);

            // Example: abType 0 opens LoginActivity; abType 1, or any other non-zero value, opens
            // LoginTestBActivity.
            Intent intent = new Intent(activity, abType.intValue() == 0 ? LoginActivity.class : LoginTestBActivity.class);
            activity.startActivity(intent);
        });
    }

    /**
     * 追加新标签到极光
     */
    private void setJpushTags(Set<String> tags) {
        // Builds a tag request (isAliasAction false, action 1) and passes it to the helper with 2
        // as its second argument. The shared static sequence counter is incremented before every
        // request.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = false;
        tagAliasBean.action = 1;
        tagAliasBean.tags = tags;
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(this, 2, tagAliasBean);
    }

    /**
     * 将服务端返回的alias设置到极光推送用作指定推送
     */
    private void setJpushAlias(String alias) {
        // Builds an alias request (isAliasAction true, action 2) and passes it with 1 as its
        // second argument, after the same sequence increment as setJpushTags.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = true;
        tagAliasBean.action = 2;
        tagAliasBean.alias = alias;
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(this, 1, tagAliasBean);
    }

    /**
     * 更新叉叉按钮的显示
     *
     * @param text      编辑框文本内容
     * @param clearIcon 叉叉
     */
    private void updateClearIcon(String text, ImageView clearIcon) {
        // Shows the icon for any non-empty text and hides it with GONE, which takes no layout
        // space. TextUtils.isEmpty treats null and "" alike, so both hide it.
        if (!TextUtils.isEmpty(text)) {
            clearIcon.setVisibility(View.VISIBLE);
        } else {
            clearIcon.setVisibility(View.GONE);
        }
    }

    private PlatformActionListener platformListener;

    @Override
    public PageName initPageName() {
        return PageName.PHONE_LOGIN;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_login;
    }


    @Override
    public void initPresenter() {
        // Links the presenter to this view and to the model. It must run before any
        // mPresenter.login or phonePwdlogin call in this class.
        mPresenter.setVM(this, mModel);
    }


    /**
     * Nothing in this class requests a code, so this contract callback is left empty.
     */
    @Override
    public void onGetCodeSuccess(BaseBean baseBean) {
    }

    @Override
    public void initView() {
        // Both the success event and the cancel event close this screen. onLoginSuccess posts the
        // success event on the same mRxManager, so a completed login here also finishes this
        // activity.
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
        mTvPwdLogin.setVisibility(View.GONE);
        //初始化协议
        MyUtils.initLoginAgreement(this, mTvAgreement);
        initClearIcons();
        //是否以密文方式显示
        MyUtils.changeEditTextTransformation(mEtPwd, false);
        mCbShowPwd.setOnCheckedChangeListener((buttonView, isChecked) -> onShowPwdChanged(buttonView, isChecked));
        mEtUsername.addTextChangedListener(new MyEtWatcher(mEtUsername));
        mEtPwd.addTextChangedListener(new MyEtWatcher(mEtPwd));
        mEtUsername.setOnFocusChangeListener(new MyEtFocusListener(mEtUsername));
        mEtPwd.setOnFocusChangeListener(new MyEtFocusListener(mEtPwd));

        // Receives ShareSDK authorization results. Only onComplete leads to a login request;
        // errors are only logged and cancellations are ignored.
        platformListener = new PlatformActionListener() {
            private void loginWithPlatformData(HashMap<String, Object> data) {
                mPresenter.login(data);
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                try {
                    // exportData is parsed as JSON because the WeChat branch reads unionid and
                    // openid from it. A missing key throws JSONException, which is caught below,
                    // so no login request is sent.
                    JSONObject jsonObject = new JSONObject(platform.getDb().exportData());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("extra_data", res);

                    // QQ and Weibo use the stored user id as unionid and put no openid, so
                    // map.get("openid") gives null for them. WeChat supplies both values from the
                    // exported data. Any other platform adds only extra_data.
                    if (TextUtils.equals(platform.getName(), QQ.NAME)) {
                        map.put("unionid", platform.getDb().getUserId());
                        map.put("provider", "qq");
                    } else if (TextUtils.equals(platform.getName(), Wechat.NAME)) {
                        map.put("unionid", jsonObject.getString("unionid"));
                        map.put("provider", "wechat");
                        map.put("openid", jsonObject.getString("openid"));
                    } else if (TextUtils.equals(platform.getName(), SinaWeibo.NAME)) {
                        map.put("unionid", platform.getDb().getUserId());
                        map.put("provider", "weibo");
                    }
                    //存储起来，以备手机未绑定绑定手机时使用
                    loginExtra = new Container();
                    loginExtra.putValue(0, map.get("openid"));
                    loginExtra.putValue(1, map.get("provider"));
                    loginExtra.putValue(2, new Gson().toJson(res));
                    loginExtra.putValue(3, map.get("unionid"));

                    // The presenter call is posted to the UI thread instead of being made from the
                    // callback's own thread.
                    runOnUiThread(() -> loginWithPlatformData(map)); //在UI线程中调用
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                LogUtils.loge(throwable, platform.getName());
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        };
    }

    /**
     * Null until a social authorization completes. Phone-and-password logins never set it, so for
     * them the binding screen is not opened.
     */
    private Container loginExtra;

    @OnClick({R.id.iv_close, R.id.iv_close_pop, R.id.tv_forget_pwd, R.id.tv_qq_login, R.id.tv_wechat_login, R.id.tv_quick_login, R.id.tv_register_account, R.id.iv_pwd_clear, R.id.iv_phone_clear, R.id.tv_login})
    public void onViewClicked(View view) {
        // Repeated taps that ValidateUtil.isFastDoubleClick reports as too fast are dropped before
        // any branch runs.
        if (ValidateUtil.isFastDoubleClick()) return;

        MobilePwdBody body;

        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.iv_close_pop:
                // Both close ids tag the iv_close view with a "<title>-取消" element content
                // property for Sensors Data, and then finish.
                SensorsDataUtil.setViewProperties(findViewById(R.id.iv_close), new HashMap<String, String>() {{
                    put("$element_content", getTitle() + "-取消");
                }});
                finish();
                break;
            case R.id.tv_forget_pwd:
                ForgetPwdActivity.startAction(this);
                break;
            case R.id.tv_qq_login:
                // If the agreement box is unchecked, a confirm dialog appears and authorization
                // starts only on 同意; cancel and close only dismiss it. The return skips the direct
                // authorization below.
                if (!mCbAgreement.isChecked()) {
                    new LoginConfirmDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("")
                            .setConfirm("同意")
                            .setCancel("取消")
                            .setListener(new LoginConfirmDialog.OnListener() {
                                @Override
                                public void onConfirm(Dialog dialog) {
                                    MobUtils.authorize(LoginActivity.this, QQ.NAME, platformListener);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onClose(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                    return;
                }
                MobUtils.authorize(this, QQ.NAME, platformListener);
                break;
            case R.id.tv_wechat_login:
                // The install check comes before the agreement check, so without WeChat installed
                // a toast appears and the dialog never shows.
                if (!ValidateUtil.isWeixinInstalled(this)) {
                    ToastUitl.showCustomToast(getResources().getString(R.string.please_install_wechat));
                    return;
                }
                if (!mCbAgreement.isChecked()) {
                    new LoginConfirmDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("")
                            .setConfirm("同意")
                            .setCancel("取消")
                            .setListener(new LoginConfirmDialog.OnListener() {
                                @Override
                                public void onConfirm(Dialog dialog) {
                                    MobUtils.authorize(LoginActivity.this, Wechat.NAME, platformListener);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onClose(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                    return;
                }
                MobUtils.authorize(this, Wechat.NAME, platformListener);
                break;
            case R.id.tv_quick_login:
                OneKeyLoginActivity.startAction(this, false);
                break;
            case R.id.tv_register_account:
                RegisterActivity.startAction(this);
                SensorsDataUtil.clickRegister();
                break;
            case R.id.iv_pwd_clear:
                mEtPwd.setText("");
                break;
            case R.id.iv_phone_clear:
                mEtUsername.setText("");
                break;
            case R.id.tv_login:
                // getPhoneText is the value that is validated and sent; the text watcher also uses
                // it to decide whether the login button is enabled.
                String phone = mEtUsername.getPhoneText();
                String pwd = mEtPwd.getText().toString();

                // The phone format is checked before the agreement, so an invalid number shows a
                // tip and no dialog. The password gets no check here beyond the button's enabled
                // state.
                if (!RegexUtils.isMobileSimple(phone)) {
                    showErrorTip("请输入有效的手机号");
                    break;

                }
                if (!mCbAgreement.isChecked()) {
                    new LoginConfirmDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("")
                            .setConfirm("同意")
                            .setCancel("取消")
                            .setListener(new LoginConfirmDialog.OnListener() {
                                @Override
                                public void onConfirm(Dialog dialog) {
                                    // The dialog path builds the same body as the direct path
                                    // below, using the phone and pwd values captured at the time
                                    // of the click.
                                    MobilePwdBody body = new MobilePwdBody();
                                    body.mobile = phone;
                                    body.password = ValidateUtil.Md5(pwd);
                                    mPresenter.phonePwdlogin(body);

                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onClose(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                    return;
                }
                //现在是密码登陆
                body = new MobilePwdBody();
                body.mobile = phone;
                // The body carries only the ValidateUtil.Md5 result of the password, not the typed
                // text.
                body.password = ValidateUtil.Md5(pwd);
                mPresenter.phonePwdlogin(body);

                break;
        }
    }

    @Override
    public void returnLogin(LoginBean data) {
        // Push alias and tags are set before the exists check, so they are registered even when
        // the account still needs a phone bound. The tag set holds only the env_tag value, and any
        // exception in this block is swallowed so the rest still runs.
        if (data != null && data.getUser_info() != null) {
            try {
                setJpushAlias(data.getUser_info().getAlias());
                Set<String> tags = new HashSet<>();
                tags.add(data.getUser_info().getEnv_tag());
                setJpushTags(tags);
            } catch (Exception ignore) {
            }
        }
        // A null response stops here; the guarded push block above has already skipped it.
        if (data == null) return;
        // exists equal to 1 finishes the login. Any other value opens BindMobileActivity with the
        // four loginExtra slots, or does nothing if no social authorization has stored them.
        if (data.getExists() == 1) {//已经绑定过手机号的直接登录
            onLoginSuccess(data);
        } else {
            //未绑定过的去绑定手机号
            if (loginExtra != null)
                BindMobileActivity.startAction(this,
                        (String) loginExtra.getValue(0),//openid
                        (String) loginExtra.getValue(1),//provider
                        (String) loginExtra.getValue(2),//extraData json
                        (String) loginExtra.getValue(3)//unionid
                );
        }

    }

    private void onLoginSuccess(LoginBean data) {
        // The token and user info are stored first so that receivers of EVENT_LOGIN_SUCCESS, which
        // is posted last, see the signed-in state.
        AppCache.getInstance().setToken(data.getToken());
        AppCache.getInstance().setUserSummaryInfo(data.getUser_info());

        //推送jgid
        try {
            // Sends the JPush registration id as the "jgId" push id and logs Sensors Data in with
            // the user's unionuuid. Failures are ignored so the success event is still posted.
            String jgid = JPushInterface.getRegistrationID(this);
            SensorsDataAPI.sharedInstance().profilePushId("jgId", jgid);
            SensorsDataAPI.sharedInstance().login(data.getUser_info().getUnionuuid());
        } catch (Exception e) {
            //ignore
        }
        mRxManager.post(AppConstant.EVENT_LOGIN_SUCCESS, null);
    }

    @Override
    public void returnLoginErr(int code, String tipMsg) {
        // Only code 61097 is handled, opening the same binding screen as returnLogin when
        // loginExtra is set. Other codes and tipMsg are not used here.
        if (code == 61097) {
            if (loginExtra != null)
                BindMobileActivity.startAction(this,
                        (String) loginExtra.getValue(0),//openid
                        (String) loginExtra.getValue(1),//provider
                        (String) loginExtra.getValue(2),//extraData json
                        (String) loginExtra.getValue(3)//unionid
                );
        }
    }

    /**
     * 初始化叉叉按钮
     */
    private void initClearIcons() {
        // The list is cleared first so that calling this again does not add the icons twice.
        clearIcons.clear();
        clearIcons.add(mIvPhoneClear);
        clearIcons.add(mIvPwdClear);
    }

    /**
     * 隐藏其他的叉叉
     */
    private void hideOtherClearIcons(View exceptView) {
        // Icons are compared by view id, so the excepted icon is left as it is and every other
        // icon is set to GONE.
        for (ImageView img : clearIcons) {
            if (exceptView.getId() != img.getId()) {
                img.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One watcher per field. boundView's id selects which clear icon to refresh after each edit.
     */
    class MyEtWatcher implements TextWatcher {
        private View boundView;

        public MyEtWatcher(View boundView) {
            this.boundView = boundView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //更新登陆按钮状态
            mTvLogin.setEnabled(
                    !TextUtils.isEmpty(mEtUsername.getPhoneText()) && !TextUtils.isEmpty(mEtPwd.getText())
            );
            //显示与隐藏叉叉
            if (boundView.getId() == R.id.et_username) {
                updateClearIcon(mEtUsername.getText().toString(), mIvPhoneClear);
            } else if (boundView.getId() == R.id.et_pwd) {
                updateClearIcon(mEtPwd.getText().toString(), mIvPwdClear);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Reacts to every focus change of its field, whether focus is gained or lost, by refreshing
     * that field's icon and hiding the other icon.
     */
    class MyEtFocusListener implements View.OnFocusChangeListener {
        private MyEtFocusListener(View boundView) {
            this.boundView = boundView;
        }

        private View boundView;

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (boundView.getId() == R.id.et_username) {
                updateClearIcon(mEtUsername.getText().toString(), mIvPhoneClear);
                hideOtherClearIcons(mIvPhoneClear);
            } else if (boundView.getId() == R.id.et_pwd) {
                updateClearIcon(mEtPwd.getText().toString(), mIvPwdClear);
                hideOtherClearIcons(mIvPwdClear);
            }
        }
    }

    @SensorsDataInstrumented
    private void onShowPwdChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the checkbox state straight to the helper, then reports the toggle to Sensors
        // Data as a view click.
        MyUtils.changeEditTextTransformation(mEtPwd, isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
