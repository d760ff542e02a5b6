/*
 * A Flexbox layout manager that keeps at most maxLines flex lines; a maxLines of zero or less
 * leaves the number of lines unlimited.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class FlexBoxManagerMaxLines extends FlexboxLayoutManager {
    private int maxLines;

    public FlexBoxManagerMaxLines(Context context, int maxLines) {
        super(context);
        this.maxLines = maxLines;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> flexLines = super.getFlexLinesInternal();
        int size = flexLines.size();
        if (maxLines>0 &&
                size > maxLines) {
            flexLines.subList(maxLines, size).clear();
        }
        return flexLines;
    }

    @Override
    public int getMaxLine() {
        return super.getMaxLine();
    }

}
