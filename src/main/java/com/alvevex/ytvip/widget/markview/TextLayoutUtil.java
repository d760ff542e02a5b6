/*
 * Converts touch coordinates on a TextView into character offsets through the view's Layout, and
 * also offers dp-to-pixel and screen-width helpers. Both offset methods return -1 until the
 * TextView has a Layout. getHysteresisOffset uses isLineStart to snap a touch near a line break to
 * the neighbouring character. It also keeps the result on the current line until the finger is
 * half a line height beyond it.
 */
package com.alvevex.ytvip.widget.markview;

import android.content.Context;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.widget.TextView;

public class TextLayoutUtil {
    /**
     * 获取指定位置的文本偏移量，如果偏移位置为行首且超过行中间位置，则视为指定偏移位置的前一个文本位置。
     *
     * @param tv     TextView
     * @param x      水平方向位置
     * @param y      垂直方向位置
     * @param offset 文本偏移量
     * @return 最终的文本偏移量
     */
    public static int getHysteresisOffset(TextView tv, int x, int y, int offset) {
        Layout layout = tv.getLayout();
        if (layout == null) {
            return -1;
        }
        int line = layout.getLineForVertical(y);
        if (isLineStart(layout, offset)) {
            int primaryLeft = (int) layout.getPrimaryHorizontal(offset - 1);
            int lineRight = (int) layout.getLineRight(line);
            // Steps back one character when x is past the midpoint between the previous character
            // and the line's right edge: with primaryLeft 200 and lineRight 300 the threshold is
            // 250, so x = 260 gives offset - 1.
            if (x > lineRight - (lineRight - primaryLeft) / 2) {
                offset -= 1;
            }
        }
        int currentLine = layout.getLineForOffset(offset);
        int top = layout.getLineTop(currentLine);
        int bottom = layout.getLineBottom(currentLine);
        int halfBottom = (bottom - top) / 2;
        // Hysteresis: if the current line spans 100..140, halfBottom is 20, so y = 150 on the next
        // line still resolves to the current line because 150 - 140 < 20.
        if ((line == currentLine + 1 && y - bottom < halfBottom) ||
                (line == currentLine - 1 && top - y < halfBottom)) {
            line = currentLine;
        }
        int newOffset = layout.getOffsetForHorizontal(line, x);
        // This bound keeps newOffset + 1 inside the text before it is tested as a line start.
        if (newOffset < tv.getText().length() - 1) {
            //确保偏移量不越界
            if (isLineStart(layout, newOffset + 1)) {
                int primaryLeft = (int) layout.getPrimaryHorizontal(newOffset);
                int lineRight = (int) layout.getLineRight(line);
                if (x > lineRight - (lineRight - primaryLeft) / 2) {
                    newOffset += 1;
                }
            }
        }
        return newOffset;
    }

    /**
     * 获取指定位置的精准文本偏移量，若该偏移量的横坐标在触摸点右侧，则返回其左侧的偏移量。
     *
     * @param tv TextView
     * @param x  水平方向位置
     * @param y  垂直方向位置
     * @return 最终返回的偏移量
     */
    public static int getPreciseOffset(TextView tv, int x, int y) {
        Layout layout = tv.getLayout();
        if (layout != null) {
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            int primaryLeft = (int) layout.getPrimaryHorizontal(offset);
            // getOffsetForHorizontal returns the nearest boundary, which can lie right of the
            // touch, so stepping left gives the character actually under x.
            if (primaryLeft > x) {
                return layout.getOffsetToLeftOf(offset);
            }
            return offset;
        }
        return -1;
    }


    /**
     * dp转px
     *
     * @param context  上下文
     * @param dipValue DIP值
     * @return 像素值
     */
    public static int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 is 27.5 + 0.5,
        // which becomes 28.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 判断给定的offset是否为每一行的起始位置。
     * offset = 0时直接不考虑
     * offset > 0时，若当前行数 = 前一位字符所在行的行数 + 1时，则表明为行首
     */
    private static boolean isLineStart(final Layout layout, final int offset) {
        return offset > 0 && layout.getLineForOffset(offset) == layout.getLineForOffset(offset - 1) + 1;
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        int width = outMetrics.widthPixels;
        return width;
    }


}
