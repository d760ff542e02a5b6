/*
 * Wraps a string in a SpannableStringBuilder and lets callers chain color, size and strikethrough
 * spans over character ranges. It pushes the updated text to the TextView after every call, so the
 * view always shows the spans applied so far.
 */
package com.alvevex.ytvip.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

public class SpannableTextUtil {
    public static class Builder {
        private Context context;
        private TextView textView;// 显示效果的控件
        private SpannableStringBuilder spannable;// 支持文本混用的显示

        public Builder(Context context, TextView textView, String text) {
            this.context = context;
            this.textView = textView;
            // Null becomes empty text, and after that any range other than 0 to 0 makes setSpan
            // throw IndexOutOfBoundsException.
            if (text == null) {
                text = "";
            }
            spannable = new SpannableStringBuilder(text);
        }

        public Builder setTextColor(int colorId, int start, int end) {
            // colorId is a color resource id resolved through ContextCompat, while setTextColor2
            // takes an already resolved ARGB value; ranges include start and exclude end, e.g. 0
            // to 3 on "Price" colors "Pri".
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
            return this;
        }

        public Builder setTextColor2(@ColorInt int color, int start, int end) {
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
            return this;
        }

        public Builder setTextSize(int specations, int start, int end) {
            // The single-argument AbsoluteSizeSpan reads the size as pixels, not dp or sp.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(specations);
            // EXCLUSIVE_INCLUSIVE lets text later inserted at end join the span, unlike the color
            // spans.
            spannable.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(spannable);
            return this;
        }
        //添加删除线
        public Builder setTextStrikeThrough(int start, int end) {
            StrikethroughSpan spanClickable = new StrikethroughSpan();
            spannable.setSpan(spanClickable, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(spannable);
            return this;
        }
    }
}
