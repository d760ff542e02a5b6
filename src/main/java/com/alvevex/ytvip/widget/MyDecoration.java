/*
 * Draws a solid horizontal divider above each visible RecyclerView item except the one at adapter
 * position 0. getItemOffsets reserves dividerHeight pixels at the top of each such item, and
 * onDraw fills exactly that strip, inset by the parent's horizontal padding plus margin. The
 * setters return this, so color, height and margin can be chained before the decoration is added.
 */
package com.alvevex.ytvip.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recylerview分割线
 */
public class MyDecoration extends RecyclerView.ItemDecoration {
    private float dividerHeight = 1;//分割线高度，默认为1px
    private float margin = 0;//分割线左右两侧的边距
    private Paint paint;
    public MyDecoration() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.GRAY);// 设置默认颜色
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //除第一个item外,其他item通通设置一个偏移量(留出画分割线的位置)
        if (parent.getChildAdapterPosition(view) != 0) {
            // The float height is truncated to int here, so 1.5 reserves 1px while onDraw still
            // paints 1.5px.
            outRect.top = (int) dividerHeight;
        }
    }




    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //每个recyclerview 的item画一条分割线
        int count = parent.getChildCount();
        //循环画线
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            //第一个itemView 上面不画分割线
            if (parent.getChildAdapterPosition(view) != 0) {
                float left = parent.getPaddingLeft() + margin;
                float right = parent.getWidth() - parent.getPaddingRight() - margin;
                // The rectangle spans from dividerHeight above the child's top down to its top,
                // which is the gap reserved in getItemOffsets.
                float top = view.getTop() - dividerHeight;
                float bottom = view.getTop();
                //画一个矩形
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    public MyDecoration setColor(int color){
        paint.setColor(color);
        return this;
    }

    public  MyDecoration setDividerHeight(float dividerHeight){
        this.dividerHeight = dividerHeight;
        return this;
    }

    public MyDecoration setMargin(float margin){
        this.margin = margin;
        return this;
    }

}
