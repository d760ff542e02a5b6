/*
 * Builds a simple player from an inflated layout holding a video view, the simple controller and a
 * loading layout. initView binds the views with ButterKnife, configures the video view, links the
 * controller to it as both container and player, and attaches the loading layout, in that order.
 * When the player prepares, the controller starts its progress loop and caches the video info
 * before the outer prepared listener runs. Completion goes straight to the outer completion
 * listener, and the playback methods delegate to the video view.
 */
package com.alvevex.ytvip.widget.polyvplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;

/**
 * Wraps a Torlevo video view with the simple controller and loading layout. Prepare and completion
 * events are forwarded to the outer listeners set through the setters below.
 */
public class TorlevoPlayerSimpleView extends LinearLayout {
    @BindView(R.id.control_view)
    TorlevoPlayerMediaSimpleController mControlView;
    @BindView(R.id.torlevo_video_view)
    TorlevoVideoView mVideoView;
    @BindView(R.id.loading_layout)
    TorlevoLoadingLayout mLoadingLayout;
    private IPolyvOnCompletionListener2 completionListener;
    private IPolyvOnPreparedListener2 preparedListener;
    private TorlevoPlayerMediaController.OnPlayStateClickListener playStateClickListener;
    public TorlevoPlayerSimpleView(Context context) {
        super(context);
        initView();
    }
    public TorlevoPlayerSimpleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TorlevoPlayerSimpleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.torlevo_video_simple_view_layout, this);
        // Binding must come first, because every later setup step uses the bound fields.
        ButterKnife.bind(this, view);
        setupVideoView();
        bindController();
        bindLoadingLayout();

    }
    private void bindController() {
        // With the video view as the container, the controller's orientation changes resize the
        // video view itself.
        mControlView.initConfig(mVideoView);//设置控制器的容器视图
        mControlView.setMediaPlayer(mVideoView);// 设置控制器的播放器对象
        // Passes each tap-area toggle, with its new mode, to the stored outer listener when one is
        // set.
        mControlView.setOnPlayStateClickListener(new TorlevoPlayerMediaSimpleController.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick(AppConstant.TorlevoPlayMode mode) {
                if (playStateClickListener != null) {
                    playStateClickListener.onPlayStateClick(mode);
                }

            }
        });
    }
    private void bindLoadingLayout() {
        mLoadingLayout.bindVideoView(mVideoView);
    }
    private void setupVideoView() {
        mVideoView.setSeekType(1);//设置拖动方式
        mVideoView.setMediaController(mControlView);//控制器
        mVideoView.setPlayerBufferingIndicator(mLoadingLayout);//包含缓冲等布局
        mVideoView.setNeedGestureDetector(true);// 设置播放器的手势确认是否生效（包含双击暂停、滑动调整音量、亮度、进度）
        mVideoView.setAutoContinue(true); //设置播放器对断网、断点视频、播放长时间后台进行续播

        // show() starts the controller's progress loop and preparedView caches the video info,
        // both before the outer listener runs.
        mVideoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                mControlView.show();
                mControlView.preparedView();
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            }
        });
        mVideoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                // Completion is passed on only after setITorlevoOnCompletionListener2 has set a
                // listener.
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            }
        });

    }
    public void setOnPlayStateClickListener(TorlevoPlayerMediaSimpleController.OnPlayStateClickListener listener) {
    }

    public TorlevoPlayerMediaSimpleController getControlView() {
        return mControlView;
    }
    public void pause() {
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }
    public void destroy() {

        if (mVideoView != null) {
            mVideoView.destroy();
        }
    }
    public void start() {
        if (mVideoView != null) {
            mVideoView.start();
        }
    }
    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }
    public void setITorlevoOnCompletionListener2(IPolyvOnCompletionListener2 listener) {
        completionListener = listener;
    }
    public void setOutPreparedListener(IPolyvOnPreparedListener2 listener){
        preparedListener = listener;
    }
    /**
     * Passes the given string unchanged to the video view's setVideoPath.
     */
    public void setVideoPath(String videoId) {
        mVideoView.setVideoPath(videoId);
    }
}
