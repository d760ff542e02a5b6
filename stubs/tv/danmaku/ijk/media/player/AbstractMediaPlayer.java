// Stand-in for ijkplayer-java's AbstractMediaPlayer: the state and listeners of the stand-in players. Nothing is
// decoded or drawn here (no native player). prepareAsync opens the source off the main thread (a file that exists, or
// an http(s) address that answers 2xx): then onPrepared (a 1280x720 picture of DURATION_MS), else MEDIA_ERROR_UNKNOWN /
// MEDIA_ERROR_IO to the OnErrorListener, both on the main thread. Once prepared the position runs on the clock
// (SystemClock.uptimeMillis, times the speed) while started, stops on pause, moves on seekTo, and at the end the
// player stops and calls onCompletion.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public abstract class AbstractMediaPlayer implements IMediaPlayer {

    /** The length every source that opens is given, in ms. */
    public static final long DURATION_MS = 60_000L;
    static final int VIDEO_WIDTH = 1280;
    static final int VIDEO_HEIGHT = 720;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable complete = this::complete;

    private String dataSource;
    private boolean playing;
    private boolean released;
    private boolean prepared;
    private boolean renderingStarted;
    private long position;
    private long playingSince;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        setDataSource(uri == null ? null : uri.toString());
    }

    @Override
    public void setDataSource(String path) {
        dataSource = path;
        position = 0L;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() {
        if (released) {
            return;
        }
        final String source = dataSource;
        new Thread(() -> {
            final boolean opens = opens(source);
            main.post(() -> {
                if (released || source != dataSource) {
                    return;
                }
                if (!opens) {
                    playing = false;
                    if (onErrorListener != null) {
                        onErrorListener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                    }
                    return;
                }
                prepared = true;
                if (startsOnPrepared()) {
                    start();
                }
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(this, VIDEO_WIDTH, VIDEO_HEIGHT, 1, 1);
                }
                if (onBufferingUpdateListener != null) {
                    onBufferingUpdateListener.onBufferingUpdate(this, 100);
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(this);
                }
            });
        }, "ijk-standin-prepare").start();
    }

    private static boolean opens(String source) {
        if (source == null || source.isEmpty()) {
            return false;
        }
        if (source.startsWith("http://") || source.startsWith("https://")) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                int code = connection.getResponseCode();
                connection.disconnect();
                return code >= 200 && code < 300;
            } catch (Exception e) {
                return false;
            }
        }
        String path = source.startsWith("file://") ? Uri.parse(source).getPath() : source;
        return path != null && new File(path).isFile();
    }

    /** Whether the player starts by itself once prepared; IjkMediaPlayer does unless told otherwise. */
    protected boolean startsOnPrepared() {
        return false;
    }

    /** The speed the clock runs at; IjkMediaPlayer gives the one set on it. */
    protected float rate() {
        return 1f;
    }

    /** Called before the speed changes, so the time played so far counts at the old speed. */
    protected void beforeRateChange() {
        if (playing) {
            position = getCurrentPosition();
            playingSince = SystemClock.uptimeMillis();
        }
    }

    /** Called after the speed changed: the end comes sooner or later. */
    protected void afterRateChange() {
        if (playing) {
            scheduleCompletion();
        }
    }

    private void scheduleCompletion() {
        main.removeCallbacks(complete);
        main.postDelayed(complete, Math.max(0L, (long) ((DURATION_MS - position) / rate())));
    }

    private void complete() {
        if (!playing) {
            return;
        }
        playing = false;
        position = DURATION_MS;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    }

    @Override
    public void start() {
        if (released || !prepared || playing) {
            return;
        }
        if (position >= DURATION_MS) {
            position = 0L;
        }
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        scheduleCompletion();
        if (!renderingStarted) {
            renderingStarted = true;
            main.post(() -> {
                if (onInfoListener != null) {
                    onInfoListener.onInfo(this, IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
        }
    }

    @Override
    public void stop() {
        pause();
        prepared = false;
    }

    @Override
    public void pause() {
        position = getCurrentPosition();
        playing = false;
        main.removeCallbacks(complete);
    }

    @Override
    public void reset() {
        main.removeCallbacksAndMessages(null);
        dataSource = null;
        playing = false;
        prepared = false;
        renderingStarted = false;
        position = 0L;
    }

    @Override
    public void release() {
        reset();
        released = true;
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
        onErrorListener = null;
        onInfoListener = null;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long position) {
        if (released) {
            return;
        }
        this.position = Math.min(Math.max(0L, position), prepared ? DURATION_MS : Long.MAX_VALUE);
        if (playing) {
            playingSince = SystemClock.uptimeMillis();
            scheduleCompletion();
        }
        main.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete(this);
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) {
            return position;
        }
        return Math.min(DURATION_MS, position + (long) ((SystemClock.uptimeMillis() - playingSince) * rate()));
    }

    @Override
    public long getDuration() {
        return prepared ? DURATION_MS : 0L;
    }

    @Override
    public int getVideoWidth() {
        return prepared ? VIDEO_WIDTH : 0;
    }

    @Override
    public int getVideoHeight() {
        return prepared ? VIDEO_HEIGHT : 0;
    }

    @Override
    public int getVideoSarNum() {
        return 0;
    }

    @Override
    public int getVideoSarDen() {
        return 0;
    }

    @Override
    public void setAudioStreamType(int streamType) {
    }

    @Override
    public void setLooping(boolean looping) {
    }

    @Override
    public ITrackInfo[] getTrackInfo() {
        return new ITrackInfo[0];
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
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
