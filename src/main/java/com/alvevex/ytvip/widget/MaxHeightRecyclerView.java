/*
 * RecyclerView that limits its measured height to maxHeight when one is set and otherwise measures
 * exactly as RecyclerView does.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

/**
 * @Description: 最大高度
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * 0 by default. The attribute is read as a layout dimension, so match_parent (-1) or
     * wrap_content (-2) also leave it at or below zero, which turns the cap off.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        // Every constructor funnels into the three-argument one, so attributes are always read.
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.maxHeight_RecyclerView);
        maxHeight = ta.getLayoutDimension(0, maxHeight);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Example: maxHeight 400 with a parent spec of EXACTLY 600 becomes AT_MOST 400, and an
        // UNSPECIFIED parent also gets AT_MOST 400.
        if (maxHeight > 0) {
            int limit = maxHeight;
            if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
                limit = Math.min(maxHeight, MeasureSpec.getSize(heightSpec));
            }
            heightSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, heightSpec);
    }

    public void setMaxHeight(int param) {
        // Layout is requested only when the value actually changes.
        if (maxHeight != param) {
            maxHeight = param;

            // 调用requestLayout重新布局
            requestLayout();
        }
    }
}
