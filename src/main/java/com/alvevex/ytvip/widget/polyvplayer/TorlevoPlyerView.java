/*
 * Wraps a video view from the video SDK in a vertical layout with its playback controller and the
 * overlay views for loading, brightness, volume, seek progress, errors, a long-press speed hint
 * and a scrolling watermark. The constructors inflate one layout, bind the children, then link
 * each overlay to the video view and the controller. Events from the video view, controller, error
 * view and brightness and volume views go through small relays into listener fields that the host
 * fills through setters, so a listener can be set or replaced at any time after construction. The
 * public methods mostly pass straight through to the video view or controller. A long press saves
 * the current speed in `originalSpeed` and raises playback to double speed, and the release
 * restores that saved speed.
 */
package com.alvevex.ytvip.widget.polyvplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureDoubleClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnSeekCompleteListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.widget.newplayer.TorlevoTouchSpeedLayout;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController.OnBackClickListener;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController.OnCollectClickListener;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController.OnLockScreenListener;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController.OnPlayBgClickListener;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController.OnPlayStateClickListener;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController.OnQuick15ClickListener;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController.OnQuizClickListener;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController.OnScreenModeClickListener;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController.OnSectionClickListener;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController.OnSlow15ClickListener;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController.OnSpeedSelectClickListener;

/**
 * 播放视频的UI
 */
public class TorlevoPlyerView extends LinearLayout {

    /**
     * Bound by ButterKnife during initViews, so it is non-null only after the layout is inflated;
     * the null checks in the public methods guard against calls before that.
     */
    @BindView(R.id.control_view)
    TorlevoPlayerMediaController mControlView;

    //播放组件主视图
    @BindView(R.id.torlevo_video_view)
    TorlevoVideoView mVideoView;

    //显示视频缓冲视图
    @BindView(R.id.loading_layout)
    TorlevoLoadingLayout mLoadingLayout;

    //显示视频调节音量视图
    @BindView(R.id.torlevo_player_volume_view)
    TorlevoPlayerVolumeView mVolumeView;

    //显示视频调节亮度视图
    @BindView(R.id.torlevo_player_light_view)
    TorlevoPlayerLightView mLightView;

    //显示视频进度调节视图
    @BindView(R.id.torlevo_player_progress_view)
    TorlevoPlayerProgressView mProgressView;

    //显示视频错误提示视图
    @BindView(R.id.torlevo_player_play_error_view)
    TorlevoPlayerPlayErrorView mErrorView;

    //倍速选择点击回调
    private TorlevoPlayerMediaController.OnSpeedSelectClickListener speedSelectClickListener;

    /**
     * Floating hint shown only while a long press holds playback at double speed; handleLongTouch
     * moves its top margin before showing it.
     */
    @BindView(R.id.torlevo_player_touch_speed_layout)
    TorlevoTouchSpeedLayout mTouchSpeedLayout;

    /**
     * Host callback run after the controller is shown and set up on prepare, so it sees a
     * controller that is already visible.
     */
    private IPolyvOnPreparedListener2 outPreparedListener;

    /**
     * Speed read at the most recent long-press start and written back on release, whether or not
     * the boost was applied.
     */
    private float originalSpeed;

    //视频监听回调接口
    private OnBackClickListener backClickListener;
    /**
     * Like the other listener fields here, this stays null until its setter is called, and each
     * relay checks it for null so that events with no listener are dropped quietly.
     */
    private OnPlayStateClickListener playStateClickListener;
    private OnLockScreenListener screenLockListener;
    private OnScreenModeClickListener screenModeClickListener;
    private OnSlow15ClickListener slow15ClickListener;
    private OnQuick15ClickListener quick15ClickListener;
    private OnSectionClickListener sectionClickListener;
    private OnCollectClickListener collectClickListener;
    private OnPlayBgClickListener playBgClickListener;
    private OnQuizClickListener quizClickListener;


