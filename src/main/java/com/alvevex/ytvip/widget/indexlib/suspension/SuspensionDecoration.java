package com.alvevex.ytvip.widget.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.widget.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Draws a group title bar above the first entry of each index group, and keeps the current
 * group's bar pinned at the top while the list scrolls.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private static final int COLOR_BACKGROUND = Color.parseColor("#F5F6F8");
    private static final int COLOR_TEXT = Color.parseColor("#999999");

    private final List<? extends BaseIndexPinyinBean> datas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private final int titleHeight;
    private final int textPadding;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (28 * density);
        textPadding = (int) (16 * density);
        paint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    private String tagAt(int position) {
        if (datas == null || position < 0 || position >= datas.size()) {
            return null;
        }
        BaseIndexPinyinBean bean = datas.get(position);
        return bean.isShowSuspension() ? bean.getSuspensionTag() : null;
    }

    private boolean startsGroup(int position) {
        String tag = tagAt(position);
        return tag != null && (position == 0 || !tag.equals(tagAt(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, startsGroup(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (startsGroup(position)) {
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - titleHeight, bottom, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = ((RecyclerView.LayoutParams) first.getLayoutParams()).getViewLayoutPosition();
        String tag = tagAt(position);
        if (tag == null) {
            return;
        }
        int top = parent.getPaddingTop();
        String next = tagAt(position + 1);
        if (next != null && !next.equals(tag) && first.getBottom() < top + titleHeight) {
            top = first.getBottom() - titleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, top + titleHeight, tag);
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        paint.setColor(COLOR_BACKGROUND);
        c.drawRect(left, top, right, bottom, paint);
        paint.setColor(COLOR_TEXT);
        paint.getTextBounds(tag, 0, tag.length(), bounds);
        c.drawText(tag, left + textPadding, top + (titleHeight + bounds.height()) / 2f, paint);
    }
}
