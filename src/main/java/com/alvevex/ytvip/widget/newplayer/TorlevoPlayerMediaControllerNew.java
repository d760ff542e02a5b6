/*
 * Drives a video player's on-screen controls through two parallel layouts, portrait and landscape,
 * and mirrors player state into both: play icons, time labels, seek and buffer progress, speed
 * text and subtitle state. A Handler runs two timed messages: one hides the controller after a
 * delay, and one re-polls the player at most every half second while the controller is showing.
 * Clicks are passed to optional listeners set by the host, and each click handler reports its view
 * to the analytics tracker last. Rotation arrives through onConfigurationChanged, which picks the
 * visible layout, the lock button and the sensor mode. initConfig must supply the container view
 * before changeToLandscape or changeToPortrait is called.
 */
package com.alvevex.ytvip.widget.newplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvBaseMediaController;
import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.SrtBean;
import com.alvevex.ytvip.utils.FileUtil;
import com.alvevex.ytvip.widget.SrtStatusImageView;
import com.alvevex.ytvip.widget.TickAdapter;
import com.alvevex.ytvip.widget.TickSeekBar;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoScreenUtils;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoSensorHelper;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoTimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class TorlevoPlayerMediaControllerNew extends PolyvBaseMediaController {

    /**
     * Set only by setTicksStatus. It decides whether the seek bars draw their ticks and whether
     * setAIText may show the landscape tip panel.
     */
    protected boolean enableShowAITips;


    /**
     * The context is cast to Activity, so the controller must be inflated with an Activity
     * context. setLandscapeLayoutParams reads containerView, so initConfig must run first or this
     * throws a NullPointerException.
     */
    public void changeToLandscape() {
        Activity activity = (Activity)this.getContext();
        TorlevoScreenUtils.setLandscape(activity);
        TorlevoScreenUtils.hideStatusBar(activity);

        this.setLandscapeLayoutParams();
        this.showLandscapeLayout();
    }

    /**
     * Restores the container to full width and the height from TorlevoScreenUtils.getHeight16_9.
     * The status bar hidden by changeToLandscape is not restored here.
     */
    public void changeToPortrait() {
        TorlevoScreenUtils.setPortrait((Activity)this.getContext());
        this.setPortraitLayoutParams();
        this.showPortraitLayout();
    }

    /**
     * These four speed methods set the portrait label (tv_speed_port) and the landscape label
     * (tv_speed) directly, whatever the current orientation is.
     */
    public void hideSpeed() {
        this.portraitSpeedText.setVisibility(View.GONE);
        this.speedText.setVisibility(View.GONE);
    }

    public void showSpeedLand() {
        this.portraitSpeedText.setVisibility(View.GONE);
        this.speedText.setVisibility(View.VISIBLE);
    }

    public void showSpeedPort() {
        this.portraitSpeedText.setVisibility(View.VISIBLE);
        this.speedText.setVisibility(View.GONE);
    }

    public void showSpeed() {
        this.portraitSpeedText.setVisibility(View.VISIBLE);
        this.speedText.setVisibility(View.VISIBLE);
    }

    public void hideFullScreen(boolean hide) {
        // Uses GONE rather than INVISIBLE, so the icon's space is released when it is hidden.
        this.fullScreenImage.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * The home mode hides the control bar and mask and uses View.INVISIBLE for the bar and times so
     * the layout keeps its space. Small-window mode shows the mask and close button instead.
     */
    public void changeToSmallHome(boolean isHome) {
        this.portraitControllerLayout.findViewById(R.id.iv_small_window_mask).setVisibility(isHome ? View.GONE : View.VISIBLE);
        this.portraitControllerLayout.findViewById(R.id.iv_small_close).setVisibility(isHome ? View.GONE : View.VISIBLE);
        this.portraitControllerLayout.findViewById(R.id.sb_bar).setVisibility(isHome ? View.INVISIBLE : View.VISIBLE);
        this.portraitControllerLayout.findViewById(R.id.tv_current_time).setVisibility(isHome ? View.INVISIBLE : View.VISIBLE);
        this.portraitControllerLayout.findViewById(R.id.tv_all_time).setVisibility(isHome ? View.INVISIBLE : View.VISIBLE);
        this.portraitControllerLayout.findViewById(R.id.tv_double_click_hint).setVisibility(isHome ? View.GONE : View.VISIBLE);
        // Only home mode touches the control bar. changeToSmallWindow leaves it as it was, so
        // calling that after changeToSmallHome(true) keeps the bar hidden.
        this.portraitControllerLayout.findViewById(R.id.controlbar).setVisibility(isHome ? View.GONE : View.VISIBLE);
        this.requestLayout();
    }

    /**
     * Small mode uses INVISIBLE for the seek bar and time labels, so they keep their space. The
     * double-click hint is shown only in small mode, which is the reverse of changeToSmallHome.
     */
    public void changeToSmallWindow(boolean isSmall) {
        this.portraitControllerLayout.findViewById(R.id.iv_small_window_mask).setVisibility(isSmall ? View.VISIBLE : View.GONE);
        this.portraitControllerLayout.findViewById(R.id.iv_small_close).setVisibility(isSmall ? View.VISIBLE : View.GONE);
        this.portraitControllerLayout.findViewById(R.id.sb_bar).setVisibility(isSmall ? View.INVISIBLE : View.VISIBLE);
        this.portraitControllerLayout.findViewById(R.id.tv_current_time).setVisibility(isSmall ? View.INVISIBLE : View.VISIBLE);
        this.portraitControllerLayout.findViewById(R.id.tv_all_time).setVisibility(isSmall ? View.INVISIBLE : View.VISIBLE);
        this.portraitControllerLayout.findViewById(R.id.tv_double_click_hint).setVisibility(isSmall ? View.VISIBLE : View.GONE);
        this.requestLayout();
    }

    /**
     * Also stops the orientation sensor. resume() turns it back on.
     */
    public void disable() {
        this.hide();
        this.sensorHelper.disable();
    }

    @Override
    public void hide() {
        // Acts only while showing, so repeated calls do nothing. Removing both messages cancels
        // any pending auto-hide and ends the progress polling loop until show() restarts it.
        if (this.isControllerShowing) {
            this.handler.removeMessages(MSG_HIDE_CONTROLLER);
            this.handler.removeMessages(MSG_UPDATE_PROGRESS);
            // Flips the flag to false before setVisibility, which reports the change to
            // controllerShowListener.
            this.isControllerShowing = !this.isControllerShowing;
            this.setVisibility(View.GONE);
        }
    }

    public void initConfig(View containerView) {
        // This view's layout params are resized in place by setLandscapeLayoutParams and
        // setPortraitLayoutParams.
        this.containerView = containerView;
    }

    public TorlevoPlayerMediaControllerNew(Context context, AttributeSet attrs, int defStyleAttr) {
        // The order matters. bindViews searches the layout that initParentView inflates,
        // bindListeners needs the bound views, and initUI(null) installs the plain seek bar
        // drawables. bindViews also casts the context to Activity for the sensor helper.
        super(context, attrs, defStyleAttr);
        this.initParentView();
        this.bindViews();
        this.bindListeners();
        this.initUI(null);
    }

    public boolean isLocked() {
        // The lock counts only in landscape. In portrait this returns false even if the button is
        // still selected.
        return TorlevoScreenUtils.isLandscape(this.getContext()) && this.lockButton.isSelected();
    }

    @Override
    public boolean isShowing() {
        return this.isControllerShowing;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each rotation goes through switchLayoutMode, which also hides the controller unless it
        // is locked.
        this.switchLayoutMode();
    }

    public void pause() {
        this.sensorHelper.disable();
    }

    /**
     * When playing, it pauses, records PLAY_MODE and selects only the current orientation's play
     * icon. Otherwise it starts, records PAUSE_MODE and clears both icons. The recorded mode is
     * what playStateListener receives. The hide timer is reset even when no player is set.
     */
    public void playOrPause() {
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer.isPlaying()) {
                this.playMode = AppConstant.TorlevoPlayMode.PLAY_MODE;
                this.mediaPlayer.pause();
                if (TorlevoScreenUtils.isLandscape(this.getContext())) {
                    this.landPlayStatusImage.setSelected(true);
                } else {
                    this.portraitPlayStatusImage.setSelected(true);
                }
            } else {
                this.playMode = AppConstant.TorlevoPlayMode.PAUSE_MODE;
                this.mediaPlayer.start();
                this.portraitPlayStatusImage.setSelected(false);
                this.landPlayStatusImage.setSelected(false);
            }

            if (this.playStateListener != null) {
                this.playStateListener.onPlayStateClick(this.playMode);
            }
        }

        this.resetHideTimer(DEFAULT_HIDE_DELAY);
    }

    public void preparedView() {
        if (this.mediaPlayer != null) {
            // Cached here so that hasAudioPath can answer before it is null. getDuration is in
            // milliseconds and is formatted for both total-time labels.
            this.currentVideo = this.mediaPlayer.getVideo();
            int duration = this.mediaPlayer.getDuration();
            // Resets both current-time labels to zero before playback has advanced. The trailing
            // slash separates them from the total-time label beside them.
            this.landCurrentTime.setText("00:00/");
            this.portraitCurrentTime.setText("00:00/");
            this.landAllTime.setText(TorlevoTimeUtils.generateTime((long)duration));
            this.portraitAllTime.setText(TorlevoTimeUtils.generateTime((long)duration));
        }

        TorlevoScreenUtils.isLandscape(this.getContext());
    }

    public void resume() {
        // Re-enables the orientation sensor stopped by pause() or disable(). In landscape it hides
        // the navigation bar again.
        this.sensorHelper.enable();
        if (TorlevoScreenUtils.isLandscape(this.getContext())) {
            TorlevoScreenUtils.hideNavigationBar((Activity)this.getContext());
        }

    }

    public void setControllerShowListener(ControllerShowListener listener) {
        this.controllerShowListener = listener;
    }

    @Override
    public void setMediaPlayer(IPolyvVideoView videoView) {
        // The cast means any IPolyvVideoView that is not a TorlevoVideoView throws a
        // ClassCastException here.
        this.mediaPlayer = (TorlevoVideoView)videoView;
    }

    public void setOnLockScreenListener(OnLockScreenListener listener) {
        this.lockScreenListener = listener;
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener listener) {
        this.playStateListener = listener;
    }

    public void setOnPreviousNextClickListener(OnPreviousNextClickListener listener) {
        this.previousNextListener = listener;
    }

    public void setOnQuick15ClickListener(OnQuick15ClickListener listener) {
        this.quick15Listener = listener;
    }

    public void setOnSeekListener(OnSeekListener listener) {
        this.seekListener = listener;
    }

    public void setOnSlow15ClickListener(OnSlow15ClickListener listener) {
        this.slow15Listener = listener;
    }

    public void setOnSpeedSelectClickListener(OnSpeedSelectClickListener listener) {
        this.speedSelectListener = listener;
    }

    public void setSmallCloseListener(OnClickListener listener) {
        // The close button lives inside the portrait layout, so this is only reachable while the
        // portrait layout is visible.
        this.portraitControllerLayout.findViewById(R.id.iv_small_close).setOnClickListener(listener);
    }

    @Override
    public void setVisibility(int visibility) {
        // Every visibility change, including those from show() and hide(), passes through
        // updateControllerVisibility, which reports GONE to the listener while the controller is
        // locked.
        super.setVisibility(visibility);
        this.updateControllerVisibility(visibility);
    }

    /**
     * The delay is in milliseconds. The two message ids below only need to differ from each other
     * so the handler can tell them apart.
     */
    private static final int DEFAULT_HIDE_DELAY = 5000; // 默认隐藏时间
    private static final int MSG_UPDATE_PROGRESS = 13; // 更新进度
    private static final int MSG_HIDE_CONTROLLER = 12; // 隐藏控制器

    /**
     * Stays null until setMediaPlayer is called. Progress polling, seek previews and playOrPause
     * skip their work while it is null.
     */
    private TorlevoVideoView mediaPlayer = null;
    /**
     * Written by playOrPause and passed to playStateListener.
     */
    private AppConstant.TorlevoPlayMode playMode = AppConstant.TorlevoPlayMode.PLAY_MODE;
    private View containerView; // 控制器容器

    /**
     * Starts as ziDong. onBitRateClick2 asks the player for its actual rate only after
     * changeBitRate has stored a different value.
     */
    private PolyvBitRate bitRate = PolyvBitRate.ziDong;
    private TorlevoSensorHelper sensorHelper; // 屏幕旋转帮助
    /**
     * Set by show(int) to true when the timeout is negative, meaning no auto-hide message was
     * scheduled.
     */
    private boolean hideDisabled; // 隐藏控制器禁用
    protected View mParentView; // 根视图
    private ImageView fullScreenImage; // 全屏
    private ImageView lockButton; // 锁屏按钮
    private ImageView screenModeButton; // 屏幕模式

    /**
     * Taken from the landscape layout. It is hidden while locked so that only the lock button
     * remains.
     */
    private View controlBar; // 控制条
    private RelativeLayout portraitControllerLayout; // 竖屏控制器
    private ImageView portraitPlayStatusImage; // 竖屏控制器播放按钮
    private TextView portraitSpeedText; // 竖屏控制器 倍速显示调出
    private TextView portraitAllTime; // 竖屏控制器 总时间
    private TextView portraitCurrentTime; // 竖屏控制器 当前时间

    private SrtStatusImageView portraitSrtSwitch;// 竖屏控制器 字幕切换

    private TickSeekBar portraitSeekBar; // 竖屏控制器进度条
    private RelativeLayout landscapeControllerLayout; // 横屏控制器
    private ImageView landPlayStatusImage; // 横屏控制器播放按钮
    private ImageView landSlow15Image; // 横屏控制器快退
    private ImageView portraitSlow15Image; // 竖屏控制器快退
    private ImageView landQuick15Image; // 横屏控制器快进
    private ImageView portraitQuick15Image; // 竖屏控制器快进
    private ImageView landPreviousImage; // 横屏控制器上一个
    private ImageView landNextImage; // 横屏控制器下一个
    private TextView speedText; // 横屏控制器 倍速显示调出
    private TextView landCurrentTime; // 横屏控制器 当前时间
    private TextView landAllTime; // 横屏控制器 总时间

    private SrtStatusImageView landSrtSwitch; // 横屏控制器 字幕切换

    private TextView bitRateText;// 码率

    private TickSeekBar landSeekBar; // 横屏控制器进度条
    private TextView playBgText;//后台播放

    /**
     * Gates hide(), the progress loop in updateProgress, and whether show(int) starts a new loop.
     */
    private boolean isControllerShowing; // 标识控制器是否正在显示
    /**
     * True between a user drag and release. While it is set, updateProgress leaves the time labels
     * and progress alone, so the user's thumb position is not overwritten.
     */
    private boolean isSeekDragging; // 标识是否正在拖动进度条
    private PolyvVideoVO currentVideo; // 当前视频vo


    @Override
    public void destroy() {

    }

    /**
     * 变更码率
     */
    public void changeBitRate(PolyvBitRate bitRate) {
        if (mediaPlayer != null) {
            // With no player, nothing changes: neither the stored rate nor the label.
            this.bitRate = bitRate;
            mediaPlayer.changeBitRate(bitRate.getNum());
            bitRateText.setText(bitRate.getName());
        }
    }

    /**
     * 变更字幕状态
     *
     * @param source
     * @param status
     */
    public void changeSrtSwitchStatus(SrtBean.Source source, SrtStatus status) {
        // Both switches are always given the same state, so they agree whichever layout is
        // visible.
        portraitSrtSwitch.setState(source, status);
        landSrtSwitch.setState(source, status);
    }

    /**
     * 字幕切换监听
     */
    public interface OnSrtSwitchListener {
        void onSrtSwitch();
    }

    private OnSrtSwitchListener srtSwitchListener;

    public void setOnSrtSwitchListener(OnSrtSwitchListener onSrtSwitchListener) {
        this.srtSwitchListener = onSrtSwitchListener;
    }

    public String getSpeedTxt() {
        // Reads only the landscape label. setSpeedTxt writes both labels, so they hold the same
        // text.
        return speedText.getText().toString();
    }

    public void setSpeedTxt(String speed) {
        speedText.setText(speed);
        portraitSpeedText.setText(speed);
    }

    /**
     * 控制器显示监听
     */
    public interface ControllerShowListener {
        /**
         * Receives a View visibility constant. updateControllerVisibility passes GONE here
         * whenever the controller is locked.
         */
        void show(int visy);
    }

    public void updatePlayBgShow(boolean isShow) {
        // Uses GONE, so the label's space is released when it is hidden.
        playBgText.setVisibility(isShow ? VISIBLE : GONE);
    }


    /**
     * 所有点击的监听
     */
    private OnPlayStateClickListener playStateListener;
    private OnSlow15ClickListener slow15Listener;
    private OnQuick15ClickListener quick15Listener;
    private OnSpeedSelectClickListener speedSelectListener;
    private OnBitRateClickListener bitRateListener;
    private OnPreviousNextClickListener previousNextListener;
    private OnPlayBgClickListener playBgClickListener;
    private OnChangeScreenDirection screenDirectionListener;
    /**
     * Notified on every setVisibility through updateControllerVisibility.
     */
    private ControllerShowListener controllerShowListener; // 控制器监听


    /**
     * When false, a slash is appended to the current-time text to separate it from the total.
     * Subclasses returning true drop the slash in updateProgress and in the seek preview.
     */
    protected boolean isNewUI() {
        return false;
    }


    /**
     * 锁屏监听
     */

    public interface OnLockScreenListener {
        void OnLockScreen(boolean isLock);
    }

    public void updateLockView(boolean isShow) {
        // Null-checked because show() and switchLayoutMode call this while changing orientation.
        if (lockButton != null) {
            lockButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 横竖屏切换监听
     */
    public interface OnChangeScreenDirection {
        void onChange();
    }

    public void setOnChangeScreenDirection(OnChangeScreenDirection screenDirection) {
        this.screenDirectionListener = screenDirection;
    }

    public interface OnPlayBgClickListener {
        void onPlayBgClick();
    }

    public void setOnPlayBgClickListener(OnPlayBgClickListener playBgClickListener) {
        this.playBgClickListener = playBgClickListener;
    }

    /**
     * 初始化
     */
    public TorlevoPlayerMediaControllerNew(Context context) {
        // Both shorter constructors chain to the three-argument one, which builds the views.
        this(context, null);
    }

    public TorlevoPlayerMediaControllerNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void showLockButton() {
        lockButton.setVisibility(View.VISIBLE);
    }

    @SensorsDataInstrumented
    private void onScreenDirectionClick(View view) {
        if (screenDirectionListener != null) {
            screenDirectionListener.onChange();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSrtSwitchClick(View view) {
        if (srtSwitchListener != null) {
            srtSwitchListener.onSrtSwitch();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLockClick(View view) {
        // Toggles the lock first. show() then sees the new state: locked keeps the overlay with
        // only the lock button, and unlocked brings the control bar back. The visibility is
        // reported again afterwards so the listener sees GONE while locked.
        view.setSelected(!view.isSelected());
        show();
        if (lockScreenListener != null) {
            lockScreenListener.OnLockScreen(view.isSelected());
        }
        updateControllerVisibility(getVisibility());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onScreenModeClick(View view) {
        // Forwarded only if screenModeListener is set. This handler does not change the layout
        // itself.
        if (screenModeListener != null) {
            screenModeListener.onClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLandSlow15Click(View view) {
        // Seeks only while playing and clamps at the start. At 9000 ms it seeks to 0, and at 40000
        // ms it seeks to 25000. The listener is notified even when paused.
        if (mediaPlayer.isPlaying()) {
            if (mediaPlayer.getCurrentPosition() < 15000) {
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 15000);
            }
        }

        if (slow15Listener != null) {
            slow15Listener.onSlow15Click();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPortSlow15Click(View view) {
        // Same behaviour as the landscape rewind: it seeks back 15000 ms only while playing,
        // clamped at 0.
        if (mediaPlayer.isPlaying()) {
            if (mediaPlayer.getCurrentPosition() < 15000) {
                mediaPlayer.seekTo(0);
            } else {
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 15000);
            }
        }

        if (slow15Listener != null) {
            slow15Listener.onSlow15Click();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPreviousClick(View view) {
        if (previousNextListener != null) {
            previousNextListener.onPrevious();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNextClick(View view) {
        if (previousNextListener != null) {
            previousNextListener.onNext();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateControllerVisibility(int visibility) {
        if (controllerShowListener != null) {
            // While locked the listener always gets GONE. For example, setVisibility(VISIBLE) in
            // locked landscape still reports GONE, so the host keeps its own controls hidden.
            if (isLocked()) {
                controllerShowListener.show(GONE);
            } else {
                controllerShowListener.show(visibility);
            }
        }
    }

    @SensorsDataInstrumented
    private void onLandQuick15Click(View view) {
        // Within 15 s of the end it seeks to the end. With a duration of 60000, position 50000
        // seeks to 60000, while position 30000 seeks to 45000.
        if (mediaPlayer.isPlaying()) {
            if ((mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()) < 15000) {
                mediaPlayer.seekTo(mediaPlayer.getDuration());
            } else {
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 15000);
            }
        }

        if (quick15Listener != null) {
            quick15Listener.onQuick15Click();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPortQuick15Click(View view) {
        // Same forward-skip rule as the landscape button: it jumps 15000 ms, clamped at the
        // duration.
        if (mediaPlayer.isPlaying()) {
            if ((mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()) < 15000) {
                mediaPlayer.seekTo(mediaPlayer.getDuration());
            } else {
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 15000);
            }
        }

        if (quick15Listener != null) {
            quick15Listener.onQuick15Click();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private boolean hasAudioPath() {
        // False until preparedView has cached a video.
        return currentVideo != null && currentVideo.hasAudioPath();
    }

    /**
     * 切换线路，成功后隐藏控制器
     */
    private void changeRoute(int route) {
        // Hides only when the player reports that the route switch succeeded. With no player,
        // nothing happens.
        if (mediaPlayer != null && mediaPlayer.changeRoute(route)) {
            hide();
        }
    }

    /**
     * 重置隐藏定时器
     */
    private void resetHideTimer(int delayTime) {
        // Any earlier hide message is dropped first, so only the latest delay counts. A negative
        // delay leaves nothing scheduled, so show(-1) keeps the controller up until hide() is
        // called.
        handler.removeMessages(MSG_HIDE_CONTROLLER);
        if (delayTime >= 0) {
            handler.sendMessageDelayed(handler.obtainMessage(MSG_HIDE_CONTROLLER), delayTime);
        }
    }

    /**
     * 显示Toast消息
     *
     * @param msg 消息
     */
    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 保存截图
     */
    private void saveScreenshot() {
        // Each failure path shows a toast and returns instead of throwing.
        if (mediaPlayer == null) {
            showToast("截图失败：videoView is null");
            return;
        }

        Bitmap bitmap = mediaPlayer.screenshot(); // 视频截图
        if (bitmap == null) {
            showToast("截图失败：bitmap is null");
            return;
        }
        File cacheDir = new File(FileUtil.getCachePath(getContext()));

        // A fixed file name in the cache directory, so each screenshot overwrites the previous
        // one.
        File snapshotImageFile = new File(cacheDir + File.separator + "torlevoSnapShot.jpg");
        String path = snapshotImageFile.getAbsolutePath();
        // Try-with-resources closes the stream even when compress throws. Any exception becomes a
        // failure toast.
        try (FileOutputStream fos = new FileOutputStream(path)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) { // 保存截图
                showToast("截图成功：" + path);
            } else {
                showToast("截图失败：bitmap compress fail");
            }
        } catch (Exception e) {
            showToast("截图失败：" + e.getMessage());
        }
    }

    /**
     * 设置播放速度
     */
    private void setPlaySpeed(int playSpeed) {
        if (mediaPlayer != null) {
            // The argument is in tenths: 15 becomes 1.5f and 10 becomes 1.0f. The controller is
            // hidden even when no player is set.
            mediaPlayer.setSpeed(playSpeed / 10.f);
        }
        hide();
    }

    /**
     * 切换布局模式
     */
    private void switchLayoutMode() {
        // Locked: rotating to portrait clears the lock and hides its button, and the layouts are
        // not switched. Unlocked: the controller is hidden, the sensor is toggled with the
        // landscape flag, the matching layout is shown, and the lock button is offered only in
        // landscape.
        if (lockButton.isSelected()) {
            if (TorlevoScreenUtils.isPortrait(getContext())) {
                lockButton.setSelected(false);
                updateLockView(false);
            }
            updateControllerVisibility(getVisibility());
        } else {
            hide();

            if (TorlevoScreenUtils.isLandscape(getContext())) { // 横屏
                sensorHelper.toggle(true, true);
                showLandscapeLayout();
                updateLockView(true);
            } else { // 竖屏
                sensorHelper.toggle(true, false);
                showPortraitLayout();
                updateLockView(false);
            }
        }
    }

    public void setOnBitRateClickListenerEnable(OnBitRateClickListener listener) {
        // A null listener is ignored, leaving any earlier one in place. The label is set from the
        // stored rate so it shows a value as soon as a listener exists.
        if (null != listener) {
            bitRateListener = listener;
            bitRateText.setText(bitRate.getName());
        }
    }

    /**
     * Passing this as the root attaches the inflated layout to the controller and returns the
     * controller itself, so mParentView and this find the same views. Subclasses may override this
     * to inflate another layout.
     */
    protected void initParentView() {
        // 填充视图
        mParentView = LayoutInflater.from(getContext()).inflate(R.layout.torlevo_controller_media_new, this);
    }

    /**
     * 重写设置锚点view方法
     */

    @Override
    public void setAnchorView(View view) {
    }

    @Override
    public void release() {

    }

    /**
     * 轮询控制器进度条
     */
    private void updateProgress() {

        // A self-rescheduling loop. It ends by returning early when hidden or without a player,
        // and show restarts it. The next run is timed toward the next whole second, halved by
        // updateRate: at 62300 ms the delay is (1000 - 300) / 2 = 350 ms.
        if (!isControllerShowing || mediaPlayer == null) {
            return;
        }

        int position = mediaPlayer.getCurrentPosition(); // 当前视频播放的位置
        // Truncated to whole seconds: 125678 becomes 125000. This keeps the end position from
        // showing a partial second beyond the total.
        int duration = (mediaPlayer.getDuration() / 1000) * 1000;
        // After a normal completion, or when the position runs past the truncated duration, the
        // position is pinned to the end so the bar reads full.
        if (!mediaPlayer.isExceptionCompleted() && (mediaPlayer.isCompletedState() || position > duration)) {
            position = duration;
        }
        int percent = mediaPlayer.getBufferPercentage();

        // Skipped during a drag so the labels keep showing the previewed time.
        if (!isSeekDragging) {
            // 显示当前时间/总时间
            String time = TorlevoTimeUtils.generateTime(position) + (isNewUI() ? "" : "/");
            portraitCurrentTime.setText(time);
            landCurrentTime.setText(time);

            // 更新进度
            if (duration > 0) {
                // The long multiply avoids int overflow on long videos. With a max of 1000,
                // position 62500 and duration 125000, the progress is 500. A zero duration takes
                // the else branch and avoids dividing by zero.
                int seekBarProgress = (int) (1L * portraitSeekBar.getMax() * position / duration);
                portraitSeekBar.setProgress(seekBarProgress);
                landSeekBar.setProgress(seekBarProgress);
            } else {
                portraitSeekBar.setProgress(0);
                landSeekBar.setProgress(0);
            }
        }

        // 缓冲进度
        portraitSeekBar.setSecondaryProgress(percent * portraitSeekBar.getMax() / 100);
        // Buffer percent is mapped onto each bar's own max: 40 percent of 1000 is 400.
        landSeekBar.setSecondaryProgress(percent * landSeekBar.getMax() / 100);

        // The selected icon shows the paused state. Only the current orientation's icon is
        // selected when paused, while both are cleared when playing.
        if (this.mediaPlayer.isPlaying()) {
            landPlayStatusImage.setSelected(false);
            portraitPlayStatusImage.setSelected(false);
        } else {
            if (TorlevoScreenUtils.isLandscape(getContext())) {
                landPlayStatusImage.setSelected(true);
            } else {
                portraitPlayStatusImage.setSelected(true);
            }
        }

        // 改变此参数可以控制进度更新速度，值越小，更新越快，但也越占资源，太大则不能及时更新进度
        int updateRate = 2;
        // 延迟调用更新，间隔为 该更新速率 的倍数
        handler.sendMessageDelayed(handler.obtainMessage(MSG_UPDATE_PROGRESS), (1000 - position % 1000) / updateRate);
    }

    /**
     * 初始化对象
     */

    private void bindViews() {
        // Layout ids such as sb_bar and tv_current_time exist in both layouts. Their lookups are
        // therefore scoped to each layout, because a search from the root would return the same
        // view for both.
        screenModeButton = mParentView.findViewById(R.id.alivc_screen_mode);
        bitRateText = mParentView.findViewById(R.id.tv_bit_rate);
        lockButton = mParentView.findViewById(R.id.alivc_screen_lock);
        playBgText = findViewById(R.id.tv_play_bg);
        portraitControllerLayout = mParentView.findViewById(R.id.rl_controller_port);
        portraitSpeedText = mParentView.findViewById(R.id.tv_speed_port);
        portraitPlayStatusImage = portraitControllerLayout.findViewById(R.id.iv_play_status);
        portraitSeekBar = portraitControllerLayout.findViewById(R.id.sb_bar);
        portraitCurrentTime = portraitControllerLayout.findViewById(R.id.tv_current_time);
        portraitAllTime = portraitControllerLayout.findViewById(R.id.tv_all_time);
        portraitSrtSwitch = portraitControllerLayout.findViewById(R.id.tv_switch_srt);

        landscapeControllerLayout = mParentView.findViewById(R.id.rl_controller_land);
        speedText = mParentView.findViewById(R.id.tv_speed);
        landPlayStatusImage = landscapeControllerLayout.findViewById(R.id.alivc_player_state);
        landSeekBar = landscapeControllerLayout.findViewById(R.id.sb_bar);
        landCurrentTime = landscapeControllerLayout.findViewById(R.id.tv_current_time);
        landAllTime = landscapeControllerLayout.findViewById(R.id.tv_all_time);
        landSlow15Image = landscapeControllerLayout.findViewById(R.id.alivc_slow_15);
        // The portrait skip buttons may not exist in the layout. bindListeners and
        // updateQuickSlow15View null-check them.
        portraitSlow15Image = portraitControllerLayout.findViewById(R.id.alivc_slow_15);
        landQuick15Image = landscapeControllerLayout.findViewById(R.id.alivc_quick_15);
        portraitQuick15Image = portraitControllerLayout.findViewById(R.id.alivc_quick_15);
        landPreviousImage = landscapeControllerLayout.findViewById(R.id.iv_previous);
        landNextImage = landscapeControllerLayout.findViewById(R.id.iv_next);
        View view = landscapeControllerLayout.findViewById(R.id.ll_bottom_control);
        // Falls back to the controlbar id when the landscape layout has no ll_bottom_control.
        if (view == null) {
            view = landscapeControllerLayout.findViewById(R.id.controlbar);
        }
        controlBar = view;
        landSrtSwitch = landscapeControllerLayout.findViewById(R.id.tv_switch_srt);

        // Needs an Activity context, as the cast throws otherwise.
        sensorHelper = new TorlevoSensorHelper((Activity) getContext());

        fullScreenImage = findViewById(R.id.iv_full_screen);
    }

    /**
     * 屏幕布局显示，横竖屏
     */
    private void setLandscapeLayoutParams() {
        // Changes the existing params object in place and requires initConfig to have set
        // containerView.
        ViewGroup.LayoutParams params = containerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private void setPortraitLayoutParams() {
        ViewGroup.LayoutParams params = containerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Portrait keeps a height derived by TorlevoScreenUtils.getHeight16_9 rather than filling
        // the screen.
        params.height = TorlevoScreenUtils.getHeight16_9();
    }

    public void initUI(final List<com.alvevex.ytvip.widget.Tick> ticks) {
        // With ticks, both bars get adapters that read the given list on each call. A null or
        // empty list clears the ticks and installs the plain drawables.
        if (ticks != null && !ticks.isEmpty()) {
            landSeekBar.setAdapter(new TickAdapter() {
                public int getCount() {
                    return ticks.size();
                }

                public Integer getIconRes(int index) {
                    return ticks.get(index).getIconRes();
                }

                public String getLabel(int index) {
                    return ticks.get(index).getLabel();
                }

                public float getValue(int index) {
                    return ticks.get(index).getValue();
                }
            });
            landSeekBar.setThumbDrawables(R.drawable.ic_seekbar, R.mipmap.ic_seekbar_release, 20, 20);
            portraitSeekBar.setAdapter(new TickAdapter() {
                public int getCount() {
                    return ticks.size();
                }

                public Integer getIconRes(int index) {
                    return ticks.get(index).getIconRes();
                }

                public String getLabel(int index) {
                    return ticks.get(index).getLabel();
                }

                public float getValue(int index) {
                    return ticks.get(index).getValue();
                }
            });
            portraitSeekBar.setThumbDrawables(R.drawable.ic_seekbar, R.mipmap.ic_seekbar_release, 20, 20);
        } else {
            portraitSeekBar.clearTicks();
            landSeekBar.clearTicks();
            // Drawables are fetched again for the second bar so each SeekBar gets its own instance
            // rather than sharing one drawable's bounds and state.
            Drawable progressDrawable = ContextCompat.getDrawable(this.getContext(), R.drawable.alivc_info_seekbar_bg_blue);
            Drawable thumbDrawable = ContextCompat.getDrawable(this.getContext(), R.drawable.shape_video_seek_thumb);
            this.portraitSeekBar.setProgressDrawable(progressDrawable);
            this.portraitSeekBar.setThumb(thumbDrawable);
            progressDrawable = ContextCompat.getDrawable(this.getContext(), R.drawable.alivc_info_seekbar_bg_blue);
            thumbDrawable = ContextCompat.getDrawable(this.getContext(), R.drawable.shape_video_seek_thumb);
            this.landSeekBar.setProgressDrawable(progressDrawable);
            this.landSeekBar.setThumb(thumbDrawable);
        }
    }

    /**
     * 绑定监听
     */

    private void bindListeners() {
        portraitPlayStatusImage.setOnClickListener(v -> onPortPlayClick(v));
        landPlayStatusImage.setOnClickListener(v -> onLandPlayClick(v));
        lockButton.setOnClickListener(v -> onLockClick(v));
        screenModeButton.setOnClickListener(v -> onScreenModeClick(v));

        landSlow15Image.setOnClickListener(v -> onLandSlow15Click(v));
        // Only the portrait skip buttons are null-checked, because the portrait layout may lack
        // them.
        if (portraitSlow15Image != null) {
            portraitSlow15Image.setOnClickListener(v -> onPortSlow15Click(v));
        }
        landPreviousImage.setOnClickListener(v -> onPreviousClick(v));
        landNextImage.setOnClickListener(v -> onNextClick(v));
        landQuick15Image.setOnClickListener(v -> onLandQuick15Click(v));
        if (portraitQuick15Image != null) {
            portraitQuick15Image.setOnClickListener(v -> onPortQuick15Click(v));
        }
        speedText.setOnClickListener(v -> onLandSpeedClick(v));
        portraitSpeedText.setOnClickListener(v -> onPortSpeedClick(v));
        bitRateText.setOnClickListener(v -> onBitRateClick2(v));
        playBgText.setOnClickListener(v -> onPlayBgClick2(v));
        // SeekBar监听
        portraitSeekBar.setOnSeekBarChangeListener(seekBarListener);
        // One listener serves both bars. It reads max and progress from the bar passed in, so it
        // works for either one.
        landSeekBar.setOnSeekBarChangeListener(seekBarListener);
        // 全屏
        fullScreenImage.setOnClickListener(v -> onScreenDirectionClick(v));


        // One click listener serves both subtitle switches, so either one triggers the same
        // callback.
        OnClickListener srtSwitchListener = v -> onSrtSwitchClick(v);
        portraitSrtSwitch.setOnClickListener(srtSwitchListener);
        landSrtSwitch.setOnClickListener(srtSwitchListener);
    }

    @SensorsDataInstrumented
    private void onPortPlayClick(View view) {
        // The intercept listener is consulted only when about to start playback. If it returns
        // true, the click is swallowed but still tracked.
        if (!mediaPlayer.isPlaying() && null != doubleClickInterceptListener && doubleClickInterceptListener.intercept()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // playOrPause notifies playStateListener itself.
        playOrPause();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLandPlayClick(View view) {
        // Same start-intercept rule as the portrait play button.
        if (!mediaPlayer.isPlaying() && null != doubleClickInterceptListener && doubleClickInterceptListener.intercept()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        playOrPause();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPortSpeedClick(View view) {
        if (speedSelectListener != null) {
            speedSelectListener.onSpeedSelectClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLandSpeedClick(View view) {
        if (speedSelectListener != null) {
            speedSelectListener.onSpeedSelectClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBitRateClick2(View view) {
        if (bitRateListener != null) {
            // The player's rate is read only when a rate other than ziDong was stored. Otherwise
            // ziDong is reported without touching the player.
            bitRateListener.onBitRateClick(
                    bitRate != PolyvBitRate.ziDong ? PolyvBitRate.getBitRate(mediaPlayer.getBitRate())
                            : PolyvBitRate.ziDong);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPlayBgClick2(View view) {
        if (playBgClickListener != null) {
            playBgClickListener.onPlayBgClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public enum PlayState {
        Playing,
        NotPlaying,
    }

    public interface OnPreviousNextClickListener {
        void onPrevious();

        void onNext();
    }

    public void updatePreviousNextView(boolean isShow) {
        // Affects the landscape buttons only, as the portrait layout has no previous or next
        // button bound.
        if (landPreviousImage != null) {
            landPreviousImage.setVisibility(isShow ? VISIBLE : GONE);
        }
        if (landNextImage != null) {
            landNextImage.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void updateNextView(boolean isShow) {
        if (this.landPreviousImage != null) {
            // The tint applies to the previous button only and is never reset here or in
            // updatePreviousNextView, so it persists.
            this.landPreviousImage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getContext(), R.color.alpha_20_white)));
            this.landPreviousImage.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        if (this.landNextImage != null) {
            this.landNextImage.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

    }

    public void updateBitRateView(boolean isShow) {
        // Uses GONE, so the label's space is released when it is hidden.
        bitRateText.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void updateQuickSlow15View(boolean isShow) {
        // Each of the four buttons is null-checked, because the portrait pair may be absent from
        // the layout.
        if (landQuick15Image != null) {
            landQuick15Image.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (landSlow15Image != null) {
            landSlow15Image.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        if (portraitQuick15Image != null) {
            portraitQuick15Image.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (portraitSlow15Image != null) {
            portraitSlow15Image.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnSlow15ClickListener {
        void onSlow15Click();
    }

    public interface OnQuick15ClickListener {
        void onQuick15Click();
    }

    public interface OnSpeedSelectClickListener {
        void onSpeedSelectClick();
    }

    public interface OnPlayStateClickListener {
        void onPlayStateClick(AppConstant.TorlevoPlayMode playMode);

    }

    public interface OnBitRateClickListener {
        void onBitRateClick(PolyvBitRate bitRate);
    }

    public interface OnScreenModeClickListener {
        void onClick();
    }

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnSeekListener {
        /**
         * seek操作开始回调
         */
        void onSeekStart();

        /**
         * seek操作结束回调
         */
        void onSeekEnd(int newPosition);
    }

    private OnSeekListener seekListener;

    private OnScreenModeClickListener screenModeListener;

    /**
     * 锁屏监听
     */
    private OnLockScreenListener lockScreenListener;

    /**
     * Consulted by both play buttons before playback starts.
     */
    private TorlevoPlayerView.OnDoubleClickDoubleInterceptListener doubleClickInterceptListener;

    /**
     * 点击时双击拦截监听 回调
     *
     * @param listener
     */
    public void setDoubleClickDoubleInterceptListener(TorlevoPlayerView.OnDoubleClickDoubleInterceptListener listener) {
        this.doubleClickInterceptListener = listener;
    }


    /**
     * Created without a Looper, so it binds to the thread that constructs the view, normally the
     * UI thread. That is where hide and updateProgress run.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HIDE_CONTROLLER:
                    hide();
                    break;

                case MSG_UPDATE_PROGRESS:
                    updateProgress();
                    break;

                default:
                    break;
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Programmatic progress from updateProgress is ignored here, so polling never counts
            // as a drag.
            if (!fromUser) { // 非用户拖动引起的进度变化不做处理
                return;
            }

            // Restarting the hide timer on each move keeps the controller visible for the whole
            // drag.
            resetHideTimer(DEFAULT_HIDE_DELAY);

            isSeekDragging = true;

            if (mediaPlayer != null) {
                // Only previews the time and does not seek. With duration 200000, progress 250 and
                // max 1000, it shows 50000 ms. The real seek happens on release.
                int time = (int) (1L * mediaPlayer.getDuration() * progress / seekBar.getMax());

                // 显示当前时间/总时间
                landCurrentTime.setText(TorlevoTimeUtils.generateTime(time) + (isNewUI() ? "" : "/"));
                portraitCurrentTime.setText(TorlevoTimeUtils.generateTime(time) + (isNewUI() ? "" : "/"));

            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The selected state marks the bar as being touched and is cleared on release.
            if (!seekBar.isSelected()) {
                seekBar.setSelected(true);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (seekBar.isSelected()) {
                seekBar.setSelected(false);
            }

            if (mediaPlayer != null) {
                int time = (int) (1L * mediaPlayer.getDuration() * seekBar.getProgress() / seekBar.getMax());
                // When completed, both values are truncated to a multiple of max. With max 1000
                // and duration 125678, the limit is 125000. Releasing at 125400 does nothing and
                // playback stays completed, while releasing at 60000 seeks and restarts playback.
                if (!mediaPlayer.isCompletedState()) {
                    mediaPlayer.seekTo(time);
                } else if (mediaPlayer.isCompletedState() &&
                        time / seekBar.getMax() * seekBar.getMax()
                                < mediaPlayer.getDuration() / seekBar.getMax() * seekBar.getMax()) {
                    mediaPlayer.seekTo(time);
                    mediaPlayer.start();
                }
            }
            // Cleared even without a player, so updateProgress resumes writing the labels.
            isSeekDragging = false;
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
        }
    };

    /**
     * 显示横屏布局
     */
    private void showLandscapeLayout() {
        // Exactly one layout is visible at a time. showPortraitLayout does the reverse.
        landscapeControllerLayout.setVisibility(View.VISIBLE);
        portraitControllerLayout.setVisibility(View.GONE);
    }

    /**
     * 显示竖屏布局
     */
    private void showPortraitLayout() {
        portraitControllerLayout.setVisibility(View.VISIBLE);
        landscapeControllerLayout.setVisibility(View.GONE);
    }

    @Nullable
    public Boolean setTicksStatus(@Nullable Boolean isShow) {
        // A null value counts as false. Enabling forces the controller to show so the ticks and
        // tip are visible. The method returns true in every case.
        this.enableShowAITips = isShow != null && isShow;
        if (!this.isControllerShowing && enableShowAITips) {
            this.show();
        }
        this.portraitSeekBar.setShowTicks(this.enableShowAITips);
        this.landSeekBar.setShowTicks(this.enableShowAITips);
        this.showAITips(enableShowAITips);

        return true;

    }

    @Nullable
    public void setAIText(@Nullable String text) {
        // Both lookups may return null and are checked. The portrait panel depends only on the
        // text being non-empty, while the landscape panel also needs the controller to be showing
        // and tips to be enabled.
        LinearLayout llSmallScreenAITip = portraitControllerLayout.findViewById(R.id.ai_slice);

        LinearLayout llLandscape = landscapeControllerLayout.findViewById(R.id.ai_slice);
        if (llSmallScreenAITip != null) {
            llSmallScreenAITip.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
            TextView title = llSmallScreenAITip.findViewById(R.id.tv_ai_pop_tips);
            if (title != null) {
                title.setText(text);
            }
        }

        if (llLandscape != null) {
            llLandscape.setVisibility(isControllerShowing && enableShowAITips && !TextUtils.isEmpty(text) ? VISIBLE : GONE);
            TextView title = llLandscape.findViewById(R.id.tv_ai_pop_tips);
            if (title != null) {
                title.setText(text);

            }
        }
    }

    @Nullable
    public View getAIController() {
        // Looked up in the landscape layout only, so the result is null if that layout has no such
        // view.
        return landscapeControllerLayout.findViewById(R.id.iv_ai_slice_pop);
    }

    public void showAITips(boolean isShow) {
        LinearLayout llSmallScreenAITip = portraitControllerLayout.findViewById(R.id.ai_slice);
        LinearLayout llLandscape = landscapeControllerLayout.findViewById(R.id.ai_slice);
        // Unlike setAIText, there are no null checks: both layouts must contain ai_slice and
        // tv_ai_pop_tips. Visibility depends on text set earlier by setAIText, so an empty label
        // keeps its panel hidden.
        TextView tv = llSmallScreenAITip.findViewById(R.id.tv_ai_pop_tips);
        TextView tvLand = llLandscape.findViewById(R.id.tv_ai_pop_tips);
        llSmallScreenAITip.setVisibility(isShow && !TextUtils.isEmpty(tv.getText()) ? VISIBLE : GONE);
        llLandscape.setVisibility(isShow && !TextUtils.isEmpty(tvLand.getText()) ? VISIBLE : GONE);

    }

    @Override
    public void show(int timeout) {
        // A negative timeout means no auto-hide, and resetHideTimer below schedules nothing in
        // that case.
        hideDisabled = timeout < 0;
        // 锁屏情况下特殊处理
        if (lockButton.isSelected()) {
            // Routed through updateControllerVisibility, which reports GONE to the listener while
            // locked.
            this.setVisibility(View.VISIBLE);
            showLockButton();
            controlBar.setVisibility(GONE);
            // Starting the loop only when not already showing avoids a second polling chain.
            // removeMessages drops any stale update first.
            if (!isControllerShowing) {
                handler.removeMessages(MSG_UPDATE_PROGRESS);
                handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
            }
            isControllerShowing = true;
        } else {
            // When already showing, only the control bar is restored and the timer is reset below.
            controlBar.setVisibility(VISIBLE);
            if (!isControllerShowing) {
                // The update runs on the next pass of the handler's looper, refreshing the labels
                // right away.
                requestFocus();
                // 开启进度更新
                handler.removeMessages(MSG_UPDATE_PROGRESS);
                handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);

                // Sets the flag to true before setVisibility, so updateProgress does not return
                // early when the queued message runs.
                isControllerShowing = !isControllerShowing;
                setVisibility(View.VISIBLE);
            }
        }

        // The lock button is never offered in portrait, matching isLocked ignoring the lock there.
        if (TorlevoScreenUtils.isPortrait(getContext())) {
            updateLockView(false);
        }

        // 重置隐藏定时器
        resetHideTimer(timeout);

    }

    @Override
    public void show() {
        // Uses the default 5000 ms auto-hide delay.
        show(DEFAULT_HIDE_DELAY);
    }
}
