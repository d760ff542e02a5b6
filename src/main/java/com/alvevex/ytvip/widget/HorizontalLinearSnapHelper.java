package com.alvevex.ytvip.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper for horizontal lists.
 * maxFlingItems: how many items one fling may move at most.
 * gravity: -1 snaps the item's start edge, 0 its centre, 1 its end edge.
 * offsetDp: distance kept from the list's padded edge when snapping to start or end.
 * snapLastItem: false lets the list rest at its end instead of pulling the last item to the edge.
 */
public class HorizontalLinearSnapHelper extends LinearSnapHelper {

    private final int maxFlingItems;
    private final int gravity;
    private final int offsetPx;
    private final boolean snapLastItem;

    public HorizontalLinearSnapHelper(Context context, int maxFlingItems, int gravity, int offsetDp, boolean snapLastItem) {
        this.maxFlingItems = maxFlingItems;
        this.gravity = gravity;
        this.offsetPx = (int) (offsetDp * context.getResources().getDisplayMetrics().density + 0.5f);
        this.snapLastItem = snapLastItem;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (!layoutManager.canScrollHorizontally()) {
            return out;
        }
        if (!snapLastItem && isAtEnd(layoutManager, targetView)) {
            return out;
        }
        if (gravity < 0) {
            out[0] = layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft() - offsetPx;
        } else if (gravity > 0) {
            out[0] = layoutManager.getDecoratedRight(targetView) - (layoutManager.getWidth() - layoutManager.getPaddingRight() - offsetPx);
        } else {
            int[] centre = super.calculateDistanceToFinalSnap(layoutManager, targetView);
            out[0] = centre == null ? 0 : centre[0];
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (gravity == 0 || layoutManager.getChildCount() == 0) {
            return super.findSnapView(layoutManager);
        }
        int edge = gravity < 0 ? layoutManager.getPaddingLeft() + offsetPx
                : layoutManager.getWidth() - layoutManager.getPaddingRight() - offsetPx;
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int pos = gravity < 0 ? layoutManager.getDecoratedLeft(child) : layoutManager.getDecoratedRight(child);
            int distance = Math.abs(pos - edge);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        View current = findSnapView(layoutManager);
        if (current == null || target == RecyclerView.NO_POSITION || maxFlingItems <= 0) {
            return target;
        }
        int currentPosition = layoutManager.getPosition(current);
        return Math.max(currentPosition - maxFlingItems, Math.min(currentPosition + maxFlingItems, target));
    }

    private boolean isAtEnd(RecyclerView.LayoutManager layoutManager, View targetView) {
        int last = layoutManager.getItemCount() - 1;
        View lastView = layoutManager.findViewByPosition(last);
        return lastView != null && layoutManager.getDecoratedRight(lastView)
                <= layoutManager.getWidth() - layoutManager.getPaddingRight();
    }
}
