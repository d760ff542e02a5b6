/*
 * A composite player view that inflates one layout and connects a Polyv-based video view to a
 * media controller, gesture overlays (brightness, volume, progress, long-press speed), a loading
 * indicator, an error view and a marquee. Playback and gesture events from the video view are
 * handled here first, then forwarded to outside listeners stored in fields, and each dispatch
 * method checks for null at event time. Subtitle callbacks write text into three TextViews,
 * cleared by resetSrt and styled from the subtitle data cached once the subtitles are prepared.
 * The constructors call initAllView, which must find the child views before any init step uses
 * them. Most public methods pass through to the video view or controller, mostly with a null
 * guard.
 */
package com.alvevex.ytvip.widget.newplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.srt.PolyvSRTItemVO;
import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnSeekCompleteListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTPreparedListener;
import com.easefun.polyvsdk.video.option.PLVPlayerExtraOption;
import com.easefun.polyvsdk.vo.PolyvSubtitleVO;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.SrtBean;
import com.alvevex.ytvip.ui.course.activity.player.torlevo.TorlevoPlayerLinePopupView;
import com.alvevex.ytvip.utils.TorlevoUtils;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoLoadingLayout;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerLightView;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerPlayErrorView;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerVolumeView;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoScreenUtils;

import java.util.List;
import java.util.Map;

/**
 * Every constructor ends in initAllView, so all child views are inflated, found and wired before
 * the view is returned to its caller.
 */
public class TorlevoPlayerView extends LinearLayout {
    // <editor-fold defaultstate="collapsed" desc="变量">
    private static final String TOP_SUBTITLES = "topSubtitles";
    private static final String BOTTOM_SUBTITLES = "bottomSubtitles";
    private static final String SINGLE_SUBTITLES = "singleSubtitles";
    private TorlevoVideoView videoView;
    private TorlevoLoadingLayout loadingLayout;
    /**
     * Shown only while a long press holds playback at 2x, and also told by onVideoInfo when
     * buffering starts and ends.
     */
    private TorlevoTouchSpeedLayout touchSpeedLayout = null;
    private TorlevoPlayerMediaControllerNew controllerView;
    private TorlevoPlayerLightViewNew lightView;
    private TorlevoPlayerVolumeViewNew volumeView;
    private TorlevoPlayerProgressViewNew progressView;
    private TorlevoPlayerPlayErrorView playErrorView;
    private TorlevoPlayerLinePopupView linePopupView;
    private PolyvMarqueeView marqueeView;

    /**
     * srtTopView and srtBottomView take the double-subtitle text; srtBottomView also takes single
     * bottom-centre lines.
     */
    private TextView srtTopView = null;//上方字幕
    private TextView srtBottomView = null;//下方字幕
    /**
     * Filled only with top-centre lines in single-subtitle mode.
     */
    private TextView topSrtView = null; //中央字幕
    /**
     * Stays null until the SRT-prepared callback runs, and applySubtitleStyle applies no style
     * while it is null.
     */
    private PolyvVideoVO videoVO;//播放器的播放相关信息，包含文件资源链接、字幕等等

    private PolyvVideoView.OnAudioFocusChangeListener audioFocusListener; // 音频焦点监听器
    private TorlevoPlayerVolumeView.OnSoundChangeListener soundChangeListener; // 开启/关闭声音监听器
    private OnDoubleClickDoubleInterceptListener doubleClickInterceptListener; // 双击屏幕拦截监听器

    private TorlevoPlayerMediaControllerNew.ControllerShowListener controllerShowListener; //控制器显示状态回调
    private TorlevoPlayerMediaController.OnSlow15ClickListener slow15ClickListener; //慢15点击回调
    private TorlevoPlayerMediaController.OnQuick15ClickListener quick15ClickListener; //快15点击回调
    private TorlevoPlayerMediaControllerNew.OnPreviousNextClickListener previousNextClickListener; //上一个下一个点击监听
    private TorlevoPlayerMediaController.OnLockScreenListener lockScreenListener;
    private TorlevoPlayerMediaController.OnPlayStateClickListener playStateClickListener;
    private TorlevoPlayerMediaControllerNew.OnSrtSwitchListener srtSwitchListener;
    private TorlevoPlayerMediaController.OnSpeedSelectClickListener speedSelectClickListener; //选中速度回调
    private TorlevoPlayerMediaController.OnPlayBgClickListener playBgClickListener; //背景播放点击回调
    private TorlevoPlayerMediaController.OnScreenModeClickListener screenModeClickListener;
    private TorlevoPlayerMediaControllerNew.OnChangeScreenDirection changeScreenDirectionListener; //横竖屏切换
    /**
     * Static, so all instances share one timestamp. It is set when a seek starts and read when
     * info code 10008 arrives, which gives the logged load time.
     */
    public static long startTime;

    /*****回调******/
    private IPolyvOnPreparedListener2 preparedListener; // 视频准备完成监听器
    private IPolyvOnCompletionListener2 completionListener;
    private IPolyvOnSeekCompleteListener2 seekCompleteListener;
    private IPolyvOnGestureClickListener gestureClickListener;

