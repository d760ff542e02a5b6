/*
 * Underlines a stored character range of a TextView's editable text, creating each span through
 * newSpan with the constructor's color. setPos must be called before setListenerForImageView,
 * because the range starts at -1..-1 and is passed unchecked to the inherited applyStyle.
 */
package com.alvevex.ytvip.widget.markview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class UnderlineStyle extends ARE_ABS_Style<UnderlineColorSpan> {
    private int startOffset = -1, endOffset = -1;
    /**
     * Only stored and returned here; no member in this class reads it to change behaviour.
     */
    private boolean checked;
    private TextView textView;
    private int color;
    private View anchorView;

    public UnderlineStyle(View anchorView, int color, TextView textView) {
        super(textView.getContext());
        this.anchorView = anchorView;
        this.color = color;
        this.textView = textView;
    }

    @Override
    public boolean getIsChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean b) {
        this.checked = b;
    }

    @Override
    public void setListenerForImageView() {
        if (textView != null) {
            applyStyle(textView.getEditableText(), startOffset, endOffset);
        }
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    public void setPos(int start, int end) {
        startOffset = start;
        endOffset = end;
    }

    @Override
    public UnderlineColorSpan newSpan() {
        return new UnderlineColorSpan(color);
    }


}
