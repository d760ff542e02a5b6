/*
 * Security settings screen that links to phone and password changes, account log-off, and binding
 * or unbinding QQ, WeChat and Weibo accounts. initView builds the shared authListener and asks the
 * presenter for the current bindings, which return through returnGetSocials and are drawn by
 * updateBindState. Each binding label stores its Boolean state as the view tag. A click reads that
 * tag in onSocialBindToggled and either confirms and unbinds, or starts third-party authorization
 * through MobUtils. A successful authorization reaches authListener, which sends the account id,
 * provider key and raw response as JSON to the presenter, and the presenter's replies update the
 * same label.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.alvevex.common.commonutils.LogUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.SocialInfoBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.account.activity.ModifyPhoneActivity;
import com.alvevex.ytvip.ui.account.activity.ModifyPwdActivity;
import com.alvevex.ytvip.ui.mine.contract.SafetySettingAContract;
import com.alvevex.ytvip.ui.mine.model.SafetySettingAModel;
import com.alvevex.ytvip.ui.mine.presenter.SafetySettingAPresenter;
import com.alvevex.ytvip.utils.MobUtils;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.MineItemView;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

import java.util.HashMap;
import java.util.List;

/**
 * 安全设置界面
 */

public class SafetySettingActivity extends BaseAppActivity<SafetySettingAPresenter, SafetySettingAModel> implements SafetySettingAContract.View {

