// Stand-in for the Aliyun player: keeps source, position, speed, playing state and listeners, and draws nothing.
// A prepared source has an unknown (0) duration; a seek reports the new position as a CurrentPosition info event.
// Events are posted to the main thread like the real player's.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

class SilentAliPlayer implements AliPlayer {

    private final Handler main = new Handler(Looper.getMainLooper());

    private Object source;
    private Surface surface;
    private String traceId;
    private boolean prepared;
    private boolean playing;
    private boolean released;
    private long position;
    private float speed = 1f;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnVidAuthExpiredListener onVidAuthExpiredListener;

    @Override
    public void setDataSource(VidAuth source) {
        this.source = source;
        prepared = false;
    }

    @Override
    public void setDataSource(UrlSource source) {
        this.source = source;
        prepared = false;
    }

    @Override
    public void prepare() {
        if (source == null || released) {
            return;
        }
        main.post(() -> {
            if (released || prepared) {
                return;
            }
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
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
        main.removeCallbacksAndMessages(null);
        onPreparedListener = null;
        onCompletionListener = null;
        onSeekCompleteListener = null;
        onInfoListener = null;
        onErrorListener = null;
        onLoadingStatusListener = null;
        onVidAuthExpiredListener = null;
    }

    @Override
    public void seekTo(long position, SeekMode mode) {
        if (released) {
            return;
        }
        this.position = Math.max(0L, position);
        main.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
            if (onInfoListener != null) {
                InfoBean info = new InfoBean();
                info.setCode(InfoCode.CurrentPosition);
                info.setExtraValue(this.position);
                onInfoListener.onInfo(info);
            }
        });
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void surfaceChanged() {
    }

    @Override
    public void setTraceId(String traceId) {
        this.traceId = traceId;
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
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    @Override
    public void setOnVidAuthExpiredListener(OnVidAuthExpiredListener listener) {
        onVidAuthExpiredListener = listener;
    }
}
