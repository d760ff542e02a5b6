package com.alvevex.ytvip.widget.jzvideo;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

/**
 * Voice answer bar: a play/pause button and the recording's length. Only one bar plays at a time;
 * starting one stops the one playing before.
 */
public class JzvdAudio extends LinearLayout {

    private static JzvdAudio playing;

    private final ImageView playView;
    private final TextView durationView;
    private MediaPlayer player;
    private String url;

    public JzvdAudio(Context context) {
        this(context, null);
    }

    public JzvdAudio(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        playView = new ImageView(context);
        playView.setImageResource(android.R.drawable.ic_media_play);
        int size = (int) (28 * density);
        addView(playView, new LayoutParams(size, size));
        durationView = new TextView(context);
        durationView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        durationView.setTextColor(Color.parseColor("#333333"));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (int) (8 * density);
        addView(durationView, lp);
        setOnClickListener(v -> toggle());
    }

    /**
     * @param duration the recording's length in seconds
     */
    public void setUpWidthDuration(String url, int duration) {
        if (url != null && !url.equals(this.url)) {
            stop();
        }
        this.url = url;
        durationView.setText(duration + "''");
    }

    private void toggle() {
        if (player != null) {
            stop();
            return;
        }
        if (url == null) {
            return;
        }
        if (playing != null && playing != this) {
            playing.stop();
        }
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> stop());
        player.setOnErrorListener((mp, what, extra) -> {
            stop();
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
            playing = this;
            playView.setImageResource(android.R.drawable.ic_media_pause);
        } catch (IOException | IllegalStateException e) {
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playing == this) {
            playing = null;
        }
        playView.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
