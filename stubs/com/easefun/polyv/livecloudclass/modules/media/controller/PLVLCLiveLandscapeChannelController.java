// Stand-in for the Polyv live-scenes landscape controller of a cloud-class live player: an empty FrameLayout.
package com.easefun.polyv.livecloudclass.modules.media.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVLCLiveLandscapeChannelController extends FrameLayout {

    public PLVLCLiveLandscapeChannelController(Context context) {
        super(context);
    }

    public PLVLCLiveLandscapeChannelController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVLCLiveLandscapeChannelController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
