package cn.jalsavel.kssdk.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import cn.jalsavel.kssdk.KSUIUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情文字转图片：消息中的 [name] 换成名为 ks_emotion_name 的drawable，找不到的保持原文
 */
public class KSEmotionUtil {
    private static final Pattern EMOTION = Pattern.compile("\\[([a-z0-9_]+)\\]");

    public static CharSequence getEmotionText(Context context, String text, int sizeDp) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        int size = KSUIUtil.dip2px(context, sizeDp);
        Matcher matcher = EMOTION.matcher(spannable);
        while (matcher.find()) {
            int resId = context.getResources().getIdentifier("ks_emotion_" + matcher.group(1), "drawable", context.getPackageName());
            if (resId == 0) {
                continue;
            }
            Drawable drawable = context.getResources().getDrawable(resId);
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