    /**
     * These listeners are read inside callbacks registered once in initVideoView and
     * initErrorView, so swapping them later takes effect without registering again.
     */
    private IPolyvOnCompletionListener2 completionListener;
    private IPolyvOnSeekCompleteListener2 seekCompleteListener;
    private IPolyvOnGestureClickListener gestureClickListener;
    private TorlevoPlayerPlayErrorView.IRetryPlayListener retryPlayListener;
    private TorlevoPlayerPlayErrorView.IShowBackViewListener showBackViewListener;
    private TorlevoPlayerLightView.OnBrightnessChangeListener brightnessChangeListener;
    private TorlevoPlayerVolumeView.OnSoundChangeListener soundChangeListener;

    //跑马灯
    @BindView(R.id.torlevo_marquee_view)
    PolyvMarqueeView mTorlevoMarqueeView;

    /**
     * Stays null until initMarqueeView finds a login token, and is then handed to the video view
     * together with the marquee view.
     */
    private PolyvMarqueeItem marqueeItem = null;

    /**
     * 构造方法
     */
    public TorlevoPlyerView(Context context) {
        // Each constructor ends in initViews, so the children are inflated and linked however the
        // view is created, from code or from XML.
        super(context);
        initViews();
    }

    public TorlevoPlyerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TorlevoPlyerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        // Inflates into this layout as the parent and attaches the result, so the bound children
        // become direct descendants of this view.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.torlevo_video_view_layout, this);
        // Binding has to come before the init calls below, because every one of them uses a
        // @BindView field.
        ButterKnife.bind(this, rootView);

