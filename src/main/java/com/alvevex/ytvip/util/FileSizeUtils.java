package com.alvevex.ytvip.util;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.widget.CenterAlignImageSpan;

import java.math.BigDecimal;

/**
 * Small text helpers of the older list screens: an icon in front of a title, price text and the
 * login check.
 */
public class FileSizeUtils {

    /**
     * The drawable at its own size, centred on the text line, then a space and the text.
     */
    public static SpannableStringBuilder insertDrawable(Drawable drawable, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder("# ");
        builder.append(text == null ? "" : text);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        builder.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder createDrawableText(Drawable drawable, String text) {
        return insertDrawable(drawable, text);
    }

    /**
     * A price without trailing zeros, e.g. "199.00" gives "199" and "9.90" gives "9.9"; text that is
     * not a number is returned as it is.
     */
    public static String formatNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppCache.getInstance().getToken());
    }

    public static boolean contains(int value, Integer[] values) {
        if (values == null) {
            return false;
        }
        for (Integer item : values) {
            if (item != null && item == value) {
                return true;
            }
        }
        return false;
    }
}
