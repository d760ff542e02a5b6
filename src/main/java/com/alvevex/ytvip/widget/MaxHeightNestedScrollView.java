/*
 * Scroll view whose measured height never exceeds a cap, read from a layout attribute or set in
 * code, while still respecting the parent's limit. onMeasure rewrites the incoming height spec as
 * an AT_MOST spec of the smaller of the two, then lets NestedScrollView measure as usual.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.alvevex.ytvip.R;

/**
 * 类描述：设置高度
 */
public class MaxHeightNestedScrollView extends NestedScrollView {
    /**
     * Integer.MAX_VALUE means the view sets no cap of its own; the one-argument constructor leaves
     * it there.
     */
    private int maxHeight = Integer.MAX_VALUE;


    public MaxHeightNestedScrollView(Context context) {
        super(context);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView);
            // Index 0 is the first attribute of the MaxHeightNestedScrollView styleable; when that
            // attribute is absent, the cap stays unbounded.
            maxHeight = ta.getDimensionPixelSize(0, Integer.MAX_VALUE);
            ta.recycle();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 自己重新定义一个测量规则,按照AT_MOST的方式
        // 按照AT_MOST的模式重写了onMeasure()方法进行测量
        int limit = maxHeight;
        // An UNSPECIFIED spec carries no usable size, so only maxHeight limits. For example, with
        // maxHeight 300, a parent spec of EXACTLY 500 gives AT_MOST 300 and a parent spec of
        // AT_MOST 200 gives AT_MOST 200.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            limit = Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec));
        }
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        // The height spec from the parent is always replaced by an AT_MOST spec capped by the
        // parent's size, so the view is never forced to an exact height, even under match_parent.
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Triggers a new measure so the cap takes effect at once.
        requestLayout();
    }
}
