/*
 * Drives a slim playback overlay for a Torlevo video view: a progress bar with no thumb and a tap
 * area that toggles play and pause. show() starts a handler loop that reads position, duration and
 * buffer from the player, repaints the bar, and schedules its own next run until disable() removes
 * the pending messages. Releasing a drag on the bar turns its progress back into milliseconds and
 * seeks, restarting playback if the video had finished. setMediaPlayer must run before these paths
 * do anything, and initConfig must run before any orientation change.
 */
package com.alvevex.ytvip.widget.polyvplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvBaseMediaController;
import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;

/**
 * Minimal controller for the Torlevo player: no visible show/hide state, only a progress bar
 * refreshed by a handler loop and a tap area that toggles playback.
 */
public class TorlevoPlayerMediaSimpleController extends PolyvBaseMediaController {
    private static final String TAG = TorlevoPlayerMediaSimpleController.class.getSimpleName();

    //屏幕
    private Activity activity;
    private View containerView;
    private View rootView = null;
    private Context context = null;

    // views
    private SeekBar progressSeekBar;
    private View clickView; // 点击区域

    //model and control
    private TorlevoVideoView videoView = null;
    private PolyvVideoVO videoVO;

    private OnPlayStateClickListener playStateClickListener;
    private AppConstant.TorlevoPlayMode playMode = AppConstant.TorlevoPlayMode.PLAY_MODE; // 当前播放器状态模式

    //状态信息
    private static final int MSG_HIDE_CONTROLLER = 12;
    private static final int MSG_UPDATE_PROGRESS = 13;

    public TorlevoPlayerMediaSimpleController(Context context) {
        this(context, null);
    }

