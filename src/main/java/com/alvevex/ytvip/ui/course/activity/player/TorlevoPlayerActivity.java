/*
 * Hosts a video player view and turns its callbacks into popups (bit rate, speed, background
 * play), screen-direction switches, audio-focus pauses and mobile-network prompts. Three inputs
 * (the enable flag, portrait state and toolbar visibility) are merged in zhiZhouVisibleLiveData to
 * show or hide mIvZhiZhou. Two inputs (server subtitle availability and the user's saved toggle)
 * are merged into srtStatus. initView() must read the config first, then find the views, then wire
 * listeners, apply the layout, bind the service and start the observers. A bound background-play
 * service takes over with a notification when the activity stops in background-play mode.
 */
package com.alvevex.ytvip.ui.course.activity.player;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.SpeedBean;
import com.alvevex.ytvip.bean.SrtBean;
import com.alvevex.ytvip.service.TorlevoBackgroundPlayService;
import com.alvevex.ytvip.ui.course.activity.player.widget.PlayerSensorListener;
import com.alvevex.ytvip.ui.main.widget.AddWechatWidget;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.TorlevoUtils;
import com.alvevex.ytvip.widget.WxOfficial;
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.ModifyBitRatePopup;
import com.alvevex.ytvip.widget.dialog.ModifyPlayBackgroundPopup;
import com.alvevex.ytvip.widget.dialog.ModifySpeedPopup;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;
import com.alvevex.ytvip.widget.newplayer.TorlevoPlayerView;
import com.alvevex.ytvip.widget.newplayer.ScreenDirection;
import com.alvevex.ytvip.widget.newplayer.SrtStatus;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoScreenUtils;

/**
 * Base screen for Torlevo video playback; subclasses supply the toolbars, controller visibility and
 * network-dialog cancel. Portrait/landscape state lives in mPlayerConfig.screenDirection and every
 * layout change goes through setConfig().
 */
public abstract class TorlevoPlayerActivity<T extends BasePresenter, E extends BaseModel> extends BaseAppActivity<T, E> implements PlayerSensorListener {

    /**
     * Intent key holding a serializable PlayerConfig, read in initData.
     */
    public static final String EXTRA_PLAYER_CONFIG = "extraPlayerConfig";
    private ModifyBitRatePopup bitRatePopup;
    /**
     * Set only when a transient audio-focus loss paused a playing video; onResume clears it and
     * resumes playback outside background-play mode.
     */
    private boolean pausedByAudioFocus;
    /**
     * Stays null until the service connects, so each use in onStop, onResume and onDestroy checks
     * it first.
     */
    private TorlevoBackgroundPlayService.PlayBinder playBinder;
    private ServiceConnection serviceConnection;
    private ImageView guideImageView;
    ConstraintLayout livingLayout;
    ConstraintLayout titleInformalLayout;
    WxOfficial wxOfficial;
    ViewPager viewPager;
    LinearLayout titlePlayLayout;
    FrameLayout tabsContainer;
    TextView progressTv;
    TextView informalTitleTv;
    TextView backInformalTv;
    ImageView noPlayerInformalIv;
    protected ImageView mIvZhiZhou;
    AddWechatWidget addWechatWidget;

    public TextView mTitleTv;

    /**
     * Set by subclasses; one of the three sources combined into zhiZhouVisibleLiveData.
     */
    protected final MutableLiveData<Boolean> zhiZhouEnableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> screenPortraitLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> toolbarVisibleLiveData = new MutableLiveData<>();
    /**
     * Recomputed by updateZhiZhouEnable whenever any of its three sources changes; its observer
     * shows or hides mIvZhiZhou.
     */
    private final MediatorLiveData<Boolean> zhiZhouVisibleLiveData = new MediatorLiveData<>();