        // The video view is set up first so that the controller, loading, light, volume and
        // progress views that follow are linked to a video view whose controller and buffering
        // indicator are already in place.
        initVideoView();
        initControlView();
        initLoadingView();
        initLightView();
        initVolumeView();
        initProgressView();
        initErrorView();
    }

    /**
     * 初始化播放按钮和seekbar布局
     */
    private void initControlView() {
        // The controller takes the video view both as its configuration source and as the media
        // player that its buttons drive.
        mControlView.initConfig(mVideoView);
        mControlView.setMediaPlayer(mVideoView);
        // Orientation is read only once, when the view is built: landscape shows the ±15 buttons,
        // the play background and the title, and portrait hides all three.
        if (TorlevoScreenUtils.isLandscape(getContext())) {
            mControlView.updateQuickSlow15View(true);
            mControlView.updatePlayBgShow(true);
            mControlView.updateTitleShow(true);
        } else {
            mControlView.updateQuickSlow15View(false);
            mControlView.updatePlayBgShow(false);
            mControlView.updateTitleShow(false);
        }

        // Each controller event below is forwarded to the host listener with the same name,
        // reading the field when the event fires.
        mControlView.setOnBackClickListener(new OnBackClickListener() {
            @Override
            public void onClick() {
                if(backClickListener != null){
                    backClickListener.onClick();
                }
            }
        });
        mControlView.setOnPlayStateClickListener(new OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick(AppConstant.TorlevoPlayMode playMode) {
                if(playStateClickListener != null){
                    playStateClickListener.onPlayStateClick(playMode);
                }
            }
        });
        mControlView.setOnLockScreenListener(new OnLockScreenListener() {
            @Override
            public void OnLockScreen(boolean isLocked) {
                if(screenLockListener != null){
                    screenLockListener.OnLockScreen(isLocked);
                }
            }
        });
        mControlView.setOnSlow15ClickListener(new OnSlow15ClickListener() {
            @Override
            public void onSlow15Click() {
                if(slow15ClickListener != null){
                    slow15ClickListener.onSlow15Click();
                }
            }
        });
        mControlView.setOnQuick15ClickListener(new OnQuick15ClickListener() {
            @Override
            public void onQuick15Click() {
                if(quick15ClickListener != null){
                    quick15ClickListener.onQuick15Click();
                }
            }
        });

        mControlView.setOnSectionClickListener(new OnSectionClickListener() {
            @Override
            public void onSectionClick() {
                if(sectionClickListener != null){
                    sectionClickListener.onSectionClick();
                }
            }
        });

        mControlView.setOnCollectClickListener(new OnCollectClickListener() {
            @Override
            public void onCollectClick() {
                if(collectClickListener != null){
                    collectClickListener.onCollectClick();
                }
            }
        });
        mControlView.setOnSpeedSelectClickListener(new OnSpeedSelectClickListener() {
            @Override
            public void onSpeedSelectClick() {
                if(speedSelectClickListener != null){
                    speedSelectClickListener.onSpeedSelectClick();
                }
            }
        });
        mControlView.setOnPlayBgClickListener(new OnPlayBgClickListener() {
            @Override
            public void onPlayBgClick() {
                if(playBgClickListener != null){
                    playBgClickListener.onPlayBgClick();
                }
            }
        });
        mControlView.setOnQuizClickListener(new OnQuizClickListener() {
            @Override
            public void onQuizClick() {
                if(quizClickListener != null){
                    quizClickListener.onQuizClick();
                }
            }
        });

        mControlView.setOnScreenModeClickListener(new OnScreenModeClickListener() {
            @Override
            public void onClick() {
                if(screenModeClickListener != null){
                    screenModeClickListener.onClick();
                }
            }
        });
    }

    /**
     * 初始化错误view
     */
    private void initErrorView() {
        //播放失败，点击重试回调
        mErrorView.setRetryPlayListener(new TorlevoPlayerPlayErrorView.IRetryPlayListener() {
            // Relays the SDK's play-error reason code unchanged, so the host can decide how to
            // retry for each reason.
            @Override
            public void onRetry(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
                if(retryPlayListener != null){
                    retryPlayListener.onRetry(playErrorReason);
                }
            }
        });
        //播放失败，显示回退按钮回调
        mErrorView.setShowRouteViewListener(new TorlevoPlayerPlayErrorView.IShowBackViewListener() {
            @Override
            public void onBack() {
            }
        });
    }

    /**
     * 初始化显示屏幕亮度view
     */
    private void initLightView() {
        // Brightness, volume and progress views each get the video view for its gesture events and
        // the controller for its visibility and lock state.
        mLightView.init(mVideoView, mControlView);
        mLightView.setOnBrightnessChangeListener(new TorlevoPlayerLightView.OnBrightnessChangeListener() {
            @Override
            public void OnBrightnessChange(String brightness) {
                if(brightnessChangeListener != null){
                    brightnessChangeListener.OnBrightnessChange(brightness);
                }
            }
        });
    }

    /**
     * 初始化显示加载view
     */
    private void initLoadingView() {
        // The loading layout follows buffering on the video view, and it is also set as the
        // buffering indicator in initVideoView.
        mLoadingLayout.bindVideoView(mVideoView);
    }

    /**
     * 初始化显示播放进度view
     */
    private void initProgressView() {
        // Progress view shows the seek position while dragging, using the video view and the
        // controller.
        mProgressView.init(mVideoView, mControlView);
    }

    /**
     * 初始化显示view
     */
    private void initVideoView() {
        // Sets up the SDK's own behaviour before the listeners are attached, so gestures and
        // buffering route to this class's children from the first frame.
        mVideoView.setSeekType(1);
        mVideoView.setMediaController(mControlView);
        mVideoView.setPlayerBufferingIndicator(mLoadingLayout);
        // Turns on gesture detection so that the click, double-click and long-touch listeners
        // below get events at all.
        mVideoView.setNeedGestureDetector(true);

        mVideoView.setAutoContinue(true);

        // Shows the controller on prepare and lets it set up its prepared state before the host is
        // told, so host code can rely on the controller being ready.
        mVideoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                // show() comes before preparedView(), so the controls appear right away once the
                // video can play.
                mControlView.show();
                mControlView.preparedView();

                if (outPreparedListener != null) {
                    outPreparedListener.onPrepared();
                }
            }
        });

        // Completion and seek-complete events go only to the host listeners, and nothing changes
        // in the UI here.
        mVideoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            }
        });

        mVideoView.setOnSeekCompleteListener(new IPolyvOnSeekCompleteListener2() {
            @Override
            public void onSeekComplete() {
                if (seekCompleteListener != null) {
                    seekCompleteListener.onSeekComplete();
                }
            }
        });

        // A single tap toggles the controller; taps are ignored unless the video is playing or has
        // finished or failed, so the controls cannot be opened on a loading screen. The tap
        // position arguments are not used.
        mVideoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean inScreenCenter, boolean clickLeft) {
                // Passes only when playback is possible or has finished or failed; any other state
                // returns at once.
                if (!mVideoView.isInPlaybackState() && !mVideoView.isExceptionCompleted()) {
                    return;
                }
                // Local copy guards against a null controller if a tap comes in before binding.
                TorlevoPlayerMediaController mediaController = mControlView;
                if (mediaController == null) {
                    return;
                }
                if (mediaController.isShowing()) {
                    mediaController.hide();
                } else {
                    mediaController.show();
                }
            }
        });

        // Long-touch events from the video view go to handleLongTouch, which decides on the speed
        // boost from the press state.
        mVideoView.setOnGestureLongTouchListener((isLeft, isPressed, isRemove) -> {
            handleLongTouch(isLeft, isPressed,isRemove);
        });
        // Double tap toggles play and pause, with the same playback-state gate as a single tap,
        // and does nothing while the screen is locked.
        mVideoView.setOnGestureDoubleClickListener(new IPolyvOnGestureDoubleClickListener() {
            @Override
            public void callback() {
                if (!mVideoView.isInPlaybackState() && !mVideoView.isExceptionCompleted()) {
                    return;
                }
                TorlevoPlayerMediaController mediaController = mControlView;
                // A locked controller also blocks double tap, so the lock cannot be bypassed by
                // tapping twice.
                if (mediaController == null || mediaController.isLocked()) {
                    return;
                }
                mediaController.playOrPause();
            }
        });
        //播放出错回调
        mVideoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            // Shows the error view with the reason code and the video view it belongs to, and does
            // so for every error.
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int what) {
                mErrorView.show(what, mVideoView);
                return true;
            }
        });
    }

    /**
     * 初始化设置音量view
     */
    private void initVolumeView() {
        // Volume changes come back as strings and are relayed unchanged to the host listener.
        mVolumeView.init(mVideoView, mControlView);
        mVolumeView.setOnSoundChangeListener(new TorlevoPlayerVolumeView.OnSoundChangeListener() {
            @Override
            public void OnSoundChange(String volume) {
                if(soundChangeListener!=null){
                    soundChangeListener.OnSoundChange(volume);
                }
            }
        });
    }

    /**
     * 如果用户长按，切换2倍速，松开后恢复原倍速
     */
    private void handleLongTouch(boolean isLeft, boolean isPressed, boolean isRemove) {
        // The speed is recorded on every press, so a release always restores what was in effect at
        // that press, even when the boost was skipped.
        if (isPressed) {
            originalSpeed = mVideoView.getSpeed();//存储原来倍速 ，松开后恢复倍速
            // The boost runs only below 2x, while playing, with the controller hidden and
            // unlocked. For example, at 1.25x with the controls hidden, 1.25 is saved and the
            // speed becomes 2; at 2.0x nothing changes.
            if (originalSpeed < 2 && mVideoView.isPlaying()&&!mControlView.isShowing()&&!mControlView.isLocked()) {
                mVideoView.setSpeed(2);
                // The margin is set only when the hint sits in a ConstraintLayout, at 58dp in
                // landscape and 16dp in portrait, converted to pixels for the current density.
                if (mTouchSpeedLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) mTouchSpeedLayout.getLayoutParams()).topMargin = DisplayUtil.dip2px(TorlevoScreenUtils.isLandscape(getContext()) ? 58 : 16);
                }
                mTouchSpeedLayout.show();
            }
        } else {
            // Release puts back the saved speed and writes its text on the controller, so 1.25f
            // gives "1.25x" and 1.0f gives "1.0x" from float-to-string conversion.
            mVideoView.setSpeed(originalSpeed);
            mControlView.setSpeedTxt(originalSpeed+"x");
            mTouchSpeedLayout.hide();
        }
    }

    /**
     * 切换比特率
     */
    public void changeBitRate(PolyvBitRate bitrate) {
        // Hands the bitrate change to the controller, which owns the bitrate switching UI.
        if (mControlView != null) {
            mControlView.changeBitRate(bitrate);
        }
    }


    /**
     * 切换屏幕横屏
     */
    public void changeToLandscape() {
        // Only the controller is told here, and the orientation-dependent buttons set in
        // initControlView are not re-run.
        if (mControlView != null) {
            mControlView.changeToLandscape();
        }
    }

    /**
     * Releases the video view; the view is not meant to play again after this.
     */
    public void destroy() {
        if (mVideoView != null) {
            mVideoView.destroy();
        }
    }

    public TorlevoPlayerMediaController getControlView() {
        return mControlView;
    }

    /**
     * Position and duration fall back to 0 when there is no video view, in the same units the
     * video view reports.
     */
    public int getCurrentPosition() {
        if (mVideoView == null) {
            return 0;
        }
        return mVideoView.getCurrentPosition();
    }

    public int getDuration() {
        if (mVideoView == null) {
            return 0;
        }
        return mVideoView.getDuration();
    }

    /**
     * Returns 0 with no video view, which is different from the 1.0 of normal-speed playback.
     */
    public float getSpeed() {
        if (mVideoView == null) {
            return 0;
        }
        return mVideoView.getSpeed();
    }

    /**
     * An empty string stands for no controller, so callers can display the result without a null
     * check.
     */
    public String getSpeedTxt() {
        if (mControlView != null) {
            return mControlView.getSpeedTxt();
        }
        return "";
    }

    public void hideErrorView() {
        if (mErrorView != null) {
            mErrorView.hide();
        }
    }

    /**
     * 初始化跑马灯
     */
    public void initMarqueeView() {
        // No login token means no marquee at all; marqueeItem stays null and the video view is not
        // given one.
        String token = AppCache.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // The mobile number passes through maskMobile before display, so the watermark shows only
        // the first three and last four digits.
        String userMobile = AppCache.getInstance().getMobile();

        //创建视频跑马灯的项
        marqueeItem = new PolyvMarqueeItem()
                .setStyle(1)
                .setDuration(10000)//跑马灯一个周期所需毫秒值
                .setText(maskMobile(userMobile))//跑马灯显示的文本内容
                .setSize(14)//跑马灯的文本尺寸大小(sp)
                .setColor(Color.WHITE)//跑马灯的文本颜色
                .setTextAlpha(70)//跑马灯的文本透明百分比
                .setInterval(1000)//跑马灯的每部分消失时间间隔(毫秒)
                .setLifeTime(1000)//跑马灯的每部分完全显示的持续时间(毫秒)
                .setTweenTime(1000)//跑马灯的每部分消失时间
                .setHasStroke(true)//跑马灯的文本是否有边框
                .setBlurStroke(true)//跑马灯的文本边框是否模糊
                .setStrokeWidth(3)//跑马灯的文本边框宽度
                .setStrokeColor(Color.BLACK)//跑马灯的文本边框颜色
                .setReappearTime(3000)//跑马灯的消失后再次出现的时间间隔(毫秒)
                .setStrokeAlpha(50);//跑马灯的文本边框透明百分比

        //设置视频跑马灯
        mVideoView.setMarqueeView(this.mTorlevoMarqueeView, this.marqueeItem);
    }

    /**
     * 获取是否播放完成或在错误状态
     */
    public boolean isExceptionCompleted() {
        // Both state checks answer false when there is no video view, matching the gate used in
        // the tap handlers.
        if (mVideoView == null) {
            return false;
        }
        return mVideoView.isExceptionCompleted();
    }

    /**
     * 判断当前是否处于可播放状态
     */
    public boolean isInPlaybackState() {
        if (mVideoView == null) {
            return false;
        }
        return mVideoView.isInPlaybackState();
    }

    public boolean isPlaying() {
        if (mVideoView == null) {
            return false;
        }
        return mVideoView.isPlaying();
    }

    /**
     * Lifecycle calls are forwarded so that the video view can pause and resume with the hosting
     * activity.
     */
    public void onActivityResume() {
        if (mVideoView != null) {
            mVideoView.onActivityResume();
        }
    }

    public void onActivityStop() {
        if (mVideoView != null) {
            mVideoView.onActivityStop();
        }
    }

    public void pause() {
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    /**
     * Goes through the controller instead of the video view so that the controller's play and
     * pause UI stays in step.
     */
    public void playOrPause() {
        if (mControlView != null) {
            mControlView.playOrPause();
        }
    }

    /**
     * 截图
     */
    public Bitmap screenshot() {
        // Returns null when there is no video view; otherwise it is whatever frame the video view
        // captures.
        if (mVideoView == null) {
            return null;
        }
        return mVideoView.screenshot();
    }

    /**
     * 跳转到指定位置
     */
    public void seekTo(int second) {
        // The value is handed to the video view's seekTo unchanged, with no unit conversion.
        if (mVideoView != null) {
            mVideoView.seekTo(second);
        }
    }

    public void setAspectRatio(int ratio) {
        if (mVideoView != null) {
            mVideoView.setAspectRatio(ratio);
        }
    }

    /**
     * Always turns auto-play on; there is no way here to turn it off.
     */
    public void setAutoPlay() {
        if (mVideoView != null) {
            mVideoView.setAutoPlay(true);
        }
    }

    /**
     * These setters only store the listener; the relays registered at construction read the fields
     * when each event fires.
     */
    public void setITorlevoOnCompletionListener2(IPolyvOnCompletionListener2 completionListener){
        this.completionListener = completionListener;
    }

    public void setITorlevoOnGestureClickListener(IPolyvOnGestureClickListener gestureClickListener){
        this.gestureClickListener = gestureClickListener;
    }

    public void setITorlevoOnSeekCompleteListener2(IPolyvOnSeekCompleteListener2 seekCompleteListener){
        this.seekCompleteListener = seekCompleteListener;
    }

    public void setOnBackClickListener(OnBackClickListener backClickListener){
        this.backClickListener = backClickListener;
    }

    /**
     * Handed straight to the controller instead of being stored, so the controller calls it
     * directly.
     */
    public void setOnBitRateClickListenerEnable(TorlevoPlayerMediaController.OnBitRateClickListener bitRateClickListener){
        mControlView.setOnBitRateClickListenerEnable(bitRateClickListener);
    }

    public void setOnBrightnessChangeListener(TorlevoPlayerLightView.OnBrightnessChangeListener brightnessChangeListener){
        this.brightnessChangeListener = brightnessChangeListener;
    }
    public void setOnCollectClickListener(OnCollectClickListener collectClickListener){
        this.collectClickListener = collectClickListener;
    }

    public void setOnPlayBgClickListener(OnPlayBgClickListener playBgClickListener){
        this.playBgClickListener = playBgClickListener;
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener playStateClickListener){
        this.playStateClickListener = playStateClickListener;
    }

    public void setOnQuick15ClickListener(OnQuick15ClickListener quick15ClickListener){
        this.quick15ClickListener = quick15ClickListener;
    }

    public void setOnQuizClickListener(OnQuizClickListener quizClickListener){
        this.quizClickListener = quizClickListener;
    }

    public void setOnScreenLockClickListener(OnLockScreenListener screenLockListener){
        this.screenLockListener = screenLockListener;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener screenModeClickListener){
        this.screenModeClickListener = screenModeClickListener;
    }

    public void setOnSectionClickListener(OnSectionClickListener sectionClickListener){
        this.sectionClickListener = sectionClickListener;
    }

    public void setOnSlow15ClickListener(OnSlow15ClickListener slow15ClickListener){
        this.slow15ClickListener = slow15ClickListener;
    }

    public void setOnSoundChangeListener(TorlevoPlayerVolumeView.OnSoundChangeListener soundChangeListener){
        this.soundChangeListener = soundChangeListener;
    }

    public void setOnSpeedSelectClickListener(OnSpeedSelectClickListener speedSelectClickListener){
        this.speedSelectClickListener = speedSelectClickListener;
    }

    /**
     * Marquee visibility is controlled by the video view, separately from building the marquee
     * item in initMarqueeView.
     */
    public void setOpenMarquee(boolean isEnable){
        mVideoView.setOpenMarquee(isEnable);
    }

    /**
     * Runs after the controller has been shown and prepared in the internal prepare callback.
     */
    public void setOutPreparedListener(IPolyvOnPreparedListener2 outPreparedListener){
        this.outPreparedListener = outPreparedListener;
    }

    public void setRetryPlayListener(TorlevoPlayerPlayErrorView.IRetryPlayListener retryPlayListener){
        this.retryPlayListener = retryPlayListener;
    }

    public void setShowBackViewListener(TorlevoPlayerPlayErrorView.IShowBackViewListener showBackViewListener){
        this.showBackViewListener = showBackViewListener;
    }

    /**
     * Sets only the playback speed; the controller's speed label must be updated separately
     * through setSpeedTxt.
     */
    public void setSpeed(float speed) {
        if (mVideoView != null) {
            mVideoView.setSpeed(speed);
        }
    }

    public void setSpeedTxt(String speed) {
        if (mControlView != null) {
            mControlView.setSpeedTxt(speed);
        }
    }

    /**
     * Selects the video by its id on the video view.
     */
    public void setVid(String vid){
        mVideoView.setVid(vid);
    }

    public void setVideoPath(String videoPath){
        mVideoView.setVideoPath(videoPath);
    }


    /**
     * Starts or resumes through the video view directly, without going through the controller's
     * playOrPause.
     */
    public void start() {
        if (mVideoView != null) {
            mVideoView.start();
        }
    }

    /**
     * Collect, quiz, section and title updates all change the controller only and do nothing
     * before binding.
     */
    public void updateCollectIcon(boolean isCollect) {
        if (mControlView != null) {
            mControlView.updateCollectIcon(isCollect);
        }
    }

    public void updateCollectShow(boolean isCollect) {
        if (mControlView != null) {
            mControlView.updateCollectShow(isCollect);
        }
    }

    public void updateQuizShow(boolean isHasQuiz) {
        if (mControlView != null) {
            mControlView.updateQuizShow(isHasQuiz);
        }
    }


    public void updateSectionView(boolean isPortrait) {
        if (mControlView != null) {
            mControlView.updateSectionView(isPortrait);
        }
    }

    public void updateTitle(String videoTitle) {
        if (mControlView != null) {
            mControlView.updateTitle(videoTitle);
        }
    }

    //隐藏手机号码中间四位数字
    private String maskMobile(String userMobile) {

        // Keeps the first three and last four characters around four asterisks, for example
        // "13812345678" becomes "138****5678". It needs at least four characters; shorter input
        // throws StringIndexOutOfBoundsException, and five or six characters overlap, so "12345"
        // becomes "123****2345".
        return userMobile.substring(0, 3) + "****"
                + userMobile.substring(userMobile.length() - 4, userMobile.length());
    }

    /**
     * Same as setVid(String), but also passes the flag that asks the video view to load only from
     * local storage.
     */
    public void setVid(String vid, boolean isMustFromLocal) {
        mVideoView.setVid(vid, isMustFromLocal);
    }
}
