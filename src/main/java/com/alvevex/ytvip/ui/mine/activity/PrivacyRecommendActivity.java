/*
 * Shows a single switch that turns recommendations on or off for the logged-in user. initView asks
 * the presenter for the stored status, which comes back through onPrivacyStatus and sets the
 * switch. After that, user toggles go through onPrivacySwitchChanged. Switching on is saved at
 * once. Switching off first asks for confirmation in a dialog and puts the switch back on if the
 * user declines. Every save posts a home refresh event just before the presenter request.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity;
import com.alvevex.ytvip.ui.mine.contract.PrivacyContract;
import com.alvevex.ytvip.ui.mine.model.PrivacyModel;
import com.alvevex.ytvip.ui.mine.presenter.PrivacyPresenter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.SwitchButton;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

/**
 * Implements the privacy contract view so the presenter can push the loaded status back into the
 * switch.
 */
@SuppressLint("NonConstantResourceId")
public class PrivacyRecommendActivity extends BaseAppActivity<PrivacyPresenter, PrivacyModel> implements PrivacyContract.View {
    @BindView(R.id.switch_btn_privacy)
    SwitchButton mSwitchPrivacyBtn;
    /**
     * Guests are sent to the one-key login screen instead. This method does not open the privacy
     * screen again after login.
     */
    public static void start(Activity activity) {
        if (!MyUtils.isLogin()) {
            OneKeyLoginActivity.startAction(activity, false);
        } else {
            activity.startActivity(new Intent(activity, PrivacyRecommendActivity.class));
        }
    }
    /**
     * 修改推荐
     */
    private void updatePrivacy(final boolean isOpen) {
            // The home refresh event is posted with a null payload before the presenter is asked
            // to save the new value.
            LiveEventBus.get(AppConstant.EVENT_HOME_MANAGER_REFRESH).post(null);
        mPresenter.changePrivacy(isOpen);
    }
    /**
     * 开关点击事件
     */
    private void onPrivacySwitchChanged(SwitchButton buttonView, boolean isChecked) {
        // Only turning the switch off needs confirmation. Turning it on goes straight to
        // updatePrivacy(true).
        if (!isChecked) {
            CommonDialog dialog = new CommonDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.setting_privacy_confirm_title))
                    .setMessage(getResources().getString(R.string.setting_privacy_confirm_context))
                    .setConfirm(getResources().getString(R.string.setting_privacy_confirm_ok))
                    .setCancel(getResources().getString(R.string.setting_privacy_confirm_cancel))
                    .setListener(new CommonDialog.OnListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();

                            // Declining keeps the setting on, so the switch is moved back to
                            // checked to match it.
                            mSwitchPrivacyBtn.setChecked(true, false);
                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            // Confirming saves the off state. The switch already shows off from
                            // the user's toggle.
                            updatePrivacy(false);
                        }
                    });
            dialog.show();
        } else {
            updatePrivacy(true);
        }
    }
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The header height is the screen width scaled by 396/1125. Multiplying before dividing
        // means integer truncation happens once: a width of 1080 gives 1080 * 396 / 1125 = 380 px.
        findViewById(R.id.iv_head).getLayoutParams().height = DisplayUtil.getScreenWidth(this) * 396 / 1125;
        mPresenter.getPrivacyStatus();
        mSwitchPrivacyBtn.setOnCheckedChangeListener((buttonView, isChecked) ->
                this.onPrivacySwitchChanged(buttonView, isChecked)
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_privacy_recommend;
    }

    @Override
    public void onPrivacyStatus(boolean enabled) {
        // Applies the status reported by the presenter to the switch.
        mSwitchPrivacyBtn.setChecked(enabled, false);
    }
}
