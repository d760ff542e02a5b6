// Stand-in for TimeSelector (org.feezu.liuli.timeselector) PickerView: a vertical list of texts that is dragged and
// snaps to one centred item, drawn larger and stronger than the ones around it.
package org.feezu.liuli.timeselector.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends View {

    public interface OnSelectListener {
        void onSelect(String text);
    }

    private static final int VISIBLE_COUNT = 5;

    private final List<String> mDataList = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private float mMaxTextSize;
    private float mMinTextSize;
    private float mItemHeight;
    private float mOffset;
    private float mLastY;
    private boolean mSettling;
    private boolean mLoop = true;
    private int mCurrentSelected;
    private OnSelectListener mSelectListener;
    private VelocityTracker mVelocityTracker;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.BLACK);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<String> data) {
        mScroller.forceFinished(true);
        mSettling = false;
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        mCurrentSelected = Math.max(0, Math.min(mCurrentSelected, mDataList.size() - 1));
        mOffset = mCurrentSelected * mItemHeight;
        invalidate();
    }

    /**
     * An index outside the data keeps the current selection.
     */
    public void setSelected(int selected) {
        if (selected < 0 || selected >= mDataList.size()) {
            return;
        }
        mScroller.forceFinished(true);
        mSettling = false;
        mCurrentSelected = selected;
        mOffset = selected * mItemHeight;
        invalidate();
    }

    public void setSelected(String text) {
        setSelected(mDataList.indexOf(text));
    }

    public void setIsLoop(boolean isLoop) {
        mLoop = isLoop;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemHeight = h / (float) VISIBLE_COUNT;
        mMaxTextSize = mItemHeight * 0.5f;
        mMinTextSize = mMaxTextSize * 0.6f;
        mOffset = mCurrentSelected * mItemHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mDataList.size();
        if (count == 0 || mItemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        int color = mPaint.getColor();
        int first = (int) Math.floor(mOffset / mItemHeight) - VISIBLE_COUNT / 2 - 1;
        for (int position = first; position <= first + VISIBLE_COUNT + 2; position++) {
            if (!mLoop && (position < 0 || position >= count)) {
                continue;
            }
            float distance = position * mItemHeight - mOffset;
            float closeness = Math.max(0f, 1f - Math.abs(distance) / (mItemHeight * (VISIBLE_COUNT / 2f + 0.5f)));
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * closeness);
            mPaint.setAlpha((int) (Color.alpha(color) * (0.25f + 0.75f * closeness)));
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            canvas.drawText(mDataList.get(Math.floorMod(position, count)), getWidth() / 2f,
                    centerY + distance - (metrics.ascent + metrics.descent) / 2, mPaint);
        }
        mPaint.setColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty() || mItemHeight <= 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mSettling = false;
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset = clamp(mOffset - (event.getY() - mLastY));
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocity = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    int min = mLoop ? Integer.MIN_VALUE / 2 : 0;
                    int max = mLoop ? Integer.MAX_VALUE / 2 : (int) ((mDataList.size() - 1) * mItemHeight);
                    mScroller.fling(0, (int) mOffset, 0, (int) -velocity, 0, 0, min, max);
                    mSettling = true;
                    postInvalidateOnAnimation();
                } else {
                    snap();
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float clamp(float offset) {
        return mLoop ? offset : Math.max(0, Math.min(offset, (mDataList.size() - 1) * mItemHeight));
    }

    private void snap() {
        int target = Math.round(Math.round(mOffset / mItemHeight) * mItemHeight);
        if (target == (int) mOffset) {
            settle();
            return;
        }
        mScroller.startScroll(0, (int) mOffset, 0, target - (int) mOffset, 200);
        mSettling = true;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!mSettling) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrY();
            postInvalidateOnAnimation();
            return;
        }
        mSettling = false;
        if (Math.abs(mOffset - Math.round(mOffset / mItemHeight) * mItemHeight) > 1) {
            snap();
        } else {
            settle();
        }
    }

    private void settle() {
        int index = Math.floorMod(Math.round(mOffset / mItemHeight), mDataList.size());
        mOffset = index * mItemHeight;
        invalidate();
        if (index != mCurrentSelected) {
            mCurrentSelected = index;
            if (mSelectListener != null) {
                mSelectListener.onSelect(mDataList.get(index));
            }
        }
    }
}
