/*
 * Lets an image view be dragged freely inside its parent by following raw screen coordinates. It
 * is kept within the parent's width and height and below the status bar or a set top limit. A
 * press that neither moves nor lasts 100 ms counts as a click, and after a drag the view animates
 * to the nearer side edge.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.BarUtils;
import com.alvevex.common.commonutils.ImageLoaderUtils;

public class DraggableImageView extends AppCompatImageView {
    private float downRawX, downRawY;
    /**
     * Gap between the view's position and the finger at ACTION_DOWN, added back during moves so
     * the point first grabbed stays under the finger.
     */
    private float offsetX, offsetY;
    private static final int CLICK_DELAY_MS = 100;
    private int maxTopY = -1; // 拖动时顶部Y坐标的下限，<=0 表示未设置
    private long downTime;
    private boolean moved = false;

    public DraggableImageView(Context context) {
        super(context);
        init();
    }

    public DraggableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DraggableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
    }

    public void loadImage(String url) {
        ImageLoaderUtils.displayWithoutPlaceholder(getContext(), this, url);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                moved = false;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                offsetX = getX() - downRawX;
                offsetY = getY() - downRawY;
                break;

            case MotionEvent.ACTION_MOVE:
                float newX = event.getRawX() + offsetX;
                float newY = event.getRawY() + offsetY;

                // Once the finger strays more than 10 px on either axis, the gesture stays a drag
                // until the next ACTION_DOWN.
                if (Math.abs(event.getRawX() - downRawX) > 10 || Math.abs(event.getRawY() - downRawY) > 10) {
                    moved = true;
                }

                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    int parentWidth = parent.getWidth();
                    int parentHeight = parent.getHeight();

                    int viewWidth = getWidth();
                    int viewHeight = getHeight();

                    // Example: parent 1080 px wide and view 200 px wide, so x is held within 0 to
                    // 880.
                    newX = Math.max(0, Math.min(newX, parentWidth - viewWidth));
                    // Only a positive maxTopY is applied. When newY is at or past it, the status
                    // bar and parent bottom limits apply as usual.
                    if (maxTopY > 0 && newY < maxTopY) { // 比设定的顶部还小了，限制在maxTopY
                        newY = maxTopY;
                    } else { // 未设置topMax，或者newY已大于maxTopY
                        newY = Math.max(BarUtils.getStatusBarHeight(), Math.min(newY, parentHeight - viewHeight));
                    }
                }

                setX(newX);
                setY(newY);
                break;

            case MotionEvent.ACTION_UP:
                // 判断是否点击
                if (!moved && System.currentTimeMillis() - downTime < CLICK_DELAY_MS) {
                    performClick();
                }
                // 松手自动吸边
                if (moved) {
                    ViewGroup parentUp = (ViewGroup) getParent();
                    if (parentUp != null) {
                        float parentCenterX = parentUp.getWidth() / 2f;
                        float viewCenterX = getX() + getWidth() / 2f;

                        // Example: parent 1080 px, view 200 px at x = 300 has its centre at 400 <=
                        // 540, so it snaps to 0; at x = 600 the centre is 700, which sends it to
                        // 880.
                        float targetX = viewCenterX <= parentCenterX ? 0 :
                                parentUp.getWidth() - getWidth();

                        animate()
                                .x(targetX)
                                .setDuration(300)
                                .start();
                    }
                }
                break;

            default:
                // Actions other than down, move and up, such as cancel, fall through to the image
                // view's own handling.
                return super.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }

    public void setMaxTopY(int maxY) {
        this.maxTopY = maxY;
    }
}
