/*
 * Static Bitmap helpers that each build a display-ready image: one with rounded corners, a centre
 * crop that fills a target box, and a width-fitted crop that keeps the top of the picture.
 */
package com.alvevex.ytvip.ui.english;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;

/**
 * @ Description: 图片处理工具类
 */
public class BitmapUtils {

    //图片圆角
    public static Bitmap getRoundBitmap(Bitmap bitmap, int pixels) {
        // A null input gives null. The output is always ARGB_8888, so the area outside the rounded
        // rectangle stays transparent.
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Bitmap roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(roundedBitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // The rectangle drawn below is exactly the bitmap's size, so the shader copies each source
        // pixel once and the CLAMP edge extension never shows.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        RectF rect = new RectF(0, 0, width, height);

        // pixels is used as both the x and the y corner radius.
        canvas.drawRoundRect(rect, pixels, pixels, paint);

        return roundedBitmap;
    }

    // 按比例等比例缩放裁切，左右或上下居中
    public static Bitmap scaleCenterCrop(Bitmap bitmap, int newWidth, int newHeight) {
        int sourceWidth = bitmap.getWidth();
        int sourceHeight = bitmap.getHeight();
        // 计算缩放比例
        float xScale = (float) newWidth / sourceWidth;
        float yScale = (float) newHeight / sourceHeight;
        // The larger ratio makes the scaled image cover the whole target, so one axis overflows
        // and is cut. Example: 200x100 into 100x100 gives xScale 0.5 and yScale 1.0, so scale is
        // 1.0 and the image stays 200x100.
        float scale = Math.max(xScale, yScale); // 等比例缩放
        // 缩放后的尺寸
        float scaledWidth = scale * sourceWidth;
        float scaledHeight = scale * sourceHeight;
        // 计算裁剪偏移量
        float left = (newWidth - scaledWidth) / 2;
        float top = (newHeight - scaledHeight) / 2;
        // 目标区域
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        // 创建输出Bitmap
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        // 绘制图像
        canvas.drawBitmap(bitmap, null, targetRect, null);
        return dest;
    }

    // 按宽度等比例缩放，从顶部开始裁切到目标高度
    public static Bitmap scaleTopCrop(Bitmap sourceBitmap, int dstWidth, int dstHeight) {
        if (sourceBitmap == null) return null;
        int sourceWidth = sourceBitmap.getWidth();
        int sourceHeight = sourceBitmap.getHeight();
        Log.e("", "图片：sourceWidth=" + sourceWidth + ", sourceHeight=" + sourceHeight);
        Log.e("", "图片：dstWidth=" + dstWidth + ", dstHeight=" + dstHeight);
        // When the source is no wider and strictly shorter than the target, the same bitmap object
        // is returned, unscaled.
        if (sourceWidth <= dstWidth && sourceHeight < dstHeight) {
            return sourceBitmap;
        } else if (sourceWidth < dstWidth) {
            // Here the source is narrower than dstWidth but at least dstHeight tall. Its width is
            // kept and only the top dstHeight rows are taken, with no scaling.
            return Bitmap.createBitmap(sourceBitmap, 0, 0, sourceWidth, dstHeight);
        } else {
            // Otherwise the width is fitted to dstWidth. For example, 1080x1920 into 540x800 gives
            // scale 0.5, a 540x960 bitmap, and then its top 800 rows.
            float scale = dstWidth * 1.0f / sourceWidth;
            Matrix matrix = new Matrix();
            matrix.preScale(scale, scale);  // 按比例缩小或放大
            Bitmap bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceWidth, sourceHeight, matrix, false);// 按比例缩小或放大
            if (bitmap != null) {
                int bmpHeight = bitmap.getHeight();
                int cropHeight;
                // A scaled height below dstHeight is kept whole, because createBitmap cannot cut
                // past the bitmap's bottom edge.
                if (dstHeight > bmpHeight) {
                    cropHeight = bmpHeight;
                } else {
                    cropHeight = dstHeight;
                }
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), cropHeight);
            } else {
                return null;
            }
        }
    }
}
