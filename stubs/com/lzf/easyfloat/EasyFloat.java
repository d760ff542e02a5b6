// Stand-in for EasyFloat (com.lzf.easyfloat) EasyFloat: floats kept by tag, each a draggable view laid over one
// activity's content view.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EasyFloat {

    private static final String DEFAULT_TAG = "default";
    private static final Map<String, FloatRecord> FLOATS = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Context activity) {
        return new Builder(activity);
    }

    public static void dismiss(String tag) {
        dismiss(tag, false);
    }

    public static void dismiss(String tag, boolean force) {
        FloatRecord record = FLOATS.remove(key(tag));
        if (record != null) {
            ViewGroup parent = (ViewGroup) record.container.getParent();
            if (parent != null) {
                parent.removeView(record.container);
            }
        }
    }

    public static void hide(String tag) {
        FloatRecord record = find(tag);
        if (record != null) {
            record.container.setVisibility(View.GONE);
        }
    }

    public static void show(String tag) {
        FloatRecord record = find(tag);
        if (record != null) {
            record.container.setVisibility(View.VISIBLE);
        }
    }

    public static boolean isShow(String tag) {
        FloatRecord record = find(tag);
        return record != null && record.container.getVisibility() == View.VISIBLE;
    }

    /**
     * The float's inflated layout, or null when no float has the tag.
     */
    public static View getFloatView(String tag) {
        FloatRecord record = find(tag);
        return record == null ? null : record.layout;
    }

    private static String key(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }

    private static FloatRecord find(String tag) {
        for (Iterator<FloatRecord> it = FLOATS.values().iterator(); it.hasNext(); ) {
            Activity activity = it.next().activity.get();
            if (activity == null || activity.isDestroyed()) {
                it.remove();
            }
        }
        return FLOATS.get(key(tag));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        private final Context mContext;
        private String mTag;
        private int mGravity = Gravity.TOP | Gravity.START;
        private int mOffsetX;
        private int mOffsetY;
        private SidePattern mSidePattern = SidePattern.DEFAULT;
        private int mLayoutId;
        private OnInvokeView mInvokeView;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setGravity(int gravity) {
            return setGravity(gravity, 0, 0);
        }

        /**
         * Offsets in pixels from the place the gravity gives.
         */
        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            mGravity = gravity;
            mOffsetX = offsetX;
            mOffsetY = offsetY;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            mSidePattern = sidePattern;
            return this;
        }

        public Builder setLayout(int layoutId) {
            return setLayout(layoutId, null);
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            mLayoutId = layoutId;
            mInvokeView = invokeView;
            return this;
        }

        /**
         * Does nothing when a float with the same tag is already up or the context is no activity.
         */
        public void show() {
            Activity activity = findActivity(mContext);
            if (activity == null || mLayoutId == 0 || find(mTag) != null) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            FloatContainer container = new FloatContainer(activity, mSidePattern);
            View layout = LayoutInflater.from(activity).inflate(mLayoutId, container, false);
            container.addView(layout);
            container.setTranslationX(mOffsetX);
            container.setTranslationY(mOffsetY);
            content.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, mGravity));
            FLOATS.put(key(mTag), new FloatRecord(activity, container, layout));
            if (mInvokeView != null) {
                mInvokeView.invoke(layout);
            }
        }
    }

    private static final class FloatRecord {
        final WeakReference<Activity> activity;
        final View container;
        final View layout;

        FloatRecord(Activity activity, View container, View layout) {
            this.activity = new WeakReference<>(activity);
            this.container = container;
            this.layout = layout;
        }
    }

    private static final class FloatContainer extends FrameLayout {
        private final SidePattern mSidePattern;
        private final int mTouchSlop;
        private float mDownX;
        private float mDownY;
        private float mLastX;
        private float mLastY;

        FloatContainer(Context context, SidePattern sidePattern) {
            super(context);
            mSidePattern = sidePattern;
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = mLastX = event.getRawX();
                    mDownY = mLastY = event.getRawY();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    return Math.abs(event.getRawX() - mDownX) > mTouchSlop || Math.abs(event.getRawY() - mDownY) > mTouchSlop;
                default:
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = mLastX = event.getRawX();
                    mDownY = mLastY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    moveBy(event.getRawX() - mLastX, event.getRawY() - mLastY);
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    settle();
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

        private void moveBy(float dx, float dy) {
            View parent = (View) getParent();
            if (parent == null) {
                return;
            }
            float left = getLeft() + getTranslationX() + dx;
            float top = getTop() + getTranslationY() + dy;
            left = Math.max(0, Math.min(left, parent.getWidth() - getWidth()));
            top = Math.max(0, Math.min(top, parent.getHeight() - getHeight()));
            setTranslationX(left - getLeft());
            setTranslationY(top - getTop());
        }

        private void settle() {
            View parent = (View) getParent();
            if (parent == null) {
                return;
            }
            float left = getLeft() + getTranslationX();
            float toLeft = -getLeft();
            float toRight = parent.getWidth() - getRight();
            switch (mSidePattern) {
                case RESULT_LEFT:
                    animate().translationX(toLeft).setDuration(200).start();
                    break;
                case RESULT_RIGHT:
                    animate().translationX(toRight).setDuration(200).start();
                    break;
                case RESULT_HORIZONTAL:
                    boolean nearLeft = left + getWidth() / 2f < parent.getWidth() / 2f;
                    animate().translationX(nearLeft ? toLeft : toRight).setDuration(200).start();
                    break;
                default:
                    break;
            }
        }
    }
}