    private TorlevoPlayerPlayErrorView.IRetryPlayListener retryPlayListener;
    private TorlevoPlayerPlayErrorView.IShowBackViewListener showBackViewListener;
    private TorlevoPlayerLightView.OnBrightnessChangeListener brightnessChangeListener;

    /**
     * Captured at each long-press start and written back to the player when the press ends.
     */
    private float savedSpeed;//长按前的播放倍速
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="构造">
    public TorlevoPlayerView(Context context) {
        super(context);
        initAllView();
    }

    public TorlevoPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAllView();
    }

    public TorlevoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAllView();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="分发回调事件">
    private void notifySrtSwitch() {
        if (srtSwitchListener != null) {
                srtSwitchListener.onSrtSwitch();

        }
    }



    private void dispatchRetry(final int errorCode) {
        if (retryPlayListener != null) {
            retryPlayListener.onRetry(errorCode);
        }
    }

    /**
     * 分发亮度改变监听
     *
     * @param content 改变文本
     */
    private void dispatchBrightnessChange(String content) {
        if (brightnessChangeListener != null) {
            brightnessChangeListener.OnBrightnessChange(content);
        }
    }

    /**
     * The controller is shown and set to its prepared state, and old subtitle text is cleared,
     * before the outside prepared listener runs, so that listener sees a fresh UI.
     */
    private void onVideoPrepared() {
        controllerView.show();
        controllerView.preparedView();
        resetSrt();
        if (preparedListener != null) {
            preparedListener.onPrepared();
        }
    }

    private void dispatchCompletion() {
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }

    private void dispatchSeekComplete() {
        if (seekCompleteListener != null) {
            seekCompleteListener.onSeekComplete();
        }
    }

    /**
     * 点击视频区域事件，切换控制器的显示状态
     */
    private void onGestureClick(boolean start, boolean end) {
        if (videoView.isInPlaybackState() || videoView.isExceptionCompleted()) {
            if (controllerView != null) {
                if (controllerView.isShowing()) {
                    controllerView.hide();
                } else {
                    controllerView.show();
                }
            }
        }
    }


    /**
     * 双击视频区域事件
     */
    private void onGestureDoubleClick() {
        if (!videoView.isPlaying() && (doubleClickInterceptListener != null && doubleClickInterceptListener.intercept())) {
            return;
        }
        // A locked controller blocks play/pause by double tap.
        if (videoView.isInPlaybackState() || videoView.isExceptionCompleted()) {
            if (controllerView != null && !controllerView.isLocked()) {
                controllerView.playOrPause();
            }
        }
    }

    /**
     * 长按触摸监听
     *
     * @param leftSide 是否左侧按下
     * @param start    是否开始长按（否则为长按结束）
     * @param end      是否结束
     */
    private void onGestureLongTouch(boolean leftSide, boolean start, boolean end) {
        if (start) {
            savedSpeed = videoView.getSpeed();
            //低于2倍速时长按切换为2倍速
            if (savedSpeed < 2 && videoView.isPlaying() && !controllerView.isShowing() && !controllerView.isLocked()) {
                videoView.setSpeed(2f);
                // The hint sits 58dp from the top in landscape and 16dp in portrait. The margin is
                // set only when the parent is a ConstraintLayout.
                if (touchSpeedLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) touchSpeedLayout.getLayoutParams()).topMargin = DisplayUtil.dip2px(TorlevoScreenUtils.isLandscape(getContext()) ? 58f : 16f);
                }
                touchSpeedLayout.show();
            }
        } else {
            videoView.setSpeed(savedSpeed);
            controllerView.setSpeedTxt(savedSpeed + "x");
            touchSpeedLayout.hide();
        }
    }

    /**
     * Always returns true, whatever the code, including codes with no case here.
     */
    private boolean onVideoInfo(int what, int extra) {
        switch (what) {
            //开始缓冲
            case 701:
                touchSpeedLayout.updateStatus(true);
                break;
            //缓冲结束
            case 702:
                touchSpeedLayout.updateStatus(false);
                break;
            //拖动后开始渲染
            case 10008:
                // The elapsed time runs from the last seek start recorded in startTime up to the
                // first render after that seek.
                Log.d("\u52a0\u8f7d\u8017\u65f6\uff1a", System.currentTimeMillis() - startTime + "ms");
                break;
        }
        return true;
    }

    /**
     * Shows the error view for the given code and reports the error as handled by returning true.
     */
    private boolean onVideoPlayError(int errorCode) {
        playErrorView.show(errorCode, videoView);
        return true;
    }

    private void dispatchAudioFocusChange(IPolyvVideoView torlevoVideoView, int focusChange) {
        if (audioFocusListener != null) {
            audioFocusListener.onAudioFocusChange(torlevoVideoView, focusChange);
        }
    }

    /**
     * 分发声音改变监听
     *
     * @param content 改变文本
     */
    private void dispatchSoundChange(String content) {
        if (soundChangeListener != null) {
            soundChangeListener.OnSoundChange(content);
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="功能函数">
    private void applySubtitleStyle(TextView textView, String subtitlesPosition) {

        if (videoVO != null && videoView.getSubtitles().size() > 0) {
            PolyvSubtitleVO torlevoSubtitleVO = null;
            for (PolyvSubtitleVO subtitleVO : videoView.getSubtitles()) {
                // Single mode matches an entry with an empty position. Bottom and top match the
                // exact strings "bottom" and "top".
                if (subtitlesPosition.equals(SINGLE_SUBTITLES) && TextUtils.isEmpty(subtitleVO.getPosition())) {
                    torlevoSubtitleVO = subtitleVO;
                    break;
                } else if (subtitlesPosition.equals(BOTTOM_SUBTITLES) && subtitleVO.getPosition().equals("bottom")) {
                    torlevoSubtitleVO = subtitleVO;
                    break;
                } else if (subtitlesPosition.equals(TOP_SUBTITLES) && subtitleVO.getPosition().equals("top")) {
                    torlevoSubtitleVO = subtitleVO;
                    break;
                }
            }
            if (torlevoSubtitleVO == null) {
                return;
            }
            String font_color = torlevoSubtitleVO.getFontColor();
            int font_size = torlevoSubtitleVO.getFontSize();
            String backgroundColor = torlevoSubtitleVO.getBackgroundColor();

            Log.d("font_color_bg","font_color="+font_color+"--------backgroundColor="+backgroundColor);

            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything it cannot parse.
            textView.setTextColor(Color.parseColor(font_color));
            textView.setBackgroundColor(Color.parseColor(backgroundColor));
            // The font size is passed as a plain number, so TextView treats it as scaled pixels.
            textView.setTextSize(font_size);
            // The three checks run in order, so when both bold and italic are set the last call
            // wins with BOLD_ITALIC. With neither set, the typeface is left as it was.
            if (torlevoSubtitleVO.isFontBold()) {
                textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            }
            if (torlevoSubtitleVO.isFontItalics()) {
                textView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
            }
            if (torlevoSubtitleVO.isFontBold() && torlevoSubtitleVO.isFontItalics()) {
                textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
            }
        }
    }


    /**
     * Returns the first three and last four characters with four asterisks between them. Example:
     * "12345678901" becomes "123****8901". Input that is null or shorter than four characters
     * throws inside the try, and an empty string is returned.
     */
    private String maskMobile(String mobile) {
        String maskMobile = "";
        try {
            maskMobile = mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maskMobile;
    }

    /**
     * 分发播放状态切换监听
     *
     * @param playMode 播放状态切换监听
     */
    private void dispatchPlayStateClick(AppConstant.TorlevoPlayMode playMode) {
        if (playStateClickListener != null) {
            playStateClickListener.onPlayStateClick(playMode);
        }
    }

    /**
     * Registered as the controller's lock callback in initControlView, and forwards to the same
     * listener as dispatchLockScreenChange.
     */
    private void dispatchLockScreen(boolean isLock) {
        if (lockScreenListener != null) {
            lockScreenListener.OnLockScreen(isLock);
        }
    }

    /**
     * 慢15点击回调监听
     */
    private void dispatchSlow15Click() {
        if (slow15ClickListener != null) {
            slow15ClickListener.onSlow15Click();
        }
    }

    /**
     * 快15点击回调监听
     */
    private void dispatchQuick15Click() {
        if (quick15ClickListener != null) {
            quick15ClickListener.onQuick15Click();
        }
    }

    private void dispatchSpeedSelectClick() {
        if (speedSelectClickListener != null) {
            speedSelectClickListener.onSpeedSelectClick();
        }
    }

    private void dispatchPlayBgClick() {
        if (playBgClickListener != null) {
            playBgClickListener.onPlayBgClick();
        }
    }

    /**
     * Registered again for the same controller lock event later in initControlView, with the same
     * effect as dispatchLockScreen.
     */
    private void dispatchLockScreenChange(boolean isLock) {
        if (lockScreenListener != null) {
            lockScreenListener.OnLockScreen(isLock);
        }
    }

    private void dispatchChangeScreenDirection() {
        if (changeScreenDirectionListener != null) {
            changeScreenDirectionListener.onChange();
        }
    }

    private void dispatchControllerShow(int status) {
        if (controllerShowListener != null) {
            controllerShowListener.show(status);
        }
    }


    /**
     * Only updates the controller's bit-rate display; the video view is not called here.
     */
    public void changeBitRate(PolyvBitRate bitRate) {
        if (controllerView != null) {
            controllerView.changeBitRate(bitRate);
        }
    }

    /**
     * Clears the displayed subtitle lines first, so text from the old state never stays on screen.
     * It then switches SRT rendering on only for SrtStatus.ON and updates the controller's switch
     * UI.
     */
    public void changeSrtSwitchStatus(SrtBean.Source source,SrtStatus status) {
        resetSrt();
        videoView.setOpenSRT(status == SrtStatus.ON);
        controllerView.changeSrtSwitchStatus(source,status);
    }

    public void changeToLandscape() {
        if (controllerView != null) {
            controllerView.changeToLandscape();
        }
    }

    public void changeToPortrait() {
        if (controllerView != null) {
            controllerView.changeToPortrait();
        }
    }

    /**
     * While hidden, gestures on the video view are turned off, so taps, double taps and long
     * presses do nothing.
     */
    public void changeToSmallHome(boolean hide) {
        videoView.setNeedGestureDetector(!hide);
        controllerView.hideFullScreen(hide);
        controllerView.changeToSmallHome(hide);

    }

    /**
     * Same gesture rule as changeToSmallHome, but the controller is switched to its small-window
     * layout.
     */
    public void changeToSmallWindow(boolean hide) {
        videoView.setNeedGestureDetector(!hide);
        controllerView.hideFullScreen(hide);
        controllerView.changeToSmallWindow(hide);
    }

    /**
     * 关闭声音（如果开启状态的话）
     */
    public void closeSound() {
        videoView.closeSound();
    }

    /**
     * Returns null when the video view is missing; otherwise returns whatever vid the video view
     * reports.
     */
    public String currentVid() {
        return videoView != null ? videoView.getCurrentVid() : null;
    }

    public void destroy() {
        if (videoView != null) {
            videoView.destroy();
        }
    }

    /**
     * Converts the player's integer bit rate to a PolyvBitRate via PolyvBitRate.getBitRate.
     */
    public PolyvBitRate getBitRate() {
        return videoView != null ? PolyvBitRate.getBitRate(videoView.getBitRate()) : null;
    }

    public TorlevoPlayerMediaControllerNew getControllerView() {
        return controllerView;
    }

    /**
     * 获取当前播放位置
     *
     * @return
     */
    public int getCurrentPosition() {
        // Returns 0 instead of throwing when there is no video view; getDuration follows the same
        // rule.
        return videoView == null ? 0 : videoView.getCurrentPosition();
    }

    /**
     * 获取视频总时长
     *
     * @return
     */
    public int getDuration() {
        return videoView == null ? 0 : videoView.getDuration();
    }

    public TorlevoPlayerMediaControllerNew.OnPreviousNextClickListener getOnPreviousNextClickListener() {
        return previousNextClickListener;
    }

    public float getSpeed() {
        return videoView == null ? 0f : videoView.getSpeed();
    }

    /**
     * Returns an empty string rather than null, so callers can append it safely.
     */
    public String getSpeedTxt() {
        if (controllerView != null) {
            return controllerView.getSpeedTxt();
        }
        return "";
    }

    public void hideErrorView() {
        if (playErrorView != null) {
            playErrorView.hide();
        }
    }

    /**
     * 初始化所有视图
     */
    protected void initAllView() {
        // The layout is inflated into this LinearLayout itself, so findViewById in initView finds
        // its children directly.
        LayoutInflater.from(getContext()).inflate(R.layout.torlevo_video_view_layout_new, this);

        initView();
        initVideoView();
        initControlView();
        initLoadingLayout();
        initLightView();
        initVolumeView();
        initProgressView();
        initErrorView();
    }

    /**
     * 初始化控制器提示view
     */
    protected void initControlView() {
        controllerView.initConfig(this);
        controllerView.setMediaPlayer(videoView);


        // The lambda parameter is the play mode, not a listener, despite its name.
        controllerView.setOnPlayStateClickListener(playStateClickListener -> dispatchPlayStateClick(playStateClickListener));
        //参数isLock表示是否锁屏
        controllerView.setOnLockScreenListener(isLock -> dispatchLockScreen(isLock));

        controllerView.setOnSlow15ClickListener(() -> dispatchSlow15Click());

        controllerView.setOnQuick15ClickListener(() -> dispatchQuick15Click());

        // Next and previous are forwarded only when an outside listener is set; without one the
        // clicks are dropped.
        controllerView.setOnPreviousNextClickListener(new TorlevoPlayerMediaControllerNew.OnPreviousNextClickListener() {
            @Override
            public void onNext() {
                if (previousNextClickListener != null) {
                    previousNextClickListener.onNext();
                }
            }

            @Override
            public void onPrevious() {
                if (previousNextClickListener != null) {
                    previousNextClickListener.onPrevious();
                }
            }
        });

        controllerView.setOnSpeedSelectClickListener(() -> dispatchSpeedSelectClick());
        controllerView.setOnPlayBgClickListener(() -> dispatchPlayBgClick());
        // This registers the controller's lock callback a second time, now through
        // dispatchLockScreenChange.
        controllerView.setOnLockScreenListener(isLock -> dispatchLockScreenChange(isLock));
        controllerView.setOnChangeScreenDirection(() -> dispatchChangeScreenDirection());
        controllerView.setControllerShowListener(status -> dispatchControllerShow(status));
        controllerView.setOnSrtSwitchListener(()->notifySrtSwitch());
    }

    /**
     * 初始化播放错误提示view
     */
    protected void initErrorView() {
        playErrorView.setRetryPlayListener(errorCode -> dispatchRetry(errorCode));
        // The show-route callback is given an empty body, so that event has no effect here.
        playErrorView.setShowRouteViewListener(() -> {});
        //点击切换线路时显示线路选择
        playErrorView.setSwitchRouteListener(() -> showLinePopupView());
    }

    /**
     * 初始化亮度调节提示view
     */
    protected void initLightView() {
        // The brightness overlay gets both the video view and the controller, and reports its text
        // through dispatchBrightnessChange.
        lightView.init(videoView, controllerView);
        lightView.setOnBrightnessChangeListener(content -> dispatchBrightnessChange(content));
    }

    /**
     * 初始化缓冲view
     */
    protected void initLoadingLayout() {
        loadingLayout.bindVideoView(videoView);
    }

    /**
     * With no stored token the marquee is never attached, and the video view shows none.
     */
    public void initMarqueeView() {
        if (TextUtils.isEmpty(AppCache.getInstance().getToken())) {
            return;
        }
        // The marquee text is the masked mobile number from AppCache. If masking fails it is an
        // empty string.
        videoView.setMarqueeView(marqueeView,new PolyvMarqueeItem()
                .setStyle(1)//样式
                .setDuration(10000)//持续时间
                .setText(maskMobile(AppCache.getInstance().getMobile()))
                .setSize(14)
                .setColor(Color.WHITE)
                .setTextAlpha(70)
                .setInterval(1000)
                .setLifeTime(1000)
                .setTweenTime(1000)
                .setHasStroke(true)
                .setBlurStroke(true)
                .setStrokeWidth(3)
                .setStrokeColor(Color.BLACK)
                .setReappearTime(3000)
                .setStrokeAlpha(50));
    }

    /**
     * 初始化进度调节提示view
     */
    protected void initProgressView() {
        // Like the light and volume overlays, the progress overlay reads from the same video view
        // and controller.
        progressView.init(videoView, controllerView);
    }

    /**
     * 初始化视频view
     */
    protected void initVideoView() {
        //设置拖动进度的方式
        videoView.setSeekType(1);
        // <editor-fold defaultstate="collapsed" desc="基本参数设置">
        videoView.setMediaController(controllerView);
        // Buffering state is shown by the loading layout, which initLoadingLayout also binds to
        // this video view.
        videoView.setPlayerBufferingIndicator(loadingLayout);
        videoView.setNeedGestureDetector(true); // 设置需要手势操作

        videoView.setPlayerExtraOption(PLVPlayerExtraOption.ENABLE_KEY_FRAME_SEEK, "1"); // 基于IJK拖动时只能拖动到关键帧的问题，打开此选项，拖动时可以拖动到更准确的位置
        videoView.setPlayerExtraOption(PLVPlayerExtraOption.SKIP_ACCURATE_SEEK_AT_START, "1"); // 播放视频前基于IJK要先从头播放的问题，打开此选项，就可以不先从头播放直接拖动到指定位置

        // Resume-from-last-position is off by default; callers can turn it on with
        // setAutoContinue.
        videoView.setAutoContinue(false); // 禁止视频断点续播的功能（退出播放器后，下次播放同一个视频时，是否接上次的位置继续播放)
        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="播放器回调事件设置">
        videoView.setOnPreparedListener(() -> onVideoPrepared());
        videoView.setOnCompletionListener(() -> dispatchCompletion());
        videoView.setOnSeekCompleteListener(() -> dispatchSeekComplete());
        // Stores the seek start time in the static startTime for the load-time log in onVideoInfo.
        videoView.setOnSeekStartListener((seekPosition) -> {
            startTime = System.currentTimeMillis();
        });
        videoView.setOnGestureClickListener((start, end) -> onGestureClick(start, end));
        videoView.setOnGestureDoubleClickListener(() -> onGestureDoubleClick());
        videoView.setOnGestureLongTouchListener((leftSide, start, end) -> onGestureLongTouch(leftSide, start, end));
        videoView.setOnInfoListener((what, extra) -> onVideoInfo(what, extra));
        // The cast picks the error-listener overload that receives only an error code.
        videoView.setOnVideoPlayErrorListener((IPolyvOnVideoPlayErrorListener2) errorCode -> onVideoPlayError(errorCode));
        videoView.setOnAudioFocusChangeListener((torlevoVideoView, focusChange) -> dispatchAudioFocusChange(torlevoVideoView, focusChange));

        // 字幕事件回调
        videoView.setOnVideoSRTPreparedListener(new IPolyvOnVideoSRTPreparedListener() {
            @Override
            public void onVideoSRTPrepared() {
                videoVO = videoView.getVideo();
                videoView.changeSRTMode(true);
            }
        });
        // Each callback clears all three lines, then writes the new ones, and finally makes the
        // views visible.
        videoView.setOnVideoSRTListener(new TorlevoVideoView.OnVideoSRTListener() {
            @Override
            public void onVideoSRT(@Nullable List<PolyvSRTItemVO> list) {

                //手动关闭绑定的字幕时，需要对数据先进行清空
                resetSrt();
                //字幕实体类
                if (list != null) {
                    // With several items in the list, each later item overwrites the earlier text,
                    // so only the last bottom-centre and last top-centre line remain.
                    for (PolyvSRTItemVO vo : list) {
                        //isBottomCenterSubTitle标记是否底部字幕
                        if (vo.isBottomCenterSubTitle()) {
                            // Bottom lines use the style of the entry with no position, the
                            // single-subtitle style.
                            applySubtitleStyle(srtBottomView, SINGLE_SUBTITLES);
                            srtBottomView.setText(vo.getSubTitle());
                        } else if (vo.isTopCenterSubTitle()) {
                            // Top-centre lines get text only; no style is applied to topSrtView.
                            topSrtView.setText(vo.getSubTitle());
                        }
                    }
                }
                // Both views are made visible even when the list is null; in that case they show
                // the empty text set by resetSrt.
                srtBottomView.setVisibility(View.VISIBLE);
                topSrtView.setVisibility(View.VISIBLE);
            }

            // The map keys are expected to be TOP_SUBTITLES or BOTTOM_SUBTITLES. Entries under any
            // other key are skipped, and null lists are passed over.
            @Override
            public void onVideoSRTWithDouble(@Nullable Map<String, List<PolyvSRTItemVO>> listMap) {
                //手动关闭绑定的字幕时，需要对数据先进行清空
                resetSrt();
                //Map中key值，valu中字幕实体类
                if (listMap != null)
                for (Map.Entry<String, List<PolyvSRTItemVO>> entry : listMap.entrySet()) {
                    if (entry.getValue() == null) {
                        continue;
                    }
                    for (PolyvSRTItemVO vo : entry.getValue()) {
                        // For each item the style is applied again, and then its text replaces the
                        // text of the item before it.
                        if (entry.getKey().equals(TOP_SUBTITLES)) {
                            //请根据topSubtitles或bottomSubtitles获取对应的样式
                            applySubtitleStyle(srtTopView, TOP_SUBTITLES);
                            srtTopView.setText(vo.getSubTitle());
                        }

                        if (entry.getKey().equals(BOTTOM_SUBTITLES)) {
                            //请根据topSubtitles或bottomSubtitles获取对应的样式
                            applySubtitleStyle(srtBottomView, BOTTOM_SUBTITLES);
                            srtBottomView.setText(vo.getSubTitle());
                        }

                    }
                }
                // topSrtView is not made visible here, only the two double-subtitle views.
                srtBottomView.setVisibility(View.VISIBLE);
                srtTopView.setVisibility(View.VISIBLE);
            }
        });

        // </editor-fold>
    }

    /**
     * 获取资源
     */
    protected void initView() {
        videoView = findViewById(R.id.torlevo_video_view);
        loadingLayout = findViewById(R.id.loading_layout);
        touchSpeedLayout = findViewById(R.id.torlevo_player_touch_speed_layout);
        controllerView = findViewById(R.id.control_view);
        lightView = findViewById(R.id.torlevo_player_light_view);
        volumeView = findViewById(R.id.torlevo_player_volume_view);
        progressView = findViewById(R.id.torlevo_player_progress_view);
        playErrorView = findViewById(R.id.torlevo_player_play_error_view);
        marqueeView = findViewById(R.id.torlevo_marquee_view);
        srtTopView = findViewById(R.id.srt_top);
        srtBottomView = findViewById(R.id.srt_bottom);
        topSrtView = findViewById(R.id.top_srt);
    }

    /**
     * 初始化声音调节提示view
     */
    protected void initVolumeView() {
        // Sound-change text from the volume overlay is forwarded to the outside sound listener.
        volumeView.init(videoView, controllerView);
        volumeView.setOnSoundChangeListener(content -> dispatchSoundChange(content));
    }

    /**
     * 判断是否是异常完成状态
     *
     * @return
     */
    public boolean isExceptionCompleted() {
        // isExceptionCompleted, isInPlaybackState and isPlaying all return false when there is no
        // video view.
        return videoView == null ? false : videoView.isExceptionCompleted();
    }

    /**
     * 判断是否处于可播放状态
     *
     * @return
     */
    public boolean isInPlaybackState() {
        return videoView == null ? false : videoView.isInPlaybackState();
    }

    /**
     * 判断是否是正在播放的状态
     *
     * @return
     */
    public boolean isPlaying() {
        return videoView == null ? false : videoView.isPlaying();
    }

    public void onActivityResume() {
        if (videoView != null) {
            videoView.onActivityResume();
        }
    }

    public void onActivityStop() {
        if (videoView != null) {
            videoView.onActivityStop();
        }
    }

    /**
     * 开启声音（如果已关闭的话）
     */
    public void openSound() {
        // Unlike most pass-through methods here, this calls the video view without a null check.
        videoView.openSound();
    }

    /**
     * TorlevoVideoView 的pause方法
     */
    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    public void playOrPause() {
        if (controllerView != null) {
            controllerView.playOrPause();
        }
    }

    /**
     * Clears the text of all three subtitle views but leaves their visibility as it is.
     */
    public void resetSrt(){
        if(srtBottomView != null){
            srtBottomView.setText("");
        }
        if(srtTopView != null){
            srtTopView.setText("");
        }
        if(topSrtView != null){
            topSrtView.setText("");
        }
    }

    /**
     * Returns null when there is no video view; otherwise returns the video view's screenshot.
     */
    public Bitmap screenshot() {
        return videoView == null ? null : videoView.screenshot();
    }

    public void seekTo(int position) {
        if (videoView != null) {
            videoView.seekTo(position);
        }
    }

    /**
     * 设置放大当前屏幕还是有黑边的
     * @param model
     */
    public void setAspectRatio(int model) {
        // The model value is passed unchanged to the video view's setAspectRatio.
        if (videoView != null) {
            videoView.setAspectRatio(model);
        }
    }

    /**
     * 设置音频焦点变化监听
     *
     * @param audioFocusListener
     */
    public void setAudioFocusChangeListener(PolyvVideoView.OnAudioFocusChangeListener audioFocusListener) {
        this.audioFocusListener = audioFocusListener;
    }

    /**
     * 设置是否断点续播
     *
     * @param autoContinue
     */
    public void setAutoContinue(boolean autoContinue) {
        if (videoView != null) {
            videoView.setAutoContinue(autoContinue);
        }
    }

    /**
     * 设置是否断点续播
     *
     * @param autoPlay
     */
    public void setAutoContinuePlay(boolean autoPlay) {
        if (videoView != null) {
            videoView.setAutoContinue(autoPlay);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        if (videoView != null) {
            videoView.setAutoPlay(autoPlay);
        }
    }

    public void setControllerShowListener(TorlevoPlayerMediaControllerNew.ControllerShowListener controllerShowListener) {
        this.controllerShowListener = controllerShowListener;
    }

    /**
     * The listener is kept here for onGestureDoubleClick and also handed to the controller, so
     * both places consult the same interceptor.
     */
    public void setDoubleClickDoubleInterceptListener(OnDoubleClickDoubleInterceptListener doubleClickInterceptListener) {
        this.doubleClickInterceptListener = doubleClickInterceptListener;
        if (controllerView != null) {
            controllerView.setDoubleClickDoubleInterceptListener(doubleClickInterceptListener);
        }
    }

    /**
     * set播放完成后的事件
     *
     * @param completionListener
     */
    public void setITorlevoOnCompletionListener2(IPolyvOnCompletionListener2 completionListener) {
        this.completionListener = completionListener;
    }


    public void setITorlevoOnSeekCompleteListener2(IPolyvOnSeekCompleteListener2 seekCompleteListener) {
        this.seekCompleteListener = seekCompleteListener;
    }

    public void setOnBitRateClickListenerEnable(TorlevoPlayerMediaControllerNew.OnBitRateClickListener onBitRateClickListener) {
        // Forwards straight to the controller without a null check.
        controllerView.setOnBitRateClickListenerEnable(onBitRateClickListener);
    }

    public void setOnChangeScreenDirectionListener(TorlevoPlayerMediaControllerNew.OnChangeScreenDirection onChangeScreenDirection) {
        this.changeScreenDirectionListener = onChangeScreenDirection;
    }

    public void setOnPlayBgClickListener(TorlevoPlayerMediaController.OnPlayBgClickListener onPlayBgClickListener) {
        this.playBgClickListener = onPlayBgClickListener;
    }


    public void setOnPlayStateClickListener(TorlevoPlayerMediaController.OnPlayStateClickListener onPlayStateClickListener) {
        this.playStateClickListener = onPlayStateClickListener;
    }

    public void setOnPreviousNextClickListener(TorlevoPlayerMediaControllerNew.OnPreviousNextClickListener previousNextClickListener) {
        this.previousNextClickListener = previousNextClickListener;
    }

    /*************Listener*****************/
    public void setOnQuick15ClickListener(TorlevoPlayerMediaController.OnQuick15ClickListener quick15ClickListener) {
        this.quick15ClickListener = quick15ClickListener;
    }

    public void setOnSlow15ClickListener(TorlevoPlayerMediaController.OnSlow15ClickListener slow15ClickListener) {
        this.slow15ClickListener = slow15ClickListener;
    }

    public void setOnSpeedSelectClickListener(TorlevoPlayerMediaController.OnSpeedSelectClickListener onSpeedSelectClickListener) {
        this.speedSelectClickListener = onSpeedSelectClickListener;
    }
    public void setOnSrtSwitchListener(TorlevoPlayerMediaControllerNew.OnSrtSwitchListener onSrtSwitchListener) {
        this.srtSwitchListener = onSrtSwitchListener;
    }

    /**
     * 是否打开跑马灯开关
     *
     * @param openMarquee
     */
    public void setOpenMarquee(boolean openMarquee) {
        // Only toggles the marquee on the video view; the marquee content comes from
        // initMarqueeView.
        videoView.setOpenMarquee(openMarquee);
    }

    /**
     * set播放准备的时候事件
     * @param outPreparedListener
     */
    public void setOutPreparedListener(IPolyvOnPreparedListener2 outPreparedListener) {
        this.preparedListener = outPreparedListener;
    }

    /**
     * 设置左右声道音量
     * @param leftVolume
     * @param rightVolume
     */
    public void setPlayerVolume(int leftVolume, int rightVolume) {
        // Volumes go straight to the IJK media player, and nothing happens until that player
        // exists.
        if (videoView != null && videoView.getIjkMediaPlayer() != null) {
            videoView.getIjkMediaPlayer().setVolume(leftVolume, rightVolume);
        }
    }

    /**
     * 设置重试播放监听器
     * @param retryPlayListener 重试播放监听器
     */
    public void setRetryPlayListener(TorlevoPlayerPlayErrorView.IRetryPlayListener retryPlayListener) {
        this.retryPlayListener = retryPlayListener;
    }

    /**
     * 设置是否禁止截屏
     * @param activity
     * @param disable
     */
    public void setScreenCAP(Activity activity, boolean disable) {
        if (videoView != null) {
            // Forwards the activity and flag to the video view's disableScreenCAP.
            videoView.disableScreenCAP(activity, disable);
        }
    }



    public void setSmallCloseListener(View.OnClickListener smallCloseListener) {
        if (controllerView != null) {
            controllerView.setSmallCloseListener(smallCloseListener);
        }
    }



    public void setSpeed(float speed) {
        if (videoView != null) {
            videoView.setSpeed(speed);
        }
    }

    public void setSpeedTxt(String txt) {
        if (controllerView != null) {
            controllerView.setSpeedTxt(txt);
        }
    }

    public void setVid(String vid) {
        // Delegates with a start position of 0, so the video plays from the beginning.
        setVid(vid, 0L);
    }

    public void setVid(String vid, boolean mustFromLocal) {
        // Unlike setVid(String, long), this sets the vid at once, with no delay, no error-view
        // reset and no seek-start update.
        videoView.setVid(vid, mustFromLocal);
    }

    /**
     * 设置当前视频的路径，直接播放本地视频
     * @param videoPath
     */
    public void setVideoPath(String videoPath) {
        // An empty or null path is ignored, and the current video is kept.
        if(TextUtils.isEmpty(videoPath)){
            return;
        }
        videoView.setVideoPath(videoPath);

    }

    /**
     * 显示线路
     */
    public void showLinePopupView() {
        // The popup is created once and reused for later calls.
        if (linePopupView == null) {
            this.linePopupView = new TorlevoPlayerLinePopupView(getContext());
        }
        // The popup receives the video view with its current vid and bit rate, so the choice of
        // line starts from what is playing now.
        linePopupView.show(videoView, videoView.getCurrentVid(), videoView.getBitRate());
    }

    /**
     * 播放
     */
    public void start() {
        if (videoView != null) {
            videoView.start();
        }
    }

    public void updateBitRateView(boolean useRate) {
        if (controllerView != null) {
            controllerView.updateBitRateView(useRate);
        }
    }

    public void updateNextView(boolean useNext) {
        if (controllerView != null) {
            controllerView.updateNextView(useNext);
        }

    }

    public void updatePreviousNextView(boolean usePreviousNext) {
        if (controllerView != null) {
            controllerView.updatePreviousNextView(usePreviousNext);
        }
    }

    public void updateQuickSlow15View(boolean usePlaySpeedToggle) {
        if (controllerView != null) {
            controllerView.updateQuickSlow15View(usePlaySpeedToggle);
        }
    }

    /**
     * 设置视频的vid信息
     *
     * @param vid
     * @param seekAtStart 设置播放开始时候时间
     */
    public void setVid(final String vid, long seekAtStart) {
        if (TextUtils.isEmpty(vid)) {
            return;
        }

        playErrorView.hide();
        //根据配置开启或关闭httpDNS
        PolyvSDKClient.getInstance().enableHttpDns(TorlevoUtils.isEnableHttpDns());
        // Any value not above zero becomes 0L. Example: seekAtStart of -500 starts at 0, and 30000
        // is passed through as it is.
        if (seekAtStart > 0) {
            videoView.setSeekAtStart(seekAtStart);
        } else {
            videoView.setSeekAtStart(0L);
        }

        // 延迟100毫秒再设置vid
        videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                videoView.setVid(vid);
            }
        }, 100L);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="回调接口">
    public interface OnDoubleClickDoubleInterceptListener {
        boolean intercept();
    }
    // </editor-fold>

}
