package com.alvevex.ytvip.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alvevex.common.commonutils.LogUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.SplashAdvertisingBean;

import java.io.File;
import java.io.Serializable;

/**
 * 启动页：首次启动进入引导页，有缓存的开屏广告时进入广告页，否则进入首页
 */
public class SplashActivity extends BaseAppActivity {

    private static final long SPLASH_DELAY = 1000L;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String paramJson;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened again from the launcher while the app already runs: the task below is brought
        // back as it was.
        if (!isTaskRoot() && getIntent().getSerializableExtra(AppConstant.JPUSH_MESSAGE) == null
                && Intent.ACTION_MAIN.equals(getIntent().getAction())
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        if (getStatusBarConfig() != null) {
            getStatusBarConfig().statusBarColor(R.color.transparent).fitsSystemWindows(false).init();
        }
        paramJson = getIntent().getStringExtra("paramJson");
        handler.postDelayed(this::goNext, SPLASH_DELAY);
    }

    private void goNext() {
        if (isFinishing()) {
            return;
        }
        if (!SPUtils.getInstance().getBoolean(AppConstant.ISFIRST_TIP)) {
            Intent intent = new Intent(this, GuideActivity.class);
            intent.putExtra("paramJson", paramJson);
            putPushMessage(intent);
            startActivity(intent);
        } else if (hasCachedAd()) {
            String filePath = SPUtils.getInstance().getString(AppConstant.IMG_CACHE_TIP);
            Intent intent = new Intent(this, SplashAdvertisingActivity.class);
            intent.putExtra("filePath", filePath);
            intent.putExtra("mSplashAdvertisingBean", SPUtils.getInstance().getJson(this, filePath, SplashAdvertisingBean.class));
            intent.putExtra("paramJson", paramJson);
            putPushMessage(intent);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MainManagerActivity.class);
            intent.putExtra("paramJson", TextUtils.isEmpty(paramJson) ? "" : paramJson);
            intent.putExtra("position", getIntent().getIntExtra("position", 0));
            putPushMessage(intent);
            startActivity(intent);
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private boolean hasCachedAd() {
        String filePath = SPUtils.getInstance().getString(AppConstant.IMG_CACHE_TIP);
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    private void putPushMessage(Intent intent) {
        Serializable message = getIntent().getSerializableExtra(AppConstant.JPUSH_MESSAGE);
        if (message != null) {
            intent.putExtra(AppConstant.JPUSH_MESSAGE, message);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    static void logThirdReply(BaseBean model) {
        logReply("third", model);
    }

    static void logSecondReply(BaseBean model) {
        logReply("second", model);
    }

    static void logFirstReply(BaseBean model) {
        logReply("first", model);
    }

    private static void logReply(String step, BaseBean model) {
        if (model != null) {
            LogUtils.logd("splash " + step + ": " + model.getCode() + " " + model.getMsg());
        }
    }
}
