package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of tags: a tag is added only while it still fits in the width given by setTagsWidth,
 * so the row never wraps.
 */
public class SingleLineWidget extends LinearLayout {

    private int tagsWidth;
    private int usedWidth;
    private final int gap;

    public SingleLineWidget(Context context) {
        this(context, null);
    }

    public SingleLineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        gap = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTagsWidth(int tagsWidth) {
        this.tagsWidth = tagsWidth;
    }

    /**
     * Starts counting the used width from zero again.
     */
    public void resetStart() {
        usedWidth = 0;
    }

    /**
     * @return whether the tag fitted and was added
     */
    public boolean addTextView(TextView textView) {
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int margin = getChildCount() == 0 ? 0 : gap;
        int needed = margin + textView.getMeasuredWidth();
        if (tagsWidth > 0 && usedWidth + needed > tagsWidth) {
            return false;
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = margin;
        addView(textView, lp);
        usedWidth += needed;
        return true;
    }
}
