/*
 * Draws a marker under each visible RecyclerView item except the one at adapter position 0: a
 * dashed horizontal line with a filled circle centred on it. onDraw runs before the items are
 * drawn, so the marker sits beneath the item views. Item offsets are left as the base class sets
 * them.
 */
package com.alvevex.ytvip.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;

/**
 * 时间线处理
 */
public class TimelineItemDecoration extends RecyclerView.ItemDecoration {
    private int lineWidth;
    private int lineColor;
    private PathEffect dashEffect;
    private int dotSize;
    private int backgroundColor;

    public TimelineItemDecoration(Context context) {
        this.lineWidth = context.getResources().getDimensionPixelSize(R.dimen.timeline_line_width);
        this.lineColor = ContextCompat.getColor(context, R.color.color_rule_line);
        this.dotSize = context.getResources().getDimensionPixelSize(R.dimen.timeline_dot_size);
        this.backgroundColor = ContextCompat.getColor(context, R.color.transparent);
        // Dash pattern of 10 px drawn and 10 px gap, starting at phase 0.
        this.dashEffect = new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f);
    }

    private void drawTimelineNode(Canvas canvas, int left, int top, int width, int lineWidth, int lineColor, int backgroundColor) {
        int cx = left + width / 2;
        // The stroke is centred on cy, so adding half the line width puts the line's upper edge at
        // top; the integer division drops an odd pixel.
        int cy = top + lineWidth / 2;

        // 1. 画背景线
        Paint paint = new Paint();
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(dashEffect); // 虚线样式
        canvas.drawLine(left, cy, left + width, cy, paint);

        // 2. 画圆点
        paint = new Paint();
        paint.setColor(backgroundColor); // 背景色
        paint.setStyle(Paint.Style.FILL);
        // dotSize / 2 is integer division, so an odd dot size loses half a pixel of radius.
        canvas.drawCircle(cx, cy, dotSize / 2, paint);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // cx holds the adapter position, and the > 0 test skips the first item as well as
            // NO_POSITION (-1) for children without a position.
            int cx = parent.getChildAdapterPosition(child);
            if (cx > 0) {
                // Example: for a child 1080 px wide where dip2px(40) returns 120, left is 960 and
                // the line starts at child.getLeft() - 480 and spans 960 px. Its centre and the
                // dot therefore land on the child's left edge, 28 dp below its top.
                int left = child.getWidth() - DisplayUtil.dip2px(40.0f) ;
                drawTimelineNode(c, child.getLeft() - left / 2, child.getTop() + DisplayUtil.dip2px(28.0f), left, lineWidth, lineColor, backgroundColor);
            }
        }
    }
}
