package com.alvevex.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Older image loading entry: a resource image, or a round image with a coloured ring.
 */
public class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Context context, ImageView imageView, int resId) {
        ImageLoaderUtils.display(context, imageView, resId);
    }

    /**
     * Crops the image to a circle and draws a ring of borderWidth pixels in borderColor on its
     * edge.
     */
    public static void loadWithBorder(Context context, ImageView imageView, String url, int borderWidth, int borderColor) {
        Glide.with(context).load(url).transform(new CircleBorder(borderWidth, borderColor)).into(imageView);
    }

    private static class CircleBorder extends BitmapTransformation {
        private final int borderWidth;
        private final int borderColor;

        CircleBorder(int borderWidth, int borderColor) {
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            if (borderWidth <= 0) {
                return circle;
            }
            Canvas canvas = new Canvas(circle);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            float size = Math.min(circle.getWidth(), circle.getHeight());
            canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, (size - borderWidth) / 2f, paint);
            return circle;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(("CircleBorder" + borderWidth + "_" + borderColor).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CircleBorder && ((CircleBorder) o).borderWidth == borderWidth
                    && ((CircleBorder) o).borderColor == borderColor;
        }

        @Override
        public int hashCode() {
            return 31 * borderWidth + borderColor;
        }
    }
}
