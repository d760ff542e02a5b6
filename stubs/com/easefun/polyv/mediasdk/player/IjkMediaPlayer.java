// Stand-in for the Polyv media SDK's IjkPlayer: keeps source, position, playing state, display and listeners, and
// draws nothing. A prepared source has an unknown (0) duration; events are posted to the main thread.
package com.easefun.polyv.mediasdk.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

public class IjkMediaPlayer implements IMediaPlayer {

    private final Handler main = new Handler(Looper.getMainLooper());

    private String dataSource;
    private SurfaceHolder display;
    private Surface surface;
    private boolean prepared;
    private boolean playing;
    private boolean released;
    private long position;
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSEIRefreshListener onSEIRefreshListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;

    @Override
    public void setDataSource(String path) {
        dataSource = path;
        prepared = false;
        position = 0L;
    }

    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() {
        if (dataSource == null || released) {
            return;
        }
        main.post(() -> {
            if (released || prepared) {
                return;
            }
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    @Override
    public void start() {
        if (prepared && !released) {
            playing = true;
        }
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
        prepared = false;
    }

    @Override
    public void release() {
        released = true;
        playing = false;
        prepared = false;
        display = null;
        surface = null;
        main.removeCallbacksAndMessages(null);
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onInfoListener = null;
        onBufferingUpdateListener = null;
        onSEIRefreshListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
    }

    @Override
    public void seekTo(long position) {
        if (released) {
            return;
        }
        this.position = Math.max(0L, position);
        main.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete(this);
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
        if (holder != null) {
            surface = null;
        }
    }

    public SurfaceHolder getDisplay() {
        return display;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (surface != null) {
            display = null;
        }
    }

    public Surface getSurface() {
        return surface;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSEIRefreshListener(OnSEIRefreshListener listener) {
        onSEIRefreshListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }
}
