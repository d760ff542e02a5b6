/*
 * Custom playback controls laid over a Polyv video view, with a portrait ("small") bar and a
 * landscape ("large") bar that each have their own seek bar and time labels. show() and hide()
 * flip the controller's visibility, and one Handler carries two jobs: a delayed auto-hide and a
 * self-rescheduling progress refresh that runs only while the controller is showing. Most buttons
 * act directly on the video view set through setMediaPlayer and then notify an optional listener.
 * The host must call setMediaPlayer and initConfig before orientation changes, because the layout
 * methods read the host view's layout params.
 */
package com.alvevex.ytvip.widget.polyvplayer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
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
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Must be constructed with an Activity context. setMediaPlayer must receive a TorlevoVideoView,
 * since the argument is cast to that type.
 */
public class TorlevoPlayerMediaController extends PolyvBaseMediaController {

    private static final String logTag = TorlevoPlayerMediaController.class.getSimpleName();

    //半屏的布局
    private LinearLayout smallInfoBar;
    //全屏的布局
    private LinearLayout largeInfoBar;
    private ImageView screenModeButton;
    // 顶部标题栏
    private View titleBar;
    /**
     * Read by setBarVisibility: while false, show() keeps the title bar gone even when the other
     * controls are shown.
     */
    private boolean titleShown = true; //控制标题是否显示，默认显示
    private TextView smallPositionText;
    private TextView smallDurationText;
    private SeekBar smallSeekBar;
    private TextView largePositionText;
    private TextView largeDurationText;
    private SeekBar largeSeekBar;
    private TextView speedText; // 倍速按钮
    private TextView bitRateText; // 清晰度按钮
    private ImageView playStateButton; // 播放/暂停切换
    /**
     * Resolves to the same view as lockButton (both use alivc_screen_lock), so toggling one
     * toggles the selected state the other is checked for.
     */
    private ImageView lockScreenView;
    private ImageView lockButton;

    private Context context = null;
    private Activity activity;
    private TorlevoVideoView videoView = null;
    private PolyvVideoVO videoInfo;
    private OnLockScreenListener lockScreenListener;
    private OnBackClickListener backClickListener;
    private AppConstant.TorlevoPlayMode playMode = AppConstant.TorlevoPlayMode.PLAY_MODE;
    private OnPlayStateClickListener playStateClickListener;
    private OnScreenModeClickListener screenModeClickListener;
    private OnSlow15ClickListener slow15ClickListener;
    private OnQuick15ClickListener quick15ClickListener;
    private ImageView sectionButton;
    private OnSectionClickListener sectionClickListener;
    private OnCollectClickListener collectClickListener;
    private OnSpeedSelectClickListener speedSelectClickListener;
    private OnPlayBgClickListener playBgClickListener;
    private TextView playBgText;


    private ImageView slow15Button;

    private ImageView quick15Button;
    private ImageView quizButton;
    private View inflatedView;
    private ImageView collectButton;
    private TextView titleText;
    private ImageView backButton;
    private TorlevoSensorHelper sensorHelper;
    private View controlBar;
    private OnSeekListener seekListener;
    /**
     * True while the user drags a seek bar, so refreshProgress does not overwrite the position
     * text or progress the drag is setting.
     */
    private boolean seekTracking;
    private OnBitRateClickListener bitRateClickListener;
    private OnQuizClickListener quizClickListener;
    /**
     * Remembers the quiz button's visibility so show() can restore it after lock mode hid it.
     */
    private boolean quizShown;
    private boolean controllerShowing;
    /**
     * Set when show() gets a negative timeout. scheduleAutoHide then posts no MSG_HIDE, so the
     * controller stays up until hide() is called.
     */
    private boolean keepShowing;
    /**
     * The user's last bit rate choice, starting as automatic (ziDong). The bit rate button reports
     * automatic while this is ziDong, and otherwise reports the rate the video view is actually
     * using.
     */
    private PolyvBitRate bitRate = PolyvBitRate.ziDong;
    private static final int MSG_HIDE = 12;
    private static final int autoHideDelay = 5000;
    private static final int MSG_PROGRESS = 13;
    private View largeBarView;
    private View hostView;

