// Stand-in for Android-PickerView (com.contrarywind) WheelView: a vertical list of texts that scrolls, flings and
// snaps so that one item rests between the two divider lines.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_COUNT = 7;

    private final List<Object> mItems = new ArrayList<>();
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    private OnItemSelectedListener mListener;
    private VelocityTracker mVelocityTracker;
    private float mLineSpacingMultiplier = 1.6f;
    private int mGravity = Gravity.CENTER;
    private boolean mCyclic;
    private String mLabel;
    private float mOffset;
    private float mLastY;
    private boolean mSettling;
    private int mSelected;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setTextSize(18);
        mCenterPaint.setColor(0xFF2A2A2A);
        mOutPaint.setColor(0xFFA8A8A8);
        mDividerPaint.setColor(0xFFD5D5D5);
        mDividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    public void setItems(List<?> items) {
        mScroller.forceFinished(true);
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mSelected = Math.max(0, Math.min(mSelected, mItems.size() - 1));
        mOffset = mSelected * itemHeight();
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return mItems.size();
    }

    public int getCurrentItem() {
        return mSelected;
    }

    public void setCurrentItem(int index) {
        mScroller.forceFinished(true);
        mSettling = false;
        mSelected = mItems.isEmpty() ? 0 : Math.max(0, Math.min(index, mItems.size() - 1));
        mOffset = mSelected * itemHeight();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Where the texts sit across the wheel: Gravity.LEFT, Gravity.RIGHT or centred.
     */
    public void setGravity(int gravity) {
        mGravity = gravity;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    /**
     * Size in sp.
     */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        mCenterPaint.setTextSize(px);
        mOutPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        mCenterPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        mOutPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        mCenterPaint.setTypeface(typeface);
        mOutPaint.setTypeface(typeface);
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = mCenterPaint.getFontMetrics();
        return (metrics.descent - metrics.ascent) * mLineSpacingMultiplier;
    }

    private String textOf(Object item) {
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return mLabel == null || mLabel.isEmpty() ? text : text + mLabel;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * VISIBLE_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mDividerPaint);
        int count = mItems.size();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        Paint.Align align = (mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? Paint.Align.LEFT
                : (mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? Paint.Align.RIGHT : Paint.Align.CENTER;
        float margin = itemHeight / 3;
        float textX = align == Paint.Align.LEFT ? getPaddingLeft() + margin
                : align == Paint.Align.RIGHT ? getWidth() - getPaddingRight() - margin : getWidth() / 2f;
        int first = (int) Math.floor(mOffset / itemHeight) - VISIBLE_COUNT / 2 - 1;
        int last = first + VISIBLE_COUNT + 2;
        for (int position = first; position <= last; position++) {
            if (!mCyclic && (position < 0 || position >= count)) {
                continue;
            }
            float distance = position * itemHeight - mOffset;
            float itemCenter = centerY + distance;
            Paint paint = Math.abs(distance) < itemHeight / 2 ? mCenterPaint : mOutPaint;
            float fade = Math.max(0f, 1f - Math.abs(distance) / (itemHeight * (VISIBLE_COUNT / 2f + 0.5f)));
            int alpha = paint.getAlpha();
            paint.setAlpha((int) (alpha * (0.3f + 0.7f * fade)));
            paint.setTextAlign(align);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(textOf(mItems.get(Math.floorMod(position, count))), textX,
                    itemCenter - (metrics.ascent + metrics.descent) / 2, paint);
            paint.setAlpha(alpha);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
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
                mOffset = clampOffset(mOffset - (event.getY() - mLastY));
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
                    int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = mCyclic ? Integer.MAX_VALUE / 2 : (int) ((mItems.size() - 1) * itemHeight());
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

    private float clampOffset(float offset) {
        if (mCyclic) {
            return offset;
        }
        return Math.max(0, Math.min(offset, (mItems.size() - 1) * itemHeight()));
    }

    private void snap() {
        float itemHeight = itemHeight();
        int target = Math.round(Math.round(mOffset / itemHeight) * itemHeight);
        if (target == (int) mOffset) {
            mOffset = target;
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
        float itemHeight = itemHeight();
        if (Math.abs(mOffset - Math.round(mOffset / itemHeight) * itemHeight) > 1) {
            snap();
        } else {
            settle();
        }
    }

    private void settle() {
        int count = mItems.size();
        int index = Math.floorMod(Math.round(mOffset / itemHeight()), count);
        mOffset = (mCyclic ? Math.round(mOffset / itemHeight()) : index) * itemHeight();
        invalidate();
        if (index != mSelected) {
            mSelected = index;
            if (mListener != null) {
                mListener.onItemSelected(index);
            }
        }
    }
}
