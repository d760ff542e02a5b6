/*
 * Shows a full-screen splash advertisement with a five-second countdown, then opens
 * MainManagerActivity. The image path, the ad bean and a JSON parameter string come in through the
 * intent built by goSplashAdvertisingActivity. The CountDownTimer, the skip handler and the
 * ad-click handler can each leave the screen. The hasJumped flag and cancelling the timer make
 * sure that only one of them starts the main screen. On start, the shown ad's record in the
 * persisted ad list in SPUtils gets the current time as its show time, and the list is written
 * back.
 */
package com.alvevex.ytvip.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.SplashAdvertisingBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * description:闪屏广告
 */
public class SplashAdvertisingActivity extends BaseAppActivity {

    @BindView(R.id.iv_top)
    ImageView mIvTop;
    @BindView(R.id.tv_jump)
    TextView mTvJump;
    @BindView(R.id.view_action)
    FrameLayout view_action;

    private String filePath;
    private SplashAdvertisingBean advertisingBean;
    private List<SplashAdvertisingBean> advertisingList;
    String paramJson;

    /**
     * Set by either click handler so that a timer finish arriving after a click does not open the
     * main screen a second time.
     */
    private boolean hasJumped = false;

    /**
     * Starts the splash screen from an activity, passing the image path, the ad bean (as a
     * Serializable extra) and paramJson, which goToMainActivity later forwards.
     */
    public static void goSplashAdvertisingActivity(Activity mContext, String filePath, SplashAdvertisingBean splashAdvertisingBean, String paramJson) {
        Intent intent = new Intent(mContext, SplashAdvertisingActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("mSplashAdvertisingBean", splashAdvertisingBean);
        intent.putExtra("paramJson", paramJson);
        mContext.startActivity(intent);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_advertising_layout;
    }

    private CountDownTimer countDownTimer;

    @Override
    public void initView() {
        // Counts down 5000 ms with a tick every 1000 ms and goes to the main screen when it
        // finishes, unless the user has already left through a click.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining seconds up so the label never shows 0 while time remains,
                // e.g. 4200 ms gives ceil(4.2) = 5 and 800 ms gives 1.
                mTvJump.setText(getString(R.string.jump_time, (int) Math.ceil(millisUntilFinished / 1000D)));
            }

            @Override
            public void onFinish() {
                if (!hasJumped) {
                    goToMainActivity();
                }
            }
        };
        countDownTimer.start();

        getStatusBarConfig()
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .init();

        filePath = getIntent().getStringExtra("filePath");
        paramJson = getIntent().getStringExtra("paramJson");
        advertisingBean = (SplashAdvertisingBean) getIntent().getSerializableExtra("mSplashAdvertisingBean");
        // The literal 0 equals View.VISIBLE, so the tappable area stays visible when no bean was
        // passed; a redirect type of 17 hides it.
        view_action.setVisibility(advertisingBean == null ? 0 : (advertisingBean.getRedirect_tp() == 17 ? View.GONE : View.VISIBLE));
        loadImage(filePath);

        Type type = new TypeToken<List<SplashAdvertisingBean>>() {
        }.getType();
        // Reads the persisted ad list, stamps the current ad's show time into it and saves it back
        // under the same key; the stamping happens only on this in-memory copy until putList runs.
        advertisingList = SPUtils.getList(this, AppConstant.SPLASH_ADVERTISING, type);
        updateShowTime();
        SPUtils.putList(this, AppConstant.SPLASH_ADVERTISING, advertisingList);

    }

    @Override
    public PageName initPageName() {
        return PageName.SPLASH_AD;
    }

    /**
     * Loads the image with centre cropping, caches both source and result on disk, and cross-fades
     * it into the top ImageView.
     */
    private void loadImage(String filePath) {
        if (mIvTop == null) {
            throw new IllegalArgumentException("argument error");
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        //Glide 加载图片简单用法
        Glide.with(this).load(filePath).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(mIvTop);
    }

    /**
     * Forwards the push message extra only when one was received, and always sends paramJson,
     * replacing null with an empty string. It then finishes so that back does not return to the
     * ad.
     */
    private void goToMainActivity() {
        Intent intent = new Intent(this, MainManagerActivity.class);
        if (getIntent().getSerializableExtra(AppConstant.JPUSH_MESSAGE) != null) {
            intent.putExtra(AppConstant.JPUSH_MESSAGE, getIntent().getSerializableExtra(AppConstant.JPUSH_MESSAGE));
        }
        intent.putExtra("paramJson", TextUtils.isEmpty(paramJson) ? "" : paramJson);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        finish();
    }

    /**
     * Compares each stored ad with the shown ad by uuid and updates every matching entry. Nothing
     * happens when there is no bean or no stored list.
     */
    private void updateShowTime() {
        if (advertisingBean != null) {
            if (advertisingList != null) {
                for (SplashAdvertisingBean splashAdvertisingBean : advertisingList) {
                    if (advertisingBean.getUuid().equals(splashAdvertisingBean.getUuid())) {
                        splashAdvertisingBean.setShowTime(System.currentTimeMillis());
                    }
                }
            }
        }
    }

    /**
     * Opening the ad ignores fast repeated taps and does nothing without a bean. Otherwise it
     * stops the countdown, records the click, and hands the whole bean to the main screen under
     * ADVERTISING_MESSAGE. Unlike goToMainActivity, it does not forward paramJson or the push
     * message.
     */
    @OnClick(R.id.view_action)
    void goSomeWhere() {
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }
        if (advertisingBean == null) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        hasJumped = true;
        // The redirect arguments go in the sixth argument only when the redirect type is 1;
        // otherwise that argument is an empty string.
        SensorsDataUtil.clickAd(advertisingBean.getName(),"开屏页广告位","","",advertisingBean.getRedirect_tp(),advertisingBean.getRedirect_tp() == 1 ? advertisingBean.getRedirect_args():"",advertisingBean.getRedirect_args(),"",0);
        Intent intent = new Intent(this, MainManagerActivity.class);
        intent.putExtra(AppConstant.ADVERTISING_MESSAGE, advertisingBean);
        startActivity(intent);
        finish();
    }

    /**
     * The skip control cancels the countdown before leaving, so onFinish cannot fire after the
     * main screen has been started.
     */
    @OnClick(R.id.fl_jump)
    void jump() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        hasJumped = true;
        goToMainActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a pending onFinish from starting the main screen after this
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