    /**
     * Bound to the looper of the thread that builds the controller. MSG_HIDE hides the controller,
     * and MSG_PROGRESS runs one refresh that posts the next one itself.
     */
    private Handler hideHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HIDE:
                    hide();
                    break;
                case MSG_PROGRESS:
                    refreshProgress();
                    break;
            }
        }

    };

    public TorlevoPlayerMediaController(Context context) {
        this(context, null);
    }

    public TorlevoPlayerMediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view first, because findViews looks the children up in it.
     * Click listeners and seek bar drawables are attached only after every view field is set.
     */
    public TorlevoPlayerMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Throws ClassCastException if the view is inflated with a non-Activity context. The
        // Activity is needed for the screen and orientation helpers and for the sensor helper.
        this.activity = (Activity) context;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflatedView = inflater.inflate(R.layout.torlevo_controller_media, this);
        findViews();
        setupClickListeners();
        setupSeekBarStyles();
    }

    @Override
    public void destroy() {
    }

    @Override
    public void release() {
    }

    /**
     * Forces portrait orientation and resizes the host to the 16:9 portrait height. hostView must
     * already be set through initConfig.
     */
    public void changeToPortrait() {
        TorlevoScreenUtils.setPortrait(activity);
        applyPortraitLayout();
    }

    /**
     * Must be called before any portrait or landscape layout is applied, because those methods
     * read this host view's layout params.
     */
    public void initConfig(ViewGroup hostView) {
        this.hostView = hostView;
    }


    /**
     * Sets fixed sizes for the title bar: 70dp tall with a 25dp top inset, plus horizontal padding
     * on the back and section buttons.
     */
    public void updateTitleUI(Context context) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 70));
        titleBar.setLayoutParams(params);
        titleBar.setPadding(0, DensityUtil.dpToPx(context, 25), 0, 0);
        backButton.setPadding(DensityUtil.dpToPx(context, 15), 0, DensityUtil.dpToPx(context, 10), 0);
        sectionButton.setPadding(DensityUtil.dpToPx(context, 15), 0, DensityUtil.dpToPx(context, 7), 0);
    }

    /**
     * Each configuration change re-applies the layout that matches the new orientation, unless the
     * screen is locked.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        syncOrientationLayout();
    }

    /**
     * Re-enables the orientation sensor and, in landscape, hides the navigation bar again, since
     * it may have reappeared while paused. Pair this with pause() from the host's lifecycle.
     */
    public void resume() {
        sensorHelper.enable();
        if (TorlevoScreenUtils.isLandscape(activity)) {
            TorlevoScreenUtils.hideNavigationBar(activity);
        }
    }

    public void pause() {
        sensorHelper.disable();
    }

    /**
     * Hides the controls and stops sensor-driven rotation at once, for example when playback can
     * no longer continue.
     */
    public void disable() {
        hide();
        sensorHelper.disable();
    }


    public void setOnLockScreenListener(OnLockScreenListener onLockScreenListener) {
        this.lockScreenListener = onLockScreenListener;
    }

    /**
     * Takes a frame from the video view and writes it as a quality-100 JPEG to a fixed file name
     * in the app cache. Each call therefore overwrites the previous screenshot. Every outcome,
     * including each failure branch, is reported by a toast, and try-with-resources closes the
     * stream.
     */
    private void saveScreenshot() {
        if (this.videoView != null) {
            Bitmap bitmap = this.videoView.screenshot();
            if (bitmap != null) {
                String screenshotPath = new File(FileUtil.getCachePath(context) + File.separator + "torlevoSnapShot.jpg")
                        .getAbsolutePath();
                try (FileOutputStream out = new FileOutputStream(screenshotPath)) {
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        showToast("截图成功：" + screenshotPath);
                    } else {
                        showToast("截图失败：bitmap compress fail");
                    }
                } catch (Exception e) {
                    showToast("截图失败：" + e.getMessage());
                }
            } else {
                showToast("截图失败：bitmap is null");
            }
        } else {
            showToast("截图失败：videoView is null");
        }

    }

    /**
     * Locked counts only in landscape. A lock selection left over in portrait reports false.
     */
    public boolean isLocked() {
        return TorlevoScreenUtils.isLandscape(getContext()) && lockButton.isSelected();
    }

    @Override
    public boolean isShowing() {
        return controllerShowing;
    }

    /**
     * While locked, the layout and sensor state are left untouched so rotation cannot undo the
     * lock. Otherwise the controls are hidden first, and the layout, sensor mode and lock button
     * visibility are set for the current orientation.
     */
    private void syncOrientationLayout() {
        if (lockButton.isSelected()) {
            return;
        }

        hide();
        if (TorlevoScreenUtils.isLandscape(context)) {
            sensorHelper.toggle(true, true);
            applyLandscapeLayout();
            updateLockView( true);
        } else {
            sensorHelper.toggle(true, false);
            applyPortraitLayout();
            updateLockView(false);
        }
    }

    @Override
    public void show() {
        show(autoHideDelay);
    }

    /**
     * A negative timeout keeps the controls up indefinitely. Otherwise they hide after timeout ms.
     * Every call restarts the hide timer, even when already showing.
     */
    @Override
    public void show(int timeout) {
        if (timeout < 0) {
            keepShowing = true;
        } else {
            keepShowing = false;
        }
        // Locked: only the lock button (see updateAudioLockVisibility) and progress refresh stay
        // active. The title bar, control bar and quiz button are hidden so taps cannot reach them.
        if (lockButton.isSelected()) { // lock mode
            setVisibility(VISIBLE);
            updateAudioLockVisibility();
            quizButton.setVisibility(GONE);
            setControlsVisibility(GONE);
            // Removing before sending keeps exactly one refresh chain running instead of stacking
            // duplicates.
            hideHandler.removeMessages(MSG_PROGRESS);
            hideHandler.sendEmptyMessage(MSG_PROGRESS);
            controllerShowing = true;
        } else { // unlock mode
            quizButton.setVisibility(quizShown ? VISIBLE : GONE);
            setControlsVisibility(VISIBLE);
            // The progress chain is started only on a transition from hidden to shown.
            // refreshProgress reschedules itself while controllerShowing stays true.
            if (!controllerShowing) {
                requestFocus();
                // show progress
                hideHandler.removeMessages(MSG_PROGRESS);
                hideHandler.sendEmptyMessage(MSG_PROGRESS);
                controllerShowing = !controllerShowing;
                setVisibility(VISIBLE);
            }
        }
        scheduleAutoHide(timeout);
    }

    /**
     * Always cancels any pending hide first, so a negative timeout cancels auto-hide instead of
     * leaving an old timer running.
     */
    private void scheduleAutoHide(int timeout) {
        hideHandler.removeMessages(MSG_HIDE);
        if (timeout >= 0) {
            hideHandler.sendMessageDelayed(hideHandler.obtainMessage(MSG_HIDE), timeout);
        }
    }

    /**
     * Cancels both pending messages, which ends the progress refresh chain. A second call while
     * hidden does nothing.
     */
    @Override
    public void hide() {
        if (controllerShowing) {
            hideHandler.removeMessages(MSG_HIDE);
            hideHandler.removeMessages(MSG_PROGRESS);
            controllerShowing = !controllerShowing;
            setVisibility(GONE);
        }
    }

    @Override
    public void setMediaPlayer(IPolyvVideoView player) {
        videoView = (TorlevoVideoView) player;
    }

    @Override
    public void setAnchorView(View view) {
    }

    /**
     * Switches to landscape, hides the status and navigation bars for full screen, and then shows
     * the large info bar. hostView must be set.
     */
    public void changeToLandscape() {
        TorlevoScreenUtils.setLandscape(activity);
        TorlevoScreenUtils.hideStatusBar(activity);
        TorlevoScreenUtils.hideNavigationBar(activity);
        applyLandscapeLayout();
    }

    /**
     * The factor is tenths of normal speed, for example 15 gives 1.5f. The controls hide
     * afterwards even when there is no video view.
     */
    private void setPlaybackSpeed(int speedFactor) {
        if (videoView != null) {
            videoView.setSpeed(speedFactor / 10f);
        }
        hide();
    }

    private void setControlsVisibility(int visibility) {
        setBarVisibility(visibility, false);
    }

    /**
     * When barOnly is true, only the title bar is changed and the bottom control bar keeps its
     * current visibility.
     */
    private void setBarVisibility(int visibility, boolean barOnly) {
        if (titleShown) {
            titleBar.setVisibility(visibility);
        } else {
            titleBar.setVisibility(GONE);
        }

        if (!barOnly) {
            controlBar.setVisibility(visibility);
        }
    }

    /**
     * Call once the video is prepared. It caches the video info used for the audio lock check and
     * writes the total duration into both bars' labels, with the position reset to 00:00.
     */
    public void preparedView() {
        if (videoView != null) {
            videoInfo = videoView.getVideo();
            // set video duration
            int videoDuration = videoView.getDuration();
            smallPositionText.setText("00:00/");
            largePositionText.setText("00:00/");
            smallDurationText.setText(TorlevoTimeUtils.generateTime(videoDuration));
            largeDurationText.setText(TorlevoTimeUtils.generateTime(videoDuration));
        }

        TorlevoScreenUtils.isLandscape(context);
    }

    @SensorsDataInstrumented
    private void onCollectClicked(View view) {
        if (collectClickListener != null) {
            collectClickListener.onCollectClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Toggles the video view between playing and paused. The play button is selected while paused,
     * matching refreshProgress. playMode is recorded here, and the play-state click handler passes
     * it on. Any tap restarts the 5-second auto-hide timer.
     */
    public void playOrPause() {
        if (videoView != null) {
            if (videoView.isPlaying()) {
                playMode = AppConstant.TorlevoPlayMode.PLAY_MODE;
                videoView.pause();
                playStateButton.setSelected(true);
            } else {
                playMode = AppConstant.TorlevoPlayMode.PAUSE_MODE;
                videoView.start();
                playStateButton.setSelected(false);
            }
        }
        scheduleAutoHide(autoHideDelay);
    }

    /**
     * Does nothing, including leaving the label unchanged, until a video view is attached.
     * Otherwise it stores the choice, switches the stream by the rate's number and shows the
     * rate's name.
     */
    public void changeBitRate(PolyvBitRate torlevoBitRate) {
        if (videoView != null) {
            bitRate = torlevoBitRate;
            videoView.changeBitRate(torlevoBitRate.getNum());
            bitRateText.setText(torlevoBitRate.getName());
        }
    }

    /**
     * Some views are looked up on inflatedView and some on this view. Both search the same tree,
     * because the layout was inflated into this controller. The sensor helper is created here too,
     * so findViews must run before resume, pause or orientation handling.
     */
    private void findViews() {
        // 顶部标题栏
        titleBar = inflatedView.findViewById(R.id.titlebar);
        titleText = (TextView) inflatedView.findViewById(R.id.alivc_title_title);
        controlBar = inflatedView.findViewById(R.id.controlbar);
        backButton = findViewById(R.id.alivc_title_back);
        screenModeButton = (ImageView) inflatedView.findViewById(R.id.alivc_screen_mode);
        lockScreenView = findViewById(R.id.alivc_screen_lock);
        speedText = (TextView) inflatedView.findViewById(R.id.tv_speed);
        bitRateText = (TextView) inflatedView.findViewById(R.id.tv_bit_rate);
        playStateButton = (ImageView) findViewById(R.id.alivc_player_state);
        slow15Button = findViewById(R.id.alivc_slow_15);
        quick15Button = findViewById(R.id.alivc_quick_15);
        lockButton = (ImageView) inflatedView.findViewById(R.id.alivc_screen_lock);
        sectionButton = findViewById(R.id.alivc_section);
        collectButton = findViewById(R.id.alivc_title_collect);
        playBgText = findViewById(R.id.tv_play_bg);
        quizButton = findViewById(R.id.alivc_quiz);
        smallInfoBar = (LinearLayout) inflatedView.findViewById(R.id.alivc_info_small_bar);
        smallPositionText = (TextView) inflatedView.findViewById(R.id.alivc_info_small_position);
        smallDurationText = (TextView) inflatedView.findViewById(R.id.alivc_info_small_duration);
        smallSeekBar = (SeekBar) inflatedView.findViewById(R.id.alivc_info_small_seekbar);
        largeInfoBar = (LinearLayout) inflatedView.findViewById(R.id.alivc_info_large_bar);
        largeBarView = findViewById(R.id.alivc_info_large_bar);
        largePositionText = (TextView) findViewById(R.id.alivc_info_large_position);
        largeDurationText = (TextView) findViewById(R.id.alivc_info_large_duration);
        largeSeekBar = (SeekBar) findViewById(R.id.alivc_info_large_seekbar);
        sensorHelper = new TorlevoSensorHelper(activity);
    }


    /**
     * Makes the host fill its parent and swaps the portrait info bar for the landscape one. Only
     * the params object's fields are changed here.
     */
    private void applyLandscapeLayout() {
        ViewGroup.LayoutParams params = hostView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        largeInfoBar.setVisibility(VISIBLE);
        smallInfoBar.setVisibility(GONE);
    }

    /**
     * Keeps the full width but uses the 16:9 height from the screen helper, and shows the portrait
     * info bar.
     */
    private void applyPortraitLayout() {
        ViewGroup.LayoutParams params = hostView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = TorlevoScreenUtils.getHeight16_9();
        smallInfoBar.setVisibility(VISIBLE);
        largeInfoBar.setVisibility(GONE);
    }

    private void setupClickListeners() {
        backButton.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (backClickListener != null) {
                    backClickListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        playStateButton.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                playOrPause();
                if (playStateClickListener != null) {
                    playStateClickListener.onPlayStateClick(playMode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 半屏的时候就不会有锁屏的按钮了

        lockScreenView.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                view.setSelected(!view.isSelected());
                show();
                if (lockScreenListener != null) {
                    lockScreenListener.OnLockScreen(view.isSelected());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        screenModeButton.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (screenModeClickListener != null) {
                    screenModeClickListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Rewinds 15 s only while playing, clamping at 0. For example, 9,000 ms seeks to 0 and
        // 40,000 ms seeks to 25,000. The listener is notified even when paused and nothing moved.
        slow15Button.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (videoView.isPlaying()) {
                    if (videoView.getCurrentPosition() < 15*1000){
                        videoView.seekTo(0);
                    }else {
                        videoView.seekTo(videoView.getCurrentPosition() - 15*1000);
                    }
                }
                if (slow15ClickListener != null) {
                    slow15ClickListener.onSlow15Click();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Skips ahead 15 s only while playing. If less than 15 s remains, it seeks to the
        // duration: with a 100,000 ms duration at 92,000 ms it seeks to 100,000, and at 50,000 ms
        // it seeks to 65,000.
        quick15Button.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (videoView.isPlaying()) {
                    if (videoView.getDuration() - videoView.getCurrentPosition() < 15*1000){
                        videoView.seekTo(videoView.getDuration());
                    }else {
                        videoView.seekTo(videoView.getCurrentPosition() + 15*1000);
                    }
                }
                if (quick15ClickListener != null) {
                    quick15ClickListener.onQuick15Click();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        sectionButton.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (sectionClickListener != null) {
                    sectionClickListener.onSectionClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        collectButton.setOnClickListener(this::onCollectClicked);
        speedText.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (speedSelectClickListener != null) {
                    speedSelectClickListener.onSpeedSelectClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        bitRateText.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (bitRateClickListener != null) {
                    // While automatic is chosen the listener gets ziDong. Otherwise it gets the
                    // enum for the rate the video view reports, which can differ from the stored
                    // choice.
                    bitRateClickListener.onBitRateClick(bitRate != PolyvBitRate.ziDong ? PolyvBitRate.getBitRate(videoView.getBitRate()) : PolyvBitRate.ziDong);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        playBgText.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (playBgClickListener != null) {
                    playBgClickListener.onPlayBgClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        quizButton.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (quizClickListener != null) {
                    quizClickListener.onQuizClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Both bars share one listener, which tells them apart by view id.
        smallSeekBar.setOnSeekBarChangeListener(seekBarListener);
        largeSeekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    /**
     * Each bar is given its own drawable instances, because a Drawable keeps per-view state such
     * as level and bounds, and sharing one would couple the two bars.
     */
    private void setupSeekBarStyles() {
        Drawable progressDrawable = ContextCompat.getDrawable(getContext(), R.drawable.alivc_info_seekbar_bg_blue);
        Drawable thumbDrawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_video_seek_thumb);
        smallSeekBar.setProgressDrawable(progressDrawable);
        smallSeekBar.setThumb(thumbDrawable);

        progressDrawable = ContextCompat.getDrawable(getContext(), R.drawable.alivc_info_seekbar_bg_blue);
        thumbDrawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_video_seek_thumb);
        largeSeekBar.setProgressDrawable(progressDrawable);
        largeSeekBar.setThumb(thumbDrawable);
    }

    //刷新进度
    private void refreshProgress() {
        // Runs only while showing, and the chain stops once hidden. The position is capped at the
        // duration rounded down to whole seconds (125,678 ms becomes 125,000) when playback has
        // completed normally or the position runs past that value.
        if (controllerShowing && videoView != null) {
            int currentPosition = videoView.getCurrentPosition();
            int bufferedDuration = videoView.getDuration() / 1000 * 1000;

            if (!videoView.isExceptionCompleted() && (videoView.isCompletedState() || currentPosition > bufferedDuration)) {
                currentPosition = bufferedDuration;
            }
            int bufferPosition = videoView.getBufferPercentage();

            if (!seekTracking) {
                smallPositionText.setText(TorlevoTimeUtils.generateTime(currentPosition) + "/");
                largePositionText.setText(TorlevoTimeUtils.generateTime(currentPosition) + "/");
                if (bufferedDuration > 0) {
                     // The 1L forces long arithmetic so max times position cannot overflow int.
                     // Example: max 1000, position 62,500, duration 125,000 gives progress 500. A
                     // zero duration resets the bars to 0 instead of dividing by zero.
                     smallSeekBar.setProgress((int)(1L * smallSeekBar.getMax() * currentPosition / bufferedDuration));
                     largeSeekBar.setProgress((int)(1L * largeSeekBar.getMax() * currentPosition / bufferedDuration));
                } else {
                    smallSeekBar.setProgress(0);
                    largeSeekBar.setProgress(0);
                }
            }

            // The buffer percentage is scaled to the bar's range, for example 40% of a max of 1000
            // gives a secondary progress of 400.
            smallSeekBar.setSecondaryProgress((smallSeekBar.getMax() * bufferPosition) / 100);
            largeSeekBar.setSecondaryProgress((largeSeekBar.getMax() * bufferPosition) / 100);

            if (videoView.isPlaying()) {
                playStateButton.setSelected(false);
            } else {
                playStateButton.setSelected(true);
            }

            Message refreshMsg = hideHandler.obtainMessage(MSG_PROGRESS);
            // Re-posts itself at half the time left to the next whole second, for example position
            // 12,300 waits 350 ms, so the seconds label changes soon after each tick.
            hideHandler.sendMessageDelayed(refreshMsg, (1000 - (currentPosition % 1000)) / 2);
        }
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener onPlayStateClickListener) {
        this.playStateClickListener = onPlayStateClickListener;
    }

    public void setOnSeekListener(OnSeekListener seekListener) {
        this.seekListener = seekListener;
    }

    /**
     * A non-null listener is stored and shows the button with the current rate's name. Passing
     * null only hides the button and keeps any earlier listener.
     */
    public void setOnBitRateClickListenerEnable(OnBitRateClickListener bitRateClickListener) {
        if (bitRateClickListener != null) {
            this.bitRateClickListener = bitRateClickListener;
            bitRateText.setText(bitRate.getName());
            bitRateText.setVisibility(View.VISIBLE);
        } else {
            bitRateText.setVisibility(View.GONE);
        }
    }

    public void setOnBackClickListener(OnBackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener screenModeClickListener) {
        this.screenModeClickListener = screenModeClickListener;
    }

    public void setOnSlow15ClickListener(OnSlow15ClickListener slowClickListener) {
        this.slow15ClickListener = slowClickListener;
    }

    public void setOnQuick15ClickListener(OnQuick15ClickListener quickClickListener) {
        this.quick15ClickListener = quickClickListener;
    }

    public void setOnSectionClickListener(OnSectionClickListener sectionClickListener) {
        this.sectionClickListener = sectionClickListener;
    }

    public void setOnCollectClickListener(OnCollectClickListener collectClickListener) {
        this.collectClickListener = collectClickListener;
    }

    public void setOnSpeedSelectClickListener(OnSpeedSelectClickListener speedSelectClickListener) {
        this.speedSelectClickListener = speedSelectClickListener;
    }

    public void setSpeedTxt(String txt){
        speedText.setText(txt);
    }

    public String getSpeedTxt(){
        return speedText.getText().toString();
    }

    public void setOnPlayBgClickListener(OnPlayBgClickListener playBgClickListener) {
        this.playBgClickListener = playBgClickListener;
    }

    /**
     * The lock button stays visible while locked even without an audio track, so the user can
     * always unlock.
     */
    private void updateAudioLockVisibility() {
        boolean isAudio = hasAudioPath();
        lockButton.setVisibility(isAudio || lockButton.isSelected() ? View.VISIBLE : View.GONE);
    }

    private boolean hasAudioPath() {
        return videoInfo != null && videoInfo.hasAudioPath();
    }

    public void showAudioLock(boolean hasAudioPath) {
        // Here the lock is shown when there is no audio path, which differs from
        // updateAudioLockVisibility. It is also always reset to unlocked.
        lockButton.setVisibility(hasAudioPath ? View.GONE : View.VISIBLE);
        lockButton.setSelected(false);
    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the controls only when the video view reports that the route change succeeded. Without
     * a video view it counts as a failure.
     */
    private void switchRoute(int lineId) {
        boolean isSuccess = videoView != null ? videoView.changeRoute(lineId) : false;
        if (isSuccess) {
            hide();
        }
    }


    public void updateSectionView(boolean visible) {
        if (sectionButton != null) {
            sectionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showSpeedButton(boolean visible) {
        speedText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setScreenIcon(int resId) {
        screenModeButton.setImageResource(resId);
    }

    /**
     * Marks the full/small-screen toggle as selected while the small-screen icon is shown.
     */
    public void updateScreenState(boolean isSmallScreen) {
        screenModeButton.setSelected(isSmallScreen);
    }

    public void updatePlayBgShow(boolean visible) {
        playBgText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void updateQuickSlow15View(boolean visible) {
        if (quick15Button != null) {
            quick15Button.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (slow15Button != null) {
            slow15Button.setVisibility(visible ?View.VISIBLE : View.GONE);
        }
    }

    /**
     * Changes only the current visibility. Unlike hideTitleView it leaves titleShown alone, so the
     * next show() may show the title again.
     */
    public void updateTitleShow(boolean visible) {
        titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void updateLockView(boolean visible) {
        if (lockScreenView != null) {
            lockScreenView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Drags update only the time labels. The actual seek happens once, when the touch ends.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        // Programmatic changes from refreshProgress are ignored. For a user drag the bar's
        // fraction is mapped onto the duration, for example progress 250 of 1000 on a 200,000 ms
        // video shows 50,000 ms. The long cast prevents overflow.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            if (!fromUser) {
                return;
            }
            switch (seekBar.getId()) {
                case R.id.alivc_info_large_seekbar:
                case R.id.alivc_info_small_seekbar:
                    // 每次进度条有变化时候重置超时隐藏定时器
                    scheduleAutoHide(autoHideDelay);
                    seekTracking = true;
                    if (videoView != null) {
                        int newposition = (int) ((long) videoView.getDuration() * progress / seekBar.getMax());
                        String time = TorlevoTimeUtils.generateTime(newposition);
                        smallPositionText.setText(time + "/");
                        largePositionText.setText(time + "/");
                    }
                    break;
                default:
                    break;
            }
        }

        // The bar stays selected for the whole drag and is cleared again when the touch ends.
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (!seekBar.isSelected()) {
                seekBar.setSelected(true);
            }
            if (seekListener != null) {
                seekListener.onSeekStart();
            }
        }

        @SensorsDataInstrumented
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (seekBar.isSelected()) {
                seekBar.setSelected(false);
            }
            switch (seekBar.getId()) {
                case R.id.alivc_info_large_seekbar:
                case R.id.alivc_info_small_seekbar:
                    if (videoView != null) {
                        int newposition = (int) ((long) videoView.getDuration() * seekBar.getProgress() / seekBar.getMax());
                        // After completion, it seeks and restarts only when the target lies in an
                        // earlier block of max ms than the end. Both values are rounded down by
                        // integer division, so with max 1000 and duration 60,500 a target of
                        // 60,200 does nothing, while 59,900 replays.
                        if (!videoView.isCompletedState()) {
                            videoView.seekTo(newposition);
                        } else if (videoView.isCompletedState() && newposition / seekBar.getMax() * seekBar.getMax() < videoView.getDuration() / seekBar.getMax() * seekBar.getMax()) {
                            videoView.seekTo(newposition);
                            videoView.start();
                        }
                        if (seekListener != null) {
                            seekListener.onSeekEnd(newposition);
                        }
                    }
                    seekTracking = false;
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
        }
    };

    /**
     * The argument is the desired visibility: true shows the title. It is also stored, so later
     * show() calls keep to it.
     */
    public void hideTitleView(boolean show){
        this.titleShown = show;
        titleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public enum PlayState {
        Playing,
        NotPlaying
    }


    /**
     * Called after each lock toggle with the new state, true when locked.
     */
    public interface OnLockScreenListener {
        void OnLockScreen(boolean isSelected);
    }

    public interface OnBackClickListener {
        public void onClick();
    }

    public interface OnPlayStateClickListener {
        public void onPlayStateClick(AppConstant.TorlevoPlayMode playState);
    }

    public interface OnScreenModeClickListener {
        public void onClick();
    }

    public interface OnSlow15ClickListener {
        public void onSlow15Click();
    }

    public interface OnQuick15ClickListener {
        public void onQuick15Click();
    }

    public interface OnSectionClickListener {
        public void onSectionClick();
    }

    public interface OnSpeedSelectClickListener {
        public void onSpeedSelectClick();
    }
    public interface OnCollectClickListener {
        public void onCollectClick();
    }
    public interface OnPlayBgClickListener {
        public void onPlayBgClick();
    }

    /**
     * onSeekStart fires when a drag begins. onSeekEnd fires when it ends, with the target position
     * in ms.
     */
    public interface OnSeekListener {
        public void onSeekEnd(int pos);

        public void onSeekStart();
    }

    public interface OnBitRateClickListener {
        public void onBitRateClick(PolyvBitRate bitRate);
    }
    /**
     * The collected and uncollected icons come from different resource types, drawable and mipmap.
     */
    public void updateCollectIcon(boolean collect){
        if (collect){
            collectButton.setImageResource(R.drawable.ic_collect);
        }else {
            collectButton.setImageResource(R.mipmap.ic_uncollect);
        }
    }

    public void updateCollectShow(boolean show){
        collectButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void updateRightIcon(int resId){
        if (sectionButton != null){
            sectionButton.setImageResource(resId);
        }
    }

    public void updateTitle(String title){
        titleText.setText(title);
    }

    public void setOnQuizClickListener(OnQuizClickListener quizClickListener) {
        this.quizClickListener = quizClickListener;
    }

    /**
     * Stored as well as applied, so show() restores this choice after lock mode hid the quiz
     * button.
     */
    public void updateQuizShow(boolean show) {
        this.quizShown = show;
        quizButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    public interface OnQuizClickListener {
        void onQuizClick();
    }
}
