/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a frame-animated image and a
 * description text, padded 20dp above and below. While the user pulls, onMoving fades and scales
 * the image from the pull percent. onStartAnimator starts the frame animation when refreshing
 * begins. Returning to None or PullDownToRefresh rewinds the animation to its first frame and
 * stops it, and detaching from the window stops it too.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.DensityUtil;

public class YtRefreshHeader extends InternalAbstract implements RefreshHeader {
    private ImageView ivAnimator;
    private TextView tvDesc;
    private AnimationDrawable animationDrawable;

    public YtRefreshHeader(Context context) {
        this(context, null);
    }

    public YtRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YtRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.view_refresh_header, this);

        setPadding(0, DensityUtil.dpToPx(context, 20), 0, DensityUtil.dpToPx(context, 20));
        ivAnimator = findViewById(R.id.iv_animator);
        // The image in the layout must hold an AnimationDrawable, or this cast throws.
        animationDrawable = (AnimationDrawable) ivAnimator.getDrawable();
        tvDesc = findViewById(R.id.tv_desc);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }


    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Alpha is 2×percent−1 capped at 1: at half pull it is 0, at 75% it is 0.5, and from full
        // pull on it is 1. Below half pull the value is negative.
        ivAnimator.setAlpha(Math.min(percent * 2 - 1, 1));
        // Scale follows the pull percent but caps at 1, so pulling past full height does not
        // enlarge the image.
        ivAnimator.setScaleX(Math.min(1, percent));
        ivAnimator.setScaleY(Math.min(1, percent));
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }


    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The header stays 500 ms after refreshing finishes before it closes.
        return 500;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                if (animationDrawable.isRunning()) {
                    // Rewinding to frame 0 before stopping makes the next pull start from the
                    // first frame.
                    animationDrawable.selectDrawable(0);
                    animationDrawable.stop();
                }
                break;
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }
}
