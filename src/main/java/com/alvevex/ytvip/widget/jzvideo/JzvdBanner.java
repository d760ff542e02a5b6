/*
 * Wraps the JzvdStd player for banner use: it clips its drawing to rounded corners, builds an
 * Observable that pulls a frame from a video path, and forwards player events to optional
 * callbacks. clickStart fires the sensor callback, pause and completion both fire the
 * sensor-finish callback, onPrepared marks the player prepared and fires the prepared callback,
 * and auto-completion fires the loop callback. The isPrepared flag gates volume changes, so
 * openOrCloseVoice does nothing before onPrepared has run. Each callback is called with null and
 * may be left unset.
 */
package com.alvevex.ytvip.widget.jzvideo;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class JzvdBanner extends JzvdStd {

    /**
     * Set to true in onPrepared and checked by openOrCloseVoice, which ignores volume requests
     * until then.
     */
    public boolean isPrepared = false;
    private ICallBack1 sensorCallback;
    private ICallBack1 sensorFinishCallback;
    private ICallBack1 loopCallback;

    private ICallBack1 preparedCallback;

    /**
     * 视频的圆角大小
     */
    private int radius;

    /**
     * Emits the given path, turns it into a Bitmap in the map step, and composes the result with
     * RxSchedulers.io_main; a failure from setDataSource propagates to the subscriber's error
     * path.
     */
    public static Observable<Bitmap> getVideoThumb(String path) {
        return Observable.just(path)
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String path) {
                        // A new retriever per call, released in the finally block whether frame
                        // extraction succeeds or throws.
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        try {
                            media.setDataSource(path, new HashMap<String, String>());
                            return media.getFrameAtTime();
                        } finally {
                            // Release errors are swallowed so they cannot replace the frame result
                            // or the original exception.
                            try {
                                media.release();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                })
                .compose(RxSchedulers.<Bitmap>io_main());
    }

    /**
     * This constructor skips readAttributes, so radius stays 0 and no corners are clipped until
     * setRadius is called.
     */
    public JzvdBanner(Context context) {
        super(context);
    }

    public JzvdBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    @Override
    protected void clickStart() {
        super.clickStart();
        if (sensorCallback != null) {
            sensorCallback.todo(null);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // With radius 24 on a 300x200 view, the clip is the rectangle 0,0 to 300,200 with 24px
        // corner arcs, and every child drawn after it is cut to that shape; a radius of 0 or less
        // draws unclipped.
        Path path = new Path();

        if (radius > 0) {
            RectF rect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.dispatchDraw(canvas);
    }

    void readAttributes(Context context, AttributeSet attrs) {
        // Index 0 is the first attribute of the JzvdStdRound styleable; its default of 0 means no
        // rounding, and the TypedArray is recycled right after the read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JzvdStdRound);
        radius = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    public void onCompletion() {
        // Completion and pause both report through sensorFinishCallback, so either ends whatever
        // clickStart began through sensorCallback.
        super.onCompletion();
        if (sensorFinishCallback != null) {
            sensorFinishCallback.todo(null);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        isPrepared = true;
        if (preparedCallback != null) {
            preparedCallback.todo(null);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (loopCallback != null)
            loopCallback.todo(null);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (sensorFinishCallback != null) {
            sensorFinishCallback.todo(null);
        }
        // Runs after super so hiding the bottom controls is the last visibility change made in
        // this state.
        bottomContainer.setVisibility(GONE);
    }

    @Override
    public void onStatePreparingPlaying() {
        super.onStatePreparingPlaying();
        bottomContainer.setVisibility(GONE);
    }

    /**
     * Volume 1 on both channels for open, 0 for muted; calls before preparation or without a media
     * interface are dropped, not queued.
     */
    public void openOrCloseVoice(boolean open) {
        if (mediaInterface != null && isPrepared) {
            if (open) {
                mediaInterface.setVolume(1, 1);
            } else {
                mediaInterface.setVolume(0, 0);
            }
        }
    }

    public void setLoopCallback(ICallBack1 loopCallback) {
        this.loopCallback = loopCallback;
    }

    public void setPreparedCallback(ICallBack1 preparedCallback) {
        this.preparedCallback = preparedCallback;
    }

    public void setRadius(int radius) {
        // invalidate forces dispatchDraw to run again with the new clip radius.
        this.radius = radius;
        invalidate();
    }

    public void setSensorCallback(ICallBack1 sensorCallback) {
        this.sensorCallback = sensorCallback;
    }

    public void setSensorFinishCallback(ICallBack1 sensorFinishCallback) {
        this.sensorFinishCallback = sensorFinishCallback;
    }

    @Override
    public void showWifiDialog() {
        // Replaces the player's network prompt with a CommonDialog whose texts come from string
        // resources.
        new CommonDialog.Builder(jzvdContext)
                .setMessage(getResources().getString(R.string.net_4g_tip))
                .setConfirm(getResources().getString(R.string.continue_play))//确定按键文字
                .setCancel(getResources().getString(R.string.cancel_play))//取消按键文字
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                        // Cancelling dismisses the prompt and releases every video rather than
                        // leaving this one waiting.
                        releaseAllVideos();
                    }


                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        // Sets the shared flag before resuming, then continues from pause through
                        // the start button's own click handling, or starts the video fresh from
                        // any other state.
                        WIFI_TIP_DIALOG_SHOWED = true;
                        // 6: paused state
                        if (state == 6) {
                            startButton.performClick();
                        } else {
                            startVideo();
                        }
                    }

                }).show();
    }

    public void startOrPause() {
        // Delegates to the player's toggle, which plays or pauses depending on the current state.
        goOnPlayOnPause();
    }
}
