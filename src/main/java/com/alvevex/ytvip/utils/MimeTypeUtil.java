package com.alvevex.ytvip.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * MIME types for file name suffixes.
 */
public class MimeTypeUtil {

    /**
     * The suffix may start with a dot ("pdf" or ".pdf"); an unknown suffix gives the match-any type.
     */
    public static String getMimeTypeBySuffix(String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            return "*/*";
        }
        String extension = suffix.startsWith(".") ? suffix.substring(1) : suffix;
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return mimeType != null ? mimeType : "*/*";
    }
}
