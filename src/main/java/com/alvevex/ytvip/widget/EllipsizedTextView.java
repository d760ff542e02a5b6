/*
 * Shows a list of teacher names joined by "、", optionally after a fixed prefix, and shortens it to
 * fit the view's width. setCustomText builds the full string and a count suffix from the list
 * size, then posts ellipsizeText so that it runs once the view has a width. If the full text is
 * too wide, ellipsizeText drops names from the end and appends the count suffix, keeping the first
 * version that fits.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

public class EllipsizedTextView extends AppCompatTextView {



    private static final String SPEAKER_PREFIX = "主讲人：";

    private static final String TEACHER_COUNT_TEMPLATE = "等%s位老师";

    private String teacherCountFormat = TEACHER_COUNT_TEMPLATE;

    public EllipsizedTextView(Context context) {
        super(context);
        init();
    }

    public EllipsizedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EllipsizedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    // Drops teachers from the end until the text plus the teacher count fits the width.
    private void ellipsizeText(String text, List<String> teacherList,boolean isPrefix) {
        int i = 0;
        StringBuilder stringBuilder;
        String temp;
        int maxWidth;

        // A positive max width takes priority; otherwise the current width is used. That width is
        // only meaningful after layout, which is why setCustomText posts this call.
        maxWidth = getMaxWidth() > 0 ? getMaxWidth() : getWidth();
        float textWidth = measureWidth(text);
        int teacherSize = teacherList.size();
        // Text that already fits is set unchanged. If no shortened version fits, the loop ends
        // without a break and the full text is still set.
        if (textWidth > maxWidth) {
            stringBuilder = new StringBuilder();
            if(isPrefix)   stringBuilder.append(SPEAKER_PREFIX);
            while (i < teacherSize) {
                // Each pass truncates the builder back to just the prefix, or to empty, before
                // re-adding names.
                stringBuilder.setLength(isPrefix?SPEAKER_PREFIX.length():0);
                int j = 0;
                // Pass i keeps the first teacherSize - i names, so the final attempt keeps a
                // single name.
                while (j < (teacherSize - i)) {
                    stringBuilder.append(teacherList.get(j)).append("、");
                    j++;
                }
                // Removes the trailing "、" before adding the suffix. For example, with names [A,
                // B, C] and i = 1, the result is "A、B" plus the suffix formatted with 3.
                if (stringBuilder.toString().length() > 0)
                    temp = stringBuilder.substring(0, stringBuilder.toString().length() - 1) + teacherCountFormat ;
                else
                    temp =  teacherCountFormat ;
                if (measureWidth(temp) > maxWidth) {
                    i++;
                } else {
                    text = temp;
                    break;
                }
            }
        }

        setText(text);
    }

    private float measureWidth(String text) {
        return getPaint().measureText(text);
    }

    public void setCustomText(List<String> teacherList, boolean isPrefix) {
        StringBuilder stringBuilder;
        String customText = "";
        stringBuilder = new StringBuilder();
        if(isPrefix)   stringBuilder.append(SPEAKER_PREFIX);
        // The suffix uses the full list size, so it reports the total count even after names are
        // dropped.
        teacherCountFormat = String.format(TEACHER_COUNT_TEMPLATE, teacherList.size() + "");
        for (String text : teacherList) {
            stringBuilder.append(text).append("、");
        }
        if (stringBuilder.length() > 0)
            customText = stringBuilder.substring(0, stringBuilder.length() - 1);
        String finalCustomText = customText;
        // The lambda captures a local copy of the text because the lambda needs an effectively
        // final variable.
        post ( () -> ellipsizeText(finalCustomText,teacherList, isPrefix));
    }
}
