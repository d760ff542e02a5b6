package com.alvevex.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.alvevex.common.commonutils.ImageLoaderUtils;

/**
 * Older image loading entry, backed by ImageLoaderUtils.
 */
public class ImageLoader {

    private ImageLoader() {
    }

    public static void displayImage(Context context, ImageView imageView, String url) {
        ImageLoaderUtils.display(context, imageView, url);
    }

    public static void displayImage(Context context, ImageView imageView, String url, int placeholderResId) {
        ImageLoaderUtils.display(context, imageView, url, placeholderResId);
    }
}
