/*
 * A RecyclerView that neither intercepts nor handles touch events, so a user cannot drag or fling
 * it. Touches go to its children or back up to its parents, and scrolling can only happen from
 * code.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NoScrollableRecyclerview extends RecyclerView {
    public NoScrollableRecyclerview(Context context) {
        super(context);
    }

    public NoScrollableRecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollableRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e)
    {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false reports the event as unhandled, so it passes up to the parent.
        return false;
    }
}
