package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;

public abstract class TorlevoBaseMediaController extends PolyvBaseMediaController {

    public TorlevoBaseMediaController(Context context) {
        super(context);
    }

    public TorlevoBaseMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TorlevoBaseMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaPlayer(ITorlevoVideoView player) {
        super.setMediaPlayer((IPolyvVideoView) player);
    }

    @Override
    public void setMediaPlayer(IPolyvVideoView player) {
        if (player instanceof ITorlevoVideoView) {
            setMediaPlayer((ITorlevoVideoView) player);
        } else {
            super.setMediaPlayer(player);
        }
    }
}
