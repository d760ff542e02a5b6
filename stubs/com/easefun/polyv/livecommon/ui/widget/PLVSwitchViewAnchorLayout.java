// Stand-in for the Polyv live-scenes switch anchor: a FrameLayout whose content PLVViewSwitcher swaps with another's.
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVSwitchViewAnchorLayout extends FrameLayout {

    public PLVSwitchViewAnchorLayout(Context context) {
        super(context);
    }

    public PLVSwitchViewAnchorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVSwitchViewAnchorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