    @BindView(R.id.mine_phone)
    MineItemView mPhoneView;
    @BindView(R.id.mine_password)
    MineItemView mPasswordView;
    @BindView(R.id.tv_wechat_bind)
    TextView mTvWechatBind;
    @BindView(R.id.tv_qq_bind)
    TextView mTvQqBind;
    @BindView(R.id.tv_sina_bind)
    TextView mTvSinaBind;
    /**
     * Shared by the authorization of all three platforms. It is assigned in initView, so any click
     * that starts authorization depends on initView having run first.
     */
    private PlatformActionListener authListener;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }
    public static void goSafetyActivity(Activity activity){
        activity.startActivity(new Intent(activity,SafetySettingActivity.class));
    }

    @Override
    public void initView() {
        authListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The work is moved to the main thread with runOnUiThread. The bind request, and
                // the label update it leads to, therefore start there whatever thread the callback
                // arrives on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The platform's stored user id is the default account id. Only WeChat
                        // replaces it below.
                        String uuid = platform.getDb().getUserId();
                        String provider = null;
                        if (TextUtils.equals(platform.getName(), QQ.NAME)) {
                            provider = "qq";
                        } else if (TextUtils.equals(platform.getName(), Wechat.NAME)) {
                            provider = "wechat";
                            try {
                                // For WeChat, the unionid from the response map is used instead. A
                                // missing key yields null. A non-string value throws
                                // ClassCastException, which is caught and turns the id into an
                                // empty string.
                                uuid = (String) hashMap.get("unionid");
                            } catch (Exception e) {
                                uuid = "";
                                LogUtils.loge(e, SafetySettingActivity.class.getSimpleName());
                            }
                        } else if (TextUtils.equals(platform.getName(), SinaWeibo.NAME)) {
                            provider = "weibo";
                        }

                        // A platform other than the three known names leaves provider null, and
                        // nothing is sent.
                        if (provider != null) {
                            // The whole response map is serialised with Gson and passed along with
                            // the id and the provider key.
                            mPresenter.bindSocial(uuid, provider, new Gson().toJson(hashMap));
                        }
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.loge(throwable, platform.getName());
            }

            // A cancelled authorization is ignored, and the label stays as it was.
            @Override
            public void onCancel(Platform platform, int i) {
            }
        };

        mPresenter.getSocials();
    }

    /**
     * Maps a provider key (qq, wechat or weibo) to its label. Any other key gives null, which
     * updateBindState ignores.
     */
    private TextView getSocialView(String provider) {
        if (TextUtils.equals(provider, "qq")) {
            return mTvQqBind;
        }
        if (TextUtils.equals(provider, "wechat")) {
            return mTvWechatBind;
        }
        if (TextUtils.equals(provider, "weibo")) {
            return mTvSinaBind;
        }
        return null;
    }

    private void updateBindState(TextView bindView, boolean isBind) {
        if (bindView == null) {
            return;
        }

        // The tag is the state that onSocialBindToggled reads. A label that has never been updated
        // has no tag and counts as unbound.
        bindView.setTag(isBind);
        bindView.setBackground(getResources().getDrawable(isBind ? R.drawable.shape_solid_bg_r20 : R.drawable.shape_solid_theme_r17));
        bindView.setTextColor(getResources().getColor(isBind ? R.color.setting_bind_text_color : R.color.color_white));
        bindView.setText(getResources().getText(isBind ? R.string.has_bind : R.string.bind_message));
        // Labels are made visible here, once a state is known for them.
        bindView.setVisibility(View.VISIBLE);
    }

    private void onSocialBindToggled(Object bindState, final String authType) {
        String message = null;
        // A null tag counts as not bound, so the click starts authorization rather than unbinding.
        boolean included = bindState != null && ((Boolean) bindState).booleanValue();
        if (included) {
            if (TextUtils.equals(authType, "qq")) {
                message = getResources().getString(R.string.confirm_unbind_qq);
            } else if (TextUtils.equals(authType, "wechat")) {
                message = getResources().getString(R.string.confirm_unbind_wechat);
            } else if (TextUtils.equals(authType, "weibo")) {
                message = getResources().getString(R.string.confirm_unbind_sina);
            }
            // A bound label with an unrecognised key has no confirmation message, so the click is
            // dropped.
            if (TextUtils.isEmpty(message)) {
                return;
            }

            CommonDialog dialog = new CommonDialog.Builder(this)
                    .setMessage(message)
                    .setConfirm(getResources().getString(R.string.yes_message))
                    .setCancel(getResources().getString(R.string.no_message))
                    .setListener(new CommonDialog.OnListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            // The label changes only when returnUnbindSocial comes back from the
                            // presenter, not at this point.
                            mPresenter.unbindSocial(authType);
                        }
                    });
            dialog.show();
        } else {
            String platform = null;
            if (TextUtils.equals(authType, "qq")) {
                platform = QQ.NAME;
            } else if (TextUtils.equals(authType, "wechat")) {
                platform = Wechat.NAME;
            } else if (TextUtils.equals(authType, "weibo")) {
                platform = SinaWeibo.NAME;
            }
            // Unbound path: the provider key is turned into the platform name and authorization
            // starts. The result arrives in authListener.
            MobUtils.authorize(this, platform, authListener);
        }
    }

    @OnClick({R.id.mine_phone, R.id.mine_password, R.id.tv_wechat_bind, R.id.tv_qq_bind, R.id.tv_sina_bind,R.id.tv_log_off})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_phone:
                ModifyPhoneActivity.goModifyPhoneActivity(this);
                break;
            case R.id.mine_password:
                ModifyPwdActivity.goModifyPwdActivity(this);
                break;
            case R.id.tv_wechat_bind:
                // Both binding and unbinding WeChat go through this check. When isWeixinInstalled
                // returns false, only a toast is shown.
                if (!ValidateUtil.isWeixinInstalled(this)) {
                    ToastUitl.showCustomToast(getResources().getString(R.string.please_install_wechat));
                    return;
                }

                onSocialBindToggled(view.getTag(), "wechat");
                break;
            case R.id.tv_qq_bind:
                onSocialBindToggled(view.getTag(), "qq");
                break;
            case R.id.tv_sina_bind:
                onSocialBindToggled(view.getTag(), "weibo");
                break;
            case R.id.tv_log_off:
                LogOffActivity.startAction(this);
            default:
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safety_setting_layout;
    }

    @Override
    public void returnBindSocial(String provider) {
        // The presenter reports the provider key, which is mapped back to its label and marked
        // bound.
        updateBindState(getSocialView(provider), true);

        showShortToast("绑定成功");
    }

    @Override
    public void returnGetSocials(List<SocialInfoBean> socialBeans) {
        // Entries whose provider has no label are skipped by the null check in updateBindState.
        for (SocialInfoBean socialBean : socialBeans) {
            updateBindState(getSocialView(socialBean.getProvider()), socialBean.isBound());
        }
    }

    @Override
    public void returnUnbindSocial(String provider) {
        updateBindState(getSocialView(provider), false);

        showShortToast("解绑成功");
    }
    @Override
    public PageName initPageName(){
        return PageName.SECURITY_SETTINGS;
    }
}