    public TorlevoPlayerMediaSimpleController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Casts the context to Activity, so inflating this view from any other context throws
     * ClassCastException. The steps run in order because listeners and styling use the views found
     * by bindViews.
     */
    public TorlevoPlayerMediaSimpleController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        activity = (Activity) context;
        //加载布局
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.torlevo_controller_simple_media, this);
        //绑定视图
        bindViews();
        //绑定监听
        bindListeners();
        //设置进度条样式
        setupSeekBarStyle();
    }

    /**
     * The timeout is ignored. Removing any queued update before sending a new one keeps a single
     * refresh loop running however often show is called.
     */
    @Override
    public void show(int timeout) {
        //更新进度条
        handler.removeMessages(MSG_UPDATE_PROGRESS);
        handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
    }
    @Override
    public void show() {
        //更新进度条
        handler.removeMessages(MSG_UPDATE_PROGRESS);
        handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
    }
    /**
     * Reads the VO cached by preparedView, so it stays false until the player has prepared.
     */
    private boolean hasAudio() {
        return videoVO != null && videoVO.hasAudioPath();
    }
    private void bindViews() {
        progressSeekBar = (SeekBar) rootView.findViewById(R.id.alivc_info_small_bar);

        clickView= rootView.findViewById(R.id.rl_view);
        progressSeekBar.setSelected(false);
    }
    /**
     * Changes the container's existing LayoutParams object in place; containerView is set only by
     * initConfig, so without that call this throws NullPointerException.
     */
    private void setFullScreenLayout() {
        ViewGroup.LayoutParams lp = containerView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private void setPortraitLayout() {
        ViewGroup.LayoutParams lp = containerView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = TorlevoScreenUtils.getHeight16_9();
    }
    /**
     * Removes the thumb, so the bar shows progress without a drag handle.
     */
    private void setupSeekBarStyle() {
        Drawable bg = ContextCompat.getDrawable(getContext(), R.drawable.alivc_info_seekbar_bg_simple);
        Drawable thumb = ContextCompat.getDrawable(getContext(), R.drawable.shape_video_seek_thumb);
        progressSeekBar.setProgressDrawable(bg);
        progressSeekBar.setThumb(null);
    }
    private void bindListeners() {
        progressSeekBar.setOnSeekBarChangeListener(seekBarListener);
        clickView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Toggles first, so playMode already holds the new value when the listener
                // receives it; the analytics call runs last.
                playOrPause();
                if (playStateClickListener != null) {
                    playStateClickListener.onPlayStateClick(playMode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * 更新进度条
     */
    private void updateProgress() {
        // With no player attached, it returns without scheduling another update, which ends the
        // refresh loop.
        if (videoView == null){
            return;
        }
        int position = videoView.getCurrentPosition();

        // Integer division truncates to whole seconds, e.g. 125,678 ms becomes 125,000 ms.
        int duration = videoView.getDuration() / 1000 * 1000;
        // Unless completion came from an error, a completed video or a position past the truncated
        // duration fills the whole bar.
        if (!videoView.isExceptionCompleted() && (videoView.isCompletedState() || position > duration)) {
            position = duration;
        }
        int percent = videoView.getBufferPercentage();
        if (duration > 0) {
            // Uses long multiplication to avoid int overflow: with max 100, position 62,500 and
            // duration 125,000, the product 6,250,000 divides to 50. A zero duration skips the
            // division and resets the bar.
            progressSeekBar.setProgress((int) (1L * progressSeekBar.getMax() * position / duration));
        } else {
            progressSeekBar.setProgress(0);
        }
        // Buffer percent is scaled to the bar's range. The next update waits half the time left to
        // the next whole second: at position 62,300 the remainder is 300, so it runs after 350 ms.
        progressSeekBar.setSecondaryProgress(progressSeekBar.getMax() * percent / 100);
        // 在下一整秒前再次刷新
        handler.sendMessageDelayed(
                handler.obtainMessage(MSG_UPDATE_PROGRESS), (1000 - (position % 1000)) / 2);
    }
    /**
     * Created without an explicit Looper, so it runs on the thread that built the view. Update
     * messages repaint the bar and reschedule themselves; hide messages call hide(), which does
     * nothing here.
     */
    Handler handler = new Handler() {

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
    @Override
    public void destroy() {
    }
    @Override
    public void hide() {
    }
    @Override
    public boolean isShowing() {
        return true;
    }
    @Override
    public void setAnchorView(View view) {
        // 不需要此方法
    }
    public void changeToLandscape() {
        TorlevoScreenUtils.setLandscape(activity);
        TorlevoScreenUtils.hideStatusBar(activity);
        TorlevoScreenUtils.hideNavigationBar(activity);
        setFullScreenLayout();
    }

    public void changeToPortrait() {
        TorlevoScreenUtils.setPortrait(activity);
        setPortraitLayout();
    }
    /**
     * Does nothing until setMediaPlayer has attached a player; otherwise caches the VO that
     * hasAudio reads.
     */
    public void preparedView() {
        if(videoView!=null){
            videoVO = videoView.getVideo();
            videoView.getDuration();
        }
    }
    @Override
    public void setMediaPlayer(IPolyvVideoView player) {
        // Casts to TorlevoVideoView, so any other IPolyvVideoView implementation throws
        // ClassCastException.
        videoView = (TorlevoVideoView) player;
    }
    /**
     * Drops queued messages, which stops the refresh loop; a later show() starts it again.
     */
    public void disable() {
        handler.removeMessages(MSG_HIDE_CONTROLLER);
        handler.removeMessages(MSG_UPDATE_PROGRESS);
    }

    @Override
    public void release() {

    }
    public void setOnPlayStateClickListener(OnPlayStateClickListener listener) {
        playStateClickListener = listener;
    }
    public void initConfig(final ViewGroup container) {
        this.containerView = container;
    }
    /**
     * 播放或者暂停
     */
    public void playOrPause() {
        // A playing video records PLAY_MODE and pauses; otherwise it records PAUSE_MODE and
        // starts. With no player, neither the mode nor playback changes.
        if (videoView != null) {
            if (videoView.isPlaying()) {
                playMode = AppConstant.TorlevoPlayMode.PLAY_MODE;
                videoView.pause();
            } else {
                playMode = AppConstant.TorlevoPlayMode.PAUSE_MODE;
                videoView.start();
            }
        }
    }
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        @SensorsDataInstrumented
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (seekBar.isSelected()) {
                seekBar.setSelected(false);
            }
            int id = seekBar.getId();
            if (id == R.id.alivc_info_large_seekbar
                    || id == R.id.alivc_info_small_seekbar) {
                if (videoView != null) {
                    // Maps progress back to milliseconds in long arithmetic, e.g. progress 50 of
                    // 100 on a 125,000 ms video gives 62,500.
                    int limit = (int) (1L * videoView.getDuration() * seekBar.getProgress() / seekBar.getMax());
                    // After completion, it seeks and restarts only when the target, rounded down
                    // to a multiple of max, lies below the duration rounded the same way. With max
                    // 100 and duration 125,000, progress 100 gives 125,000, which is not below, so
                    // nothing happens; progress 50 restarts from 62,500.
                    if (!videoView.isCompletedState()) {
                        videoView.seekTo(limit);
                    } else if (videoView.isCompletedState() && (limit / seekBar.getMax() * seekBar.getMax()) < (videoView
                            .getDuration() / seekBar.getMax() * seekBar.getMax())) {
                        videoView.seekTo(limit);
                        videoView.start();
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (!seekBar.isSelected()) {
                seekBar.setSelected(true);
            }

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Ignores changes made in code, such as the repaints from updateProgress, so only user
            // drags continue.
            if (fromUser == false) {
                return;
            }
            int id = seekBar.getId();
            if (id == R.id.alivc_info_large_seekbar
                    || id == R.id.alivc_info_small_seekbar) {
                if (videoView != null) {
                    int position= (int) (1L*videoView.getDuration()*progress/seekBar.getMax());
                }
            }
        }
    };
    public interface OnPlayStateClickListener {
        /**
         * 播放状态的button点击事件
         *
         * @param playMode 即将更改到的播放状态
         */
        void onPlayStateClick(AppConstant.TorlevoPlayMode playMode);
    }
}
