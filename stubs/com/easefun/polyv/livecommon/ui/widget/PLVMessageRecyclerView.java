// Stand-in for the Polyv live-scenes chat list: a plain RecyclerView, with the grid spacing decoration the app uses.
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PLVMessageRecyclerView extends RecyclerView {

    public PLVMessageRecyclerView(@NonNull Context context) {
        super(context);
    }

    public PLVMessageRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVMessageRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Splits {@code spacing} between the columns of a grid of {@code spanCount} columns (also at both edges when
     * {@code includeEdge}), and puts {@code rowSpacing} above every row after the first.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int spanCount;
        private final int spacing;
        private final boolean includeEdge;
        private final int rowSpacing;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int rowSpacing) {
            this.spanCount = Math.max(1, spanCount);
            this.spacing = spacing;
            this.includeEdge = includeEdge;
            this.rowSpacing = rowSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int column = position % spanCount;
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
            } else {
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            }
            if (position >= spanCount) {
                outRect.top = rowSpacing;
            }
        }
    }
}
