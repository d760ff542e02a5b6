/*
 * Builds a repeating background of rotated text for a view. drawTextToBitmap measures the text,
 * sizes a bitmap, draws four copies tilted by rotationAngle degrees in two rows, and wraps the
 * result in a drawable that tiles in both directions. setWaterMarkTextBg sets that drawable as the
 * view background. The fields carry state between calls, so spacingX and spacingY are fixed by the
 * first call on an instance.
 */
package com.alvevex.ytvip.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class WaterMarkUtil {

    //边距定义：文字与文字的间隙
    int marginX;
    int gapX;

    int marginY;

    int spacingX;

    int spacingY;

    int textSize;

    int textWidth;

    final int padding = 17;

    String phoneText = "10000000000";

    float rotationAngle = 30;

    /**
     * marginX and marginY are replaced by dp values on each drawTextToBitmap call; gapX stays at
     * 160 raw pixels.
     */
    public WaterMarkUtil() {
        marginX = 0;
        gapX = 160;
        marginY = 0;
    }

    public BitmapDrawable drawTextToBitmap(Context context, String text) {
        marginX = DensityUtil.dpToPx(context, 77);
        marginY = DensityUtil.dpToPx(context, 78);
        try {
            TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            textPaint.density = context.getResources().getDisplayMetrics().density;
            // 设置文字大小
            textSize = SizeUtils.sp2px(17);
            textPaint.setTextSize(textSize);

            textWidth = (int) textPaint.measureText(text);
            int phoneTextWidth = (int) textPaint.measureText(this.phoneText);
            // Computed from phoneText's width only while spacingX is still 0, then kept for later
            // calls on this instance. spacingX feeds the tile width and the second row's
            // horizontal offset.
            if (spacingX == 0) {
                spacingX = calcSpacingX(phoneTextWidth);
                spacingY = calcSpacingY(phoneTextWidth);
            }
            int spacingXCalc = calcSpacingX(textWidth);
            int spacingYCalc = calcSpacingY(textWidth);

            // Example: with textSize 50, marginX 200, marginY 200, spacingX 300, spacingXCalc 250
            // and spacingYCalc 80, the width is 300+250+100+200+160 = 1010 and the height is
            // 400+(80+50)*2 = 660.
            int newWidth = spacingX + spacingXCalc + textSize * 2 + marginX + gapX;
            int newHeight = marginY * 2 + (spacingYCalc + textSize) * 2;


            // 创建一个空白的 Bitmap
            Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            // 创建绘制到 Bitmap 上的 Canvas
            Canvas canvas = new Canvas(bitmap);
            // 绘制背景
            canvas.drawColor(Color.TRANSPARENT);
            // 创建绘图 Paint
            {
                TextPaint paint_draw = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                paint_draw.density = context.getResources().getDisplayMetrics().density;
                paint_draw.setColor(Color.parseColor("#40FFFFFF"));
                paint_draw.setStyle(Paint.Style.FILL);
                paint_draw.setAntiAlias(true);//去的文字的毛层
                paint_draw.setTextAlign(Paint.Align.LEFT); // 文字左对齐
                paint_draw.setFakeBoldText(false);
                paint_draw.setTextSkewX(0);
                paint_draw.setTextSize(textSize);

                // Each copy is rotated before drawing and rotated back before the next translate,
                // so moves follow unrotated axes. Translations add up. The second copy sits l to
                // the right. The third moves back by l and down one row. The fourth moves right by
                // marginX + spacingX + textSize.
                int l = 0;


                canvas.translate(textSize * 3, spacingYCalc + textSize + DensityUtil.dpToPx(context,50));
                canvas.rotate(-rotationAngle);
                canvas.drawText(text, 0, 0, paint_draw);
                canvas.rotate(rotationAngle);

                l += marginX + spacingXCalc + textSize;
                canvas.translate(l, 0);
                canvas.rotate(-rotationAngle);
                canvas.drawText(text, 0, 0, paint_draw);
                canvas.rotate(rotationAngle);

                canvas.translate(-l, spacingYCalc + textSize + marginY);
                canvas.rotate(-rotationAngle);
                canvas.drawText(text, 0, 0, paint_draw);
                canvas.rotate(rotationAngle);

                l = 0;
                l += marginX + spacingX + textSize;
                canvas.translate(l, 0);
                canvas.rotate(-rotationAngle);
                canvas.drawText(text, 0, 0, paint_draw);

                // 保存画布状态
                canvas.save();
                // 恢复画布状态
                canvas.restore();
            }

            BitmapDrawable bd = new BitmapDrawable(context.getResources(), bitmap);
            bd.setTileModeX(Shader.TileMode.REPEAT);
            bd.setTileModeY(Shader.TileMode.REPEAT);

            bd.setDither(true);

            return bd;
        } catch (Exception e) {

            // Any exception yields null. setWaterMarkTextBg then passes null to setBackground,
            // which removes the view's background.
            return null;
        }
    }

    private int calcSpacingX(int textWidth) {
        // 宽度的 3/√10 倍（整数运算）
        double cos = Math.sqrt((textWidth * textWidth) / 10 * 9);
        return ceilInt(cos);
    }

    private int calcSpacingY(int textWidth) {
        // 宽度的 1/√10 倍（整数运算）
        double sin = Math.sqrt((textWidth * textWidth) / 10);
        return ceilInt(sin);
    }

    // 向上取整
    public static int ceilInt(double d) {
        return (int) Math.ceil(d);
    }


    public void setWaterMarkTextBg(View view, Context context, String text) {
        BitmapDrawable bd = drawTextToBitmap(context, text);
        view.setBackground(bd);

    }
}