    /**
     * The first value says whether the server offers subtitles and the second gives their source;
     * a null pair counts as no server.
     */
    protected final MutableLiveData<Pair<Boolean, SrtBean.Source>> srtServerEnableLiveData = new MutableLiveData<>();
    /**
     * The user's subtitle toggle, seeded from SPUtils with a default of true in
     * observeSrtLiveData.
     */
    private final MutableLiveData<Boolean> srtEnableLiveData = new MutableLiveData<>();
    /**
     * Derived only by updateSrtStatus from the two subtitle inputs above.
     */
    protected final MediatorLiveData<SrtStatus> srtStatus = new MediatorLiveData<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_torlevo_player_layout;
    }

    public PlayerConfig mPlayerConfig;
    protected ConstraintLayout mParentCl;
    protected FrameLayout mToolbarFl;
    public TorlevoPlayerView mTorlevoPlayerView;
    protected CommonDialog.Builder mNotWifiTipsDialog;

    /**
     * Set to true in onVideoReady and never reset in this class.
     */
    protected boolean hasReady = false;

    /**
     * The position is saved into the config before the stream is switched.
     */
    private void applyBitRate(PolyvBitRate selected) {
        mPlayerConfig.playerLocation = mTorlevoPlayerView.getCurrentPosition();
        mTorlevoPlayerView.changeBitRate(selected);
    }

    /**
     * Lists mPlayerConfig.torlevoBitRates with the current rate marked; a pick goes through
     * applyBitRate. The popup is made non-focusable and also sets the global
     * AppConstant.isLoadOtherLayout flag.
     */
    private void showBitRatePopup(PolyvBitRate currentBitRate) {
        AppConstant.isLoadOtherLayout = true;
        bitRatePopup = new ModifyBitRatePopup(this, ViewGroup.LayoutParams.MATCH_PARENT,
                mPlayerConfig.torlevoBitRates, currentBitRate,
                bitRate -> {  //选中清晰度
                    applyBitRate(bitRate);
                });
        bitRatePopup.getPopupWindow().setFocusable(false);
        bitRatePopup.setPopupGravity(Gravity.END);
        bitRatePopup.setBitRate(currentBitRate);
        bitRatePopup.showPopupWindow();
    }

    /**
     * The player view calls this when its controller shows or hides. It keeps the subclass
     * controls, the system bars, the toolbar and toolbarVisibleLiveData in step, and
     * toolbarVisibleLiveData in turn feeds the mIvZhiZhou visibility.
     */
    private void updateControllerVisibility(int visibility) {
        controllerViewShow(visibility);
        setNaviBarAndStatusBar();
        mToolbarFl.setVisibility(visibility);
        toolbarVisibleLiveData.setValue(visibility == View.VISIBLE);
    }

    /**
     * Handles only two focus changes and ignores the rest. A gain restarts playback here only in
     * background-play mode; in foreground mode the restart happens in onResume through
     * pausedByAudioFocus.
     */
    private void onAudioFocusChanged(IPolyvVideoView view, int focusChange) {
        // 暂时失去音频焦点时暂停，重新获得焦点时在后台播放模式下继续播放
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (AppConstant.isPlayBackground) {
                    continuePlay();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mTorlevoPlayerView.isPlaying()) {
                    mTorlevoPlayerView.pause();

                    // Set only if the video was really playing, so onResume never starts a video
                    // the user had paused.
                    pausedByAudioFocus = true;
                }
                break;
        }

    }

    /**
     * Returns true and shows the 4G dialog only on a 4G connection where 4G playback has not been
     * allowed; otherwise returns false.
     */
    private boolean checkNetworkTip() {
        if (NetWatchdog.is4GConnected(this)) {
            if (!AppConstant.is4GPlay) {
                notWifiTipsDialog(true);
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the two inputs to three states. With no server, the state is DISABLE whatever the
     * toggle says. With a server and the toggle off, it is OFF; with both, it is ON. Example: pair
     * (true, AI) with the toggle true gives ON and shows the AI toast for 3 seconds.
     */
    private void updateSrtStatus() {
        boolean hasServer = false;
        SrtBean.Source source = null;
        Pair<Boolean, SrtBean.Source> pair = srtServerEnableLiveData.getValue();
        if (pair != null) {
            if (Boolean.TRUE.equals(pair.first)) {
                hasServer = true;
            }
            source = pair.second;
        }

        boolean srtEnable = Boolean.TRUE.equals(this.srtEnableLiveData.getValue());

        SrtStatus status;
        if (!hasServer) {
            status = SrtStatus.DISABLE;
        } else if (!srtEnable) {
            status = SrtStatus.OFF;
        } else {
            status = SrtStatus.ON;
        }
        srtStatus.setValue(status);
        mTorlevoPlayerView.changeSrtSwitchStatus(source, status);

        // 字幕智能处理提示
        View toast = mTorlevoPlayerView.findViewById(R.id.ll_srt_toast);
        // The toast is shown again only if it is currently GONE, so repeated ON updates inside the
        // 3 seconds do not queue extra hide callbacks.
        if (status == SrtStatus.ON && source == SrtBean.Source.AI) {
            if (toast.getVisibility() == View.GONE) {
                toast.setVisibility(View.VISIBLE);
                toast.postDelayed(() -> toast.setVisibility(View.GONE), 3000);
            }
        } else {
            toast.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the current portrait value rather than the argument: the top margin is 50dp in
     * portrait and 63dp in landscape.
     */
    private void updateSrtToastMargin(Boolean portrait) {
        View toast = mTorlevoPlayerView.findViewById(R.id.ll_srt_toast);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) toast.getLayoutParams();
        if (Boolean.TRUE.equals(screenPortraitLiveData.getValue())) {
            layoutParams.topMargin = SizeUtils.dp2px(50f);
        } else {
            layoutParams.topMargin = SizeUtils.dp2px(63f);
        }
        toast.setLayoutParams(layoutParams);
    }

    private void toggleSrtEnable() {
        // Inverts the stored flag: true becomes false, false becomes true, and a null value gives
        // false. The new value is saved first and then published, which reruns updateSrtStatus.
        boolean srtEnable = Boolean.FALSE.equals(srtEnableLiveData.getValue());
        SPUtils.getInstance().put("TorlevoPlayerActivity_srt_enable", srtEnable);
        srtEnableLiveData.setValue(srtEnable);
    }

    /**
     * Recomputes from the current values of all three sources, whichever one fired, and counts
     * null as false. The icon is visible when enabled and either in portrait or with the toolbar
     * shown, so in landscape it follows controller visibility.
     */
    private void updateZhiZhouEnable(Boolean enable) {
        boolean isEnabled = Boolean.TRUE.equals(zhiZhouEnableLiveData.getValue());
        boolean isPortrait = Boolean.TRUE.equals(screenPortraitLiveData.getValue());
        boolean toolbarVisible = Boolean.TRUE.equals(toolbarVisibleLiveData.getValue());
        boolean visibility = isEnabled && (isPortrait || toolbarVisible);
        zhiZhouVisibleLiveData.setValue(visibility);
    }

    private void setZhiZhouVisible(Boolean visible) {
        if (Boolean.TRUE.equals(visible)) {
            mIvZhiZhou.setVisibility(View.VISIBLE);
        } else {
            mIvZhiZhou.setVisibility(View.GONE);
        }
    }

    /**
     * Handles Event_WifiTo4G. If 4G playback is already allowed, only a toast appears; otherwise
     * playback pauses and the confirm dialog opens.
     */
    private void onWifiTo4G(Object s) {
        if (AppConstant.is4GPlay) {
            showShortToast(getResources().getString(R.string.net_4g_tip));
        } else {
            if (mTorlevoPlayerView != null) {
                mTorlevoPlayerView.pause();
            }
            notWifiTipsDialog(true);
        }
    }

    private void onSpeedSelected(Object s) {
        SpeedBean speedBean = (SpeedBean) s;
        mTorlevoPlayerView.setSpeed(speedBean.getSpeed());
        mTorlevoPlayerView.setSpeedTxt(speedBean.getTxt());
    }

    /**
     * Handles Event_4GToWifi by dismissing any open 4G dialog and calling startPlayer, which is
     * empty in this class.
     */
    private void onWifiRestored(Object o) {
        notWifiTipsDialog(false);
        startPlayer();
    }

    /**
     * Null-checked because dialog and audio-focus callbacks may reach it.
     */
    protected void continuePlay() {
        if (mTorlevoPlayerView != null) {
            mTorlevoPlayerView.start();
        }
    }

    /**
     * Does nothing while the guide is hidden. In landscape the guide fills the height and uses the
     * landscape image; in portrait its height comes from the 16:9 value computed in initView.
     */
    private void updateGuideHeight() {
        if (guideImageView.getVisibility() != View.VISIBLE) {
            return;
        }

        if (ScreenDirection.LAND_SCAPE == mPlayerConfig.screenDirection) {
            if (null != guideImageView) {
                guideImageView.getLayoutParams().height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                guideImageView.setBackgroundResource(R.mipmap.ic_video_guide);
            }
        } else {
            if (null != guideImageView) {
                guideImageView.getLayoutParams().height = TorlevoScreenUtils.getHeight16_9();
                guideImageView.setBackgroundResource(R.mipmap.ic_video_guide_port);
            }
        }
    }

    /**
     * Each direction has its own preference key, so the guide appears at most until it is
     * dismissed once for that direction; onGuideClick writes the key.
     */
    private void showGuideIfNeeded() {
        if (!SPUtils.getInstance().getBoolean(mPlayerConfig.screenDirection == ScreenDirection.PORTRAIT ?
                AppConstant.VIDEO_GUIDE_TIP : AppConstant.VIDEO_GUIDE_LAND_TIP)) {
            guideImageView.setVisibility(View.VISIBLE);
            updateGuideHeight();
        }
    }

    /**
     * mPlayerConfig must be loaded before any view setup reads it, and the 16:9 height must be
     * generated before the guide is sized.
     */
    @Override
    public void initView() {
        initData(getIntent());
        TorlevoScreenUtils.generateHeight16_9(this);

        mParentCl = findViewById(R.id.cl_parent);
        mToolbarFl = findViewById(R.id.fm_toolbar);
        mTorlevoPlayerView = findViewById(R.id.pl_player);
        guideImageView = findViewById(R.id.iv_guide);
        tabsContainer = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        mTitleTv = findViewById(R.id.tv_title);
        mIvZhiZhou = findViewById(R.id.iv_zhi_zhou);
        titlePlayLayout = findViewById(R.id.ll_title_play);
        titleInformalLayout = findViewById(R.id.cl_title_informal);
        progressTv = findViewById(R.id.tv_progress);
        informalTitleTv = findViewById(R.id.tv_informal_title);
        noPlayerInformalIv = findViewById(R.id.iv_no_player_informal);
        livingLayout = findViewById(R.id.cl_living);
        backInformalTv = findViewById(R.id.tv_back_informal);
        wxOfficial = findViewById(R.id.wx_official);
        addWechatWidget = findViewById(R.id.widget_add_wechat);

        // Views must be found before listeners are wired and setConfig runs; setConfig uses
        // mIvZhiZhou and the toolbar container.
        initListener();
        setConfig();
        bindPlayService();
        registerRxEvents();
        setNaviBarAndStatusBar();
        TorlevoUtils.muteFlotWindow(true);
        observeZhiZhouLiveData();
        observeSrtLiveData();
    }

    /**
     * Besides binding the background service, sets the aspect ratio, the prepared callback and the
     * double-click check on the player view.
     */
    private void bindPlayService() {
        mTorlevoPlayerView.setAspectRatio(mPlayerConfig.aspectRatio);
        mTorlevoPlayerView.setOutPreparedListener(TorlevoPlayerActivity.this::onVideoReady);
        mTorlevoPlayerView.setDoubleClickDoubleInterceptListener(() -> {

            // Hands back checkNetworkTip's result, which is true when the 4G dialog was shown.
            return checkNetworkTip();
        });
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The binder is kept so the lifecycle methods can start and stop background
                // playback.
                playBinder = (TorlevoBackgroundPlayService.PlayBinder) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        TorlevoBackgroundPlayService.bindService(this, serviceConnection);
    }

    private void observeSrtLiveData() {
        // Both subtitle inputs rerun the same update; the observers are tied to this activity's
        // lifecycle.
        final Runnable change = () -> updateSrtStatus();
        srtServerEnableLiveData.observe(this, event -> change.run());
        srtEnableLiveData.observe(this, event -> change.run());
        screenPortraitLiveData.observe(this, this::updateSrtToastMargin);

        // Seeding the toggle triggers a first update; until a subclass posts a server pair, the
        // status stays DISABLE.
        srtEnableLiveData.setValue(SPUtils.getInstance().getBoolean("TorlevoPlayerActivity_srt_enable", true));
        mTorlevoPlayerView.setOnSrtSwitchListener(this::toggleSrtEnable);
    }

    private void observeZhiZhouLiveData() {
        // Seeded before the sources are added, so the first merge sees the real direction.
        screenPortraitLiveData.setValue(mPlayerConfig.screenDirection == ScreenDirection.PORTRAIT);

        final Observer<Boolean> change = this::updateZhiZhouEnable;
        zhiZhouVisibleLiveData.addSource(zhiZhouEnableLiveData, change);
        zhiZhouVisibleLiveData.addSource(screenPortraitLiveData, change);
        zhiZhouVisibleLiveData.addSource(toolbarVisibleLiveData, change);

        zhiZhouVisibleLiveData.observe(this, this::setZhiZhouVisible);
    }

    /**
     * Picture-in-picture exists from API 26; older devices always report false.
     */
    private boolean isInPipMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isInPictureInPictureMode();
        }
        return false;
    }

    /**
     * Returns whether leaving is allowed. With one supported direction, it always allows it. In
     * landscape with several directions, it rotates to portrait and refuses, so the first back
     * press rotates and the second exits.
     */
    protected boolean enableBack() {
        if (mPlayerConfig.supportScreenDirections.length == 1) {
            return true;
        }
        if (mPlayerConfig.screenDirection == ScreenDirection.LAND_SCAPE) {
            mPlayerConfig.screenDirection = ScreenDirection.revert(mPlayerConfig.screenDirection);
            setConfig();
            return false;
        }
        return true;
    }

    /**
     * Called when the user cancels the 4G dialog.
     */
    abstract void cancelNetworkDialog();

    @Override
    public void finish() {
        // Gated by enableBack, so finish() called in landscape with several directions only
        // rotates to portrait.
        if (enableBack()) {
            super.finish();
        }
    }

    abstract View getPorToolbar();

    abstract View getLandToolBar();

    /**
     * A missing extra falls back to a default PlayerConfig, so mPlayerConfig is never null
     * afterwards.
     */
    protected void initData(Intent intent) {
        this.mPlayerConfig = (PlayerConfig) intent.getSerializableExtra(EXTRA_PLAYER_CONFIG);
        if (this.mPlayerConfig == null) {
            mPlayerConfig = new PlayerConfig();
        }
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Routes each player-view callback to a handler in this class.
     */
    protected void initListener() {
        guideImageView.setOnClickListener(this::onGuideClick);
        mTorlevoPlayerView.setOnChangeScreenDirectionListener(this::toggleScreenDirection);
        mTorlevoPlayerView.setOnPlayStateClickListener(this::onSensorPauseOrPlay);
        mTorlevoPlayerView.setOnPlayBgClickListener(this::showBackgroundPlayPopup);
        mTorlevoPlayerView.setOnSpeedSelectClickListener(this::showSpeedPopup);
        mTorlevoPlayerView.setOnBitRateClickListenerEnable(this::showBitRatePopup);
        mTorlevoPlayerView.setControllerShowListener(this::updateControllerVisibility);
        mTorlevoPlayerView.setAudioFocusChangeListener(this::onAudioFocusChanged);
    }


    /**
     * Marks the guide as seen for the current direction only, then records the click for
     * analytics.
     */
    @SensorsDataInstrumented
    private void onGuideClick(View v) {
        guideImageView.setVisibility(View.GONE);
        SPUtils.getInstance().put(mPlayerConfig.screenDirection == ScreenDirection.PORTRAIT ? AppConstant.VIDEO_GUIDE_TIP : AppConstant.VIDEO_GUIDE_LAND_TIP, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * revert flips the direction and setConfig applies the matching layout.
     */
    private void toggleScreenDirection() {
        mPlayerConfig.screenDirection = ScreenDirection.revert(mPlayerConfig.screenDirection);
        setConfig();
    }

    private void showBackgroundPlayPopup() {
        BasePopupWindow modifyPlayBackgroundPopup = new ModifyPlayBackgroundPopup(this);
        modifyPlayBackgroundPopup.setPopupGravity(Gravity.END);
        modifyPlayBackgroundPopup.showPopupWindow();
        onSensorBackground();
    }

    /**
     * The current speed becomes a label, for example 1.5 gives "1.5x". The popup is 120dp wide and
     * told the direction through the static PLAY_MODE. A SpeedBean delivered on Event_Popup_Speed
     * is applied by onSpeedSelected.
     */
    private void showSpeedPopup() {
        String format = mTorlevoPlayerView.getSpeed() + "x";
        SpeedBean speedBean = new SpeedBean(format, 1.0f);
        AppConstant.isLoadOtherLayout = true;
        ModifySpeedPopup.PLAY_MODE = mPlayerConfig.screenDirection;
        int popup_width = (int) DensityUtil.dpToPx(this, 120);
        ModifySpeedPopup modifySpeedPopup = new ModifySpeedPopup(this, speedBean, popup_width, ViewGroup.LayoutParams.MATCH_PARENT);
        modifySpeedPopup.setPopupGravity(Gravity.END);
        modifySpeedPopup.setPopupWindowFullScreen(false);
        modifySpeedPopup.getPopupWindow().setFocusable(false);
        modifySpeedPopup.showPopupWindow();
        onSensorSpeed(format);
    }

    /**
     * The builder is created lazily, only when asked to show. Calling with false and no builder
     * does nothing. Both buttons clear the field, so the next prompt builds a fresh dialog.
     */
    protected void notWifiTipsDialog(boolean show) {
        if (mNotWifiTipsDialog == null && show) {
            mNotWifiTipsDialog = new CommonDialog.Builder(this)
                    .setMessage(getResources().getString(R.string.net_4g_tip))
                    .setConfirm(getResources().getString(R.string.continue_play))
                    .setCancel(getResources().getString(R.string.cancel_play))
                    .setListener(new CommonDialog.OnListener() {

                        @Override
                        public void onCancel(Dialog dialog) {
                            mNotWifiTipsDialog = null;
                            cancelNetworkDialog();
                            // In landscape with several directions, finish() goes through
                            // enableBack, so cancelling rotates back to portrait instead of
                            // closing the screen.
                            if (mPlayerConfig.screenDirection == ScreenDirection.LAND_SCAPE &&
                                    mPlayerConfig.supportScreenDirections.length > 1) {
                                finish();
                            }
                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            mNotWifiTipsDialog = null;
                            continuePlay();
                        }
                    });
        }
        if (mNotWifiTipsDialog != null) {
            if (show) {
                mNotWifiTipsDialog.show();
            } else {
                mNotWifiTipsDialog.dismiss();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Pauses only when the back press really leaves the screen, not when it just rotates to
        // portrait.
        if (enableBack()) {
            mTorlevoPlayerView.pause();
            super.onBackPressed();
        }
    }

    /**
     * Reapplies the bar flags and guide layout after a rotation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setNaviBarAndStatusBar();
        showGuideIfNeeded();

    }

    /**
     * The player is torn down before super.onDestroy, while the binder is stopped and the service
     * unbound after it.
     */
    @Override
    protected void onDestroy() {
        if (null != mTorlevoPlayerView) {
            mTorlevoPlayerView.destroy();
            mTorlevoPlayerView.getControllerView().disable();
        }
        super.onDestroy();

        if (playBinder != null) {
            playBinder.stop();
        }
        unbindService(serviceConnection);
    }

    /**
     * Skipped in picture-in-picture. In foreground mode, playback resumes only if audio focus had
     * paused it; in background mode, service playback stops because the screen is visible again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isInPipMode()) {
            if (!AppConstant.isPlayBackground) {
                if (pausedByAudioFocus) {
                    pausedByAudioFocus = false;
                    continuePlay();
                }
            } else if (playBinder != null) {
                playBinder.stop();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // In background-play mode, the player is not resumed here.
        if (mTorlevoPlayerView != null && !AppConstant.isPlayBackground) {
            mTorlevoPlayerView.onActivityResume();
        }
    }

    /**
     * In background-play mode with a connected service, the service is started with two fixed
     * notification texts and the launcher icon; otherwise the player is stopped along with the
     * activity.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mTorlevoPlayerView.getControllerView().pause();
        if (mTorlevoPlayerView != null) {
            if (!AppConstant.isPlayBackground) {
                mTorlevoPlayerView.onActivityStop();
            } else if (playBinder != null) {
                playBinder.start("\u6b63\u5728\u540e\u53f0\u64ad\u653e\u89c6\u9891",
                        "\u70b9\u51fb\u8fdb\u5165\u64ad\u653e\u9875\u9762", R.mipmap.ic_launcher);
            }
        }
    }

    /**
     * Marks the video ready and shows the guide. It reapplies the speed parsed from the label, so
     * "1.25x" gives 1.25f. If parsing fails, the label is reset to "1.0x" without setting a speed.
     * It then reapplies any current bit rate.
     */
    protected void onVideoReady() {
        hasReady = true;
        showGuideIfNeeded();
        try {
            String speedTxt = mTorlevoPlayerView.getSpeedTxt();
            float fl = Float.parseFloat(speedTxt.replace("x", ""));
            mTorlevoPlayerView.setSpeed(fl);
        } catch (Exception e) {
            mTorlevoPlayerView.setSpeedTxt("1.0x");
            e.printStackTrace();
        }
        if (mTorlevoPlayerView.getBitRate() == null) {
            return;
        }
        mTorlevoPlayerView.changeBitRate(mTorlevoPlayerView.getBitRate());
    }

    protected abstract void controllerViewShow(int visibility);

    protected void startPlayer() {

    }


    protected void refreshToolbar() {
        // setConfig calls this on every rotation; the child-count check keeps both toolbars from
        // being added twice.
        if (mToolbarFl.getChildCount() <= 0) {
            mToolbarFl.addView(getPorToolbar());
            mToolbarFl.addView(getLandToolBar());
        }
    }

    /**
     * Each event type is delivered through mRxManager to the matching handler above.
     */
    protected void registerRxEvents() {
        mRxManager.on(AppConstant.Event_Popup_Speed, o -> {
            onSpeedSelected(o);
        });

        mRxManager.on(AppConstant.Event_4GToWifi, o -> {
            onWifiRestored(o);
        });

        mRxManager.on(AppConstant.Event_WifiTo4G, o -> {
            onWifiTo4G(o);
        });

    }

    /**
     * Applies the layout for the current direction. justNext takes priority over needPreviousNext.
     * The mIvZhiZhou margins are 20dp right and 76dp bottom in landscape, and 12dp and 120dp in
     * portrait.
     */
    protected void setConfig() {
        if (ScreenDirection.LAND_SCAPE == mPlayerConfig.screenDirection) {
            mTorlevoPlayerView.changeToLandscape();
        } else {
            mTorlevoPlayerView.changeToPortrait();
        }

        mTorlevoPlayerView.updateQuickSlow15View(mPlayerConfig.needSeek15s);

        if (mPlayerConfig.justNext) {                           //只允许向下一个进行切视频
            mTorlevoPlayerView.updateNextView(true);
        } else {
            mTorlevoPlayerView.updatePreviousNextView(mPlayerConfig.needPreviousNext);
        }
        refreshToolbar();

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvZhiZhou.getLayoutParams();


        if (ScreenDirection.LAND_SCAPE == mPlayerConfig.screenDirection) {
            layoutParams.setMargins(0, 0, SizeUtils.dp2px(20), SizeUtils.dp2px(76));
        } else {
            layoutParams.setMargins(0, 0, SizeUtils.dp2px(12), SizeUtils.dp2px(120));
        }

        mIvZhiZhou.setLayoutParams(layoutParams);
        // Publishing the direction updates both the mIvZhiZhou visibility and the subtitle toast
        // margin.
        screenPortraitLiveData.setValue(mPlayerConfig.screenDirection == ScreenDirection.PORTRAIT);
    }

    /**
     * Landscape hides the status and navigation bars without fitsSystemWindows; portrait shows
     * them and fits. Both use a black status bar with light text.
     */
    protected void setNaviBarAndStatusBar() {
        if (mPlayerConfig.screenDirection == ScreenDirection.LAND_SCAPE) {
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .statusBarColor(R.color.black)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .statusBarColor(R.color.black)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .init();
        }
    }
}
