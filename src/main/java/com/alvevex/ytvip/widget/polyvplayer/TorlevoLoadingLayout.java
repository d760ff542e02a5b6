package com.alvevex.ytvip.widget.polyvplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easefun.polyvsdk.video.TorlevoVideoView;

/**
 * The buffering indicator the video view shows while it loads.
 */
public class TorlevoLoadingLayout extends FrameLayout {

    private TorlevoVideoView videoView;

    public TorlevoLoadingLayout(Context context) {
        this(context, null);
    }

    public TorlevoLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TorlevoLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        content.addView(text);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void bindVideoView(TorlevoVideoView videoView) {
        this.videoView = videoView;
    }

    public TorlevoVideoView getVideoView() {
        return videoView;
    }
}
