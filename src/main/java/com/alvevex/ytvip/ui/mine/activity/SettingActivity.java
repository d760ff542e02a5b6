package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.ui.mine.contract.SettingContract;
import com.alvevex.ytvip.ui.mine.model.SettingModel;
import com.alvevex.ytvip.ui.mine.presenter.SettingPresenter;
import com.alvevex.ytvip.utils.MyUtils;

/**
 * 设置：4G 下播放/缓存、账号与安全、消息设置、隐私、关于、退出登录
 */
public class SettingActivity extends BaseAppActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    private static final String EXTRA_FROM_DOWNLOAD = "from_download";

    public static void goSettingActivity(Activity activity) {
        goSettingActivity(activity, false);
    }

    /**
     * @param fromDownload opened from a "download on mobile data?" prompt: the 4G download switch
     *                     is brought into view
     */
    public static void goSettingActivity(Activity activity, boolean fromDownload) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.putExtra(EXTRA_FROM_DOWNLOAD, fromDownload);
        activity.startActivity(intent);
    }

    public static void start(Activity activity) {
        goSettingActivity(activity, false);
    }

    public static void start(Activity activity, boolean fromDownload) {
        goSettingActivity(activity, fromDownload);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        CompoundButton switchPlay = findViewById(R.id.sw_4g_play);
        switchPlay.setChecked(AppConstant.is4GPlay);
        switchPlay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppConstant.is4GPlay = isChecked;
            SPUtils.getInstance().put("is4GPlay", isChecked);
        });
        CompoundButton switchDownload = findViewById(R.id.sw_4g_download);
        switchDownload.setChecked(AppConstant.is4GDownload);
        switchDownload.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppConstant.is4GDownload = isChecked;
            SPUtils.getInstance().put("is4GDownload", isChecked);
        });
        if (getIntent().getBooleanExtra(EXTRA_FROM_DOWNLOAD, false)) {
            switchDownload.requestFocus();
        }

        boolean loggedIn = MyUtils.isLogin();
        findViewById(R.id.ll_safety).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_logout).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_safety).setOnClickListener(v -> SafetySettingActivity.goSafetyActivity(this));
        findViewById(R.id.ll_msg_setting).setOnClickListener(v -> SettingMsgActivity.Companion.startAction(this));
        findViewById(R.id.ll_privacy).setOnClickListener(v -> PrivacyRecommendActivity.start(this));
        findViewById(R.id.ll_about).setOnClickListener(v -> AboutActivity.goAboutActivity(this));
        findViewById(R.id.tv_logout).setOnClickListener(v -> mPresenter.logout(AppCache.getInstance().getToken()));
    }

    @Override
    public void onLogoutSuccess(BaseBean baseBean) {
        MyUtils.logOutClearLocalInfo();
        mRxManager.post(AppConstant.EVENT_USER_INFO_CHANGED, true);
        mRxManager.post(AppConstant.EVENT_BACK_MAIN_PAGE, 0);
        finish();
    }
}
