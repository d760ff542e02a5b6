// Stand-in for ijkplayer-java's IjkMediaPlayer (0.8.8): no native libraries, so loading and profiling do nothing; it
// prepares, plays, pauses, seeks and completes on the clock without decoding or drawing (see AbstractMediaPlayer). Keeps
// options and volume; starts once prepared unless the player option start-on-prepared is 0, as ijkplayer does; the speed set runs its clock; reports no tracks and no traffic.
package tv.danmaku.ijk.media.player;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer extends AbstractMediaPlayer {

    public static final int OPT_CATEGORY_PLAYER = 4;

    public interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);
    }

    private final Map<Integer, Map<String, String>> options = new HashMap<>();
    private Float speed;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private OnNativeInvokeListener onNativeInvokeListener;

    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public static void native_setLogLevel(int level) {
    }

    public void setOption(int category, String name, String value) {
        Map<String, String> categoryOptions = options.get(category);
        if (categoryOptions == null) {
            categoryOptions = new HashMap<>();
            options.put(category, categoryOptions);
        }
        categoryOptions.put(name, value);
    }

    public void setOption(int category, String name, long value) {
        setOption(category, name, String.valueOf(value));
    }

    public void setSpeed(float speed) {
        beforeRateChange();
        this.speed = speed;
        afterRateChange();
    }

    @Override
    protected float rate() {
        return speed != null && speed > 0f ? speed : 1f;
    }

    /** ijkplayer's player option start-on-prepared, 1 unless set otherwise. */
    @Override
    protected boolean startsOnPrepared() {
        Map<String, String> playerOptions = options.get(OPT_CATEGORY_PLAYER);
        return playerOptions == null || !"0".equals(playerOptions.get("start-on-prepared"));
    }

    public float getSpeed(float defaultSpeed) {
        return speed != null ? speed : defaultSpeed;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
    }

    public long getTrafficStatisticByteCount() {
        return 0L;
    }

    public void selectTrack(int track) {
    }

    public void deselectTrack(int track) {
    }

    public int getSelectedTrack(int trackType) {
        return -1;
    }

    public void setOnNativeInvokeListener(OnNativeInvokeListener listener) {
        onNativeInvokeListener = listener;
    }
}
