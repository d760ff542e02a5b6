package com.alvevex.ytvip.widget.markview;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;

/**
 * Base of the mark styles: applying a checked style puts one new span over the range (replacing
 * spans of the same kind there); applying an unchecked style removes those spans.
 */
public abstract class ARE_ABS_Style<E> implements IARE_Style {

    protected Context mContext;

    public ARE_ABS_Style(Context context) {
        this.mContext = context;
    }

    public abstract E newSpan();

    @Override
    public void applyStyle(Editable editable, int startPos, int endPos) {
        if (editable == null || startPos < 0 || endPos > editable.length() || startPos >= endPos) {
            return;
        }
        E span = newSpan();
        for (Object old : editable.getSpans(startPos, endPos, span.getClass())) {
            editable.removeSpan(old);
        }
        if (getIsChecked()) {
            editable.setSpan(span, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
