// Stand-in for PinnedSectionItemDecoration (com.oushangfeng) FullSpanUtil: gives the pinned type's rows the full width
// in grid and staggered layouts.
package com.oushangfeng.pinnedsectionitemdecoration.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class FullSpanUtil {

    private FullSpanUtil() {
    }

    public static void onAttachedToRecyclerView(RecyclerView recyclerView, final RecyclerView.Adapter<?> adapter,
                                                final int pinnedHeaderType) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        final GridLayoutManager.SpanSizeLookup previous = gridLayoutManager.getSpanSizeLookup();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == pinnedHeaderType) {
                    return gridLayoutManager.getSpanCount();
                }
                return previous == null ? 1 : previous.getSpanSize(position);
            }
        });
    }

    public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter,
                                              int pinnedHeaderType) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        int position = holder.getLayoutPosition();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams && position != RecyclerView.NO_POSITION
                && adapter.getItemViewType(position) == pinnedHeaderType) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
