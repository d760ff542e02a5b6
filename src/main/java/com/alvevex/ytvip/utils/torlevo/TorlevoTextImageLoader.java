package com.alvevex.ytvip.utils.torlevo;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * Turns a chat message into display text. The app packages no chat face images, so face codes
 * such as "[微笑]" stay as written.
 */
public class TorlevoTextImageLoader {

    /**
     * size is the face size in px and isLarge picks the large faces; both only matter for face
     * images. A null message gives empty text.
     */
    public static CharSequence messageToSpan(CharSequence message, int size, boolean isLarge, Context context) {
        return new SpannableStringBuilder(message == null ? "" : message);
    }
}
