// Stand-in for SmartRefreshLayout 1.x: holds one content view and an optional RefreshHeader child,
// refreshes on a pull down and loads more on a pull up past a threshold.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int DEFAULT_TRIGGER_DP = 60;
    private static final int MIN_SHOW_MILLIS = 300;
    private static final int ANIMATION_MILLIS = 250;

    private View mContent;
    private View mHeaderView;
    private RefreshHeader mHeader;
    private int mHeaderHeight;
    private int mInitializedHeight = -1;
    private final int mDefaultTrigger;
    private final int mTouchSlop;

    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private ValueAnimator mAnimator;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mNoMoreData;
    private long mRefreshStart;
    private long mLoadStart;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private int mDragging;

    private final RefreshKernel mKernel = new RefreshKernel() {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    private final Runnable mFinishRefresh = new Runnable() {
        @Override
        public void run() {
            endRefresh(true);
        }
    };

    private final Runnable mFinishRefreshFailed = new Runnable() {
        @Override
        public void run() {
            endRefresh(false);
        }
    };

    private final Runnable mFinishLoadMore = new Runnable() {
        @Override
        public void run() {
            endLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDefaultTrigger = Math.round(DEFAULT_TRIGGER_DP * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        int refreshId = context.getResources().getIdentifier("srlEnableRefresh", "attr", context.getPackageName());
        int loadMoreId = context.getResources().getIdentifier("srlEnableLoadMore", "attr", context.getPackageName());
        if (refreshId != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{refreshId});
            mEnableRefresh = a.getBoolean(0, mEnableRefresh);
            a.recycle();
        }
        if (loadMoreId != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{loadMoreId});
            if (a.hasValue(0)) {
                mEnableLoadMore = a.getBoolean(0, false);
                mManualLoadMore = true;
            }
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                if (mHeader == null) {
                    mHeader = (RefreshHeader) child;
                    mHeaderView = child;
                }
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeaderView != null && mSpinner <= 0) {
            mHeaderView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) {
            mContent = null;
        } else if (child == mHeaderView) {
            mHeaderView = null;
            mHeader = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContent == null || mHeaderView == null) {
            findChildren();
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child == mHeaderView) {
                int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, horizontalPadding + lp.leftMargin + lp.rightMargin, lp.width);
                int childHeightSpec = lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childWidthSpec, childHeightSpec);
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            contentWidth = Math.max(contentWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int width = resolveSize(Math.max(contentWidth + horizontalPadding, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight + verticalPadding, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int headerHeight = mHeaderView != null && mHeaderView.getVisibility() != GONE ? mHeaderView.getMeasuredHeight() : 0;
        mHeaderHeight = headerHeight > 0 ? headerHeight : mDefaultTrigger;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            if (child == mHeaderView && mHeader.getSpinnerStyle() == SpinnerStyle.Translate) {
                childTop = top + lp.topMargin - child.getMeasuredHeight();
            }
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
        if (mHeader != null && mInitializedHeight != mHeaderHeight) {
            mInitializedHeight = mHeaderHeight;
            mHeader.onInitialized(mKernel, mHeaderHeight, maxDragHeight());
        }
        boolean animating = mAnimator != null && mAnimator.isRunning();
        if (mState == RefreshState.Refreshing && !animating && mSpinner != mHeaderHeight) {
            moveSpinner(mHeaderHeight, false);
        } else {
            applySpinner();
        }
    }

    private int maxDragHeight() {
        return Math.round(mHeaderHeight * MAX_DRAG_RATE);
    }

    private int footerHeight() {
        return mDefaultTrigger;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (mContent == null || !isEnabled()) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = e.getX();
                mDownY = e.getY();
                mDragging = 0;
                boolean handled = super.dispatchTouchEvent(e);
                return handled || mEnableRefresh || mEnableLoadMore;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mDragging == 0) {
                    startDragIfPulled(e);
                    if (mDragging == 0) {
                        return super.dispatchTouchEvent(e);
                    }
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                onDragMove(e.getY());
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (mDragging != 0) {
                    mDragging = 0;
                    onDragReleased();
                    return true;
                }
                return super.dispatchTouchEvent(e);
            }
            default:
                return mDragging != 0 || super.dispatchTouchEvent(e);
        }
    }

    private void startDragIfPulled(MotionEvent e) {
        float dx = e.getX() - mDownX;
        float dy = e.getY() - mDownY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        if (mState != RefreshState.None) {
            return;
        }
        if (dy > 0 && mEnableRefresh && !canScroll(mContent, -1, e.getX(), e.getY())) {
            mDragging = 1;
            mDragStartY = mDownY + mTouchSlop;
        } else if (dy < 0 && mEnableLoadMore && !mNoMoreData && !canScroll(mContent, 1, e.getX(), e.getY())) {
            mDragging = -1;
            mDragStartY = mDownY - mTouchSlop;
        }
        if (mDragging != 0 && mAnimator != null) {
            mAnimator.cancel();
        }
    }

    private boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x - view.getLeft() - view.getTranslationX() + view.getScrollX();
            float localY = y - view.getTop() - view.getTranslationY() + view.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float childX = localX - child.getTranslationX();
                float childY = localY - child.getTranslationY();
                if (childX >= child.getLeft() && childX < child.getRight()
                        && childY >= child.getTop() && childY < child.getBottom()
                        && canScroll(child, direction, localX, localY)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onDragMove(float y) {
        int offset = Math.round((y - mDragStartY) * DRAG_RATE);
        if (mDragging > 0) {
            offset = Math.min(Math.max(0, offset), maxDragHeight());
            moveSpinner(offset, true);
            notifyState(offset >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            int limit = Math.round(footerHeight() * MAX_DRAG_RATE);
            offset = Math.max(Math.min(0, offset), -limit);
            moveSpinner(offset, true);
            notifyState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void onDragReleased() {
        if (mState == RefreshState.ReleaseToRefresh) {
            if (mHeader != null) {
                mHeader.onReleased(this, mHeaderHeight, maxDragHeight());
            }
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            animateSpinner(0, RefreshState.None);
        }
    }

    private void startRefresh() {
        mRefreshStart = SystemClock.uptimeMillis();
        notifyState(RefreshState.Refreshing);
        animateSpinner(mHeaderHeight, null);
        if (mHeader != null) {
            mHeader.onStartAnimator(this, mHeaderHeight, maxDragHeight());
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLoadStart = SystemClock.uptimeMillis();
        notifyState(RefreshState.Loading);
        animateSpinner(-footerHeight(), null);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void endRefresh(boolean success) {
        if (mState != RefreshState.Refreshing) {
            return;
        }
        int stay = mHeader != null ? mHeader.onFinish(this, success) : 0;
        mNoMoreData = false;
        notifyState(RefreshState.RefreshFinish);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.RefreshFinish) {
                    animateSpinner(0, RefreshState.None);
                }
            }
        }, Math.max(0, stay));
    }

    private void endLoadMore() {
        if (mState != RefreshState.Loading) {
            return;
        }
        notifyState(RefreshState.LoadFinish);
        animateSpinner(0, RefreshState.None);
    }

    private void animateSpinner(int target, final RefreshState endState) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == target) {
            if (endState != null) {
                notifyState(endState);
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(ANIMATION_MILLIS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
                if (!canceled && endState != null) {
                    notifyState(endState);
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        applySpinner();
        if (mHeader != null && spinner >= 0 && mHeaderHeight > 0) {
            mHeader.onMoving(dragging, spinner / (float) mHeaderHeight, spinner, mHeaderHeight, maxDragHeight());
        }
    }

    private void applySpinner() {
        if (mContent != null) {
            mContent.setTranslationY(mSpinner);
        }
        if (mHeaderView != null) {
            if (mHeader.getSpinnerStyle() == SpinnerStyle.Translate) {
                mHeaderView.setTranslationY(Math.max(0, mSpinner));
            }
            mHeaderView.setVisibility(mSpinner > 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void notifyState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        notifyState(RefreshState.PullDownToRefresh);
        startRefresh();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        scheduleFinishRefresh(Math.max(0, delayed), true);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        long shown = SystemClock.uptimeMillis() - mRefreshStart;
        scheduleFinishRefresh(Math.max(0, MIN_SHOW_MILLIS - (int) Math.min(shown, MIN_SHOW_MILLIS)), success);
        return this;
    }

    private void scheduleFinishRefresh(int delayed, boolean success) {
        removeCallbacks(mFinishRefresh);
        removeCallbacks(mFinishRefreshFailed);
        if (mState != RefreshState.Refreshing) {
            return;
        }
        postDelayed(success ? mFinishRefresh : mFinishRefreshFailed, delayed);
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        long shown = SystemClock.uptimeMillis() - mLoadStart;
        scheduleFinishLoadMore(MIN_SHOW_MILLIS - (int) Math.min(shown, MIN_SHOW_MILLIS));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        mNoMoreData = noMoreData;
        scheduleFinishLoadMore(delayed);
        return this;
    }

    private void scheduleFinishLoadMore(int delayed) {
        removeCallbacks(mFinishLoadMore);
        if (mState == RefreshState.Loading) {
            postDelayed(mFinishLoadMore, Math.max(0, delayed));
        }
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
