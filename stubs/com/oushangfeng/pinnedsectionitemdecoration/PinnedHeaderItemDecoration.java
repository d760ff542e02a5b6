// Stand-in for PinnedSectionItemDecoration (com.oushangfeng) PinnedHeaderItemDecoration: draws, over the top of the
// list, the row of the pinned type that heads the first visible rows, and passes taps on it to a listener.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickListener;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHeaderType;
    private final int[] mClickIds;
    private final OnHeaderClickListener mListener;

    private RecyclerView mParent;
    private RecyclerView.Adapter<?> mAdapter;
    private RecyclerView.ViewHolder mHeaderHolder;
    private int mHeaderPosition = RecyclerView.NO_POSITION;
    private boolean mStale = true;
    private final Rect mHeaderBounds = new Rect();
    private GestureDetector mGestureDetector;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mStale = true;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mStale = true;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mStale = true;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mStale = true;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mStale = true;
        }
    };

    private PinnedHeaderItemDecoration(Builder builder) {
        mHeaderType = builder.mHeaderType;
        mClickIds = builder.mClickIds;
        mListener = builder.mListener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        attach(parent);
        mHeaderBounds.setEmpty();
        if (parent.getChildCount() == 0 || mAdapter == null) {
            return;
        }
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = findHeaderPosition(firstPosition);
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        View header = bindHeader(parent, headerPosition);
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && position != RecyclerView.NO_POSITION
                    && mAdapter.getItemViewType(position) == mHeaderType) {
                int top = child.getTop();
                if (top < header.getHeight()) {
                    offset = top - header.getHeight();
                }
                break;
            }
        }
        int left = parent.getPaddingLeft();
        int top = parent.getPaddingTop() + offset;
        c.save();
        c.clipRect(left, parent.getPaddingTop(), left + header.getWidth(), parent.getHeight());
        c.translate(left, top);
        header.draw(c);
        c.restore();
        mHeaderBounds.set(left, Math.max(top, parent.getPaddingTop()), left + header.getWidth(), top + header.getHeight());
    }

    private void attach(RecyclerView parent) {
        if (mParent != parent) {
            mParent = parent;
            mGestureDetector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    dispatchTap(e, false);
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    dispatchTap(e, true);
                }
            });
            parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    if (e.getActionMasked() != MotionEvent.ACTION_DOWN
                            || !mHeaderBounds.contains((int) e.getX(), (int) e.getY())) {
                        return false;
                    }
                    mGestureDetector.onTouchEvent(e);
                    return true;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    mGestureDetector.onTouchEvent(e);
                }
            });
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != mAdapter) {
            if (mAdapter != null) {
                mAdapter.unregisterAdapterDataObserver(mObserver);
            }
            mAdapter = adapter;
            mHeaderHolder = null;
            mStale = true;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(mObserver);
            }
        }
    }

    private int findHeaderPosition(int fromPosition) {
        if (fromPosition == RecyclerView.NO_POSITION || fromPosition >= mAdapter.getItemCount()) {
            return RecyclerView.NO_POSITION;
        }
        for (int position = fromPosition; position >= 0; position--) {
            if (mAdapter.getItemViewType(position) == mHeaderType) {
                return position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private View bindHeader(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = mAdapter;
        if (mHeaderHolder == null) {
            mHeaderHolder = adapter.createViewHolder(parent, mHeaderType);
        }
        View header = mHeaderHolder.itemView;
        if (mStale || position != mHeaderPosition) {
            adapter.bindViewHolder(mHeaderHolder, position);
            mHeaderPosition = position;
            mStale = false;
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams params = header.getLayoutParams();
        int heightSpec = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    private void dispatchTap(MotionEvent e, boolean longPress) {
        if (mListener == null || mHeaderHolder == null || mHeaderPosition == RecyclerView.NO_POSITION) {
            return;
        }
        View header = mHeaderHolder.itemView;
        int x = (int) e.getX() - mHeaderBounds.left;
        int y = (int) e.getY() - (mHeaderBounds.bottom - header.getHeight());
        View target = header;
        if (mClickIds != null) {
            for (int id : mClickIds) {
                View child = header.findViewById(id);
                if (child != null && child.getVisibility() == View.VISIBLE && contains(header, child, x, y)) {
                    target = child;
                    break;
                }
            }
        }
        if (longPress) {
            mListener.onHeaderLongClick(target, target.getId(), mHeaderPosition);
        } else {
            mListener.onHeaderClick(target, target.getId(), mHeaderPosition);
        }
    }

    private static boolean contains(View header, View child, int x, int y) {
        int left = 0;
        int top = 0;
        View view = child;
        while (view != null && view != header) {
            left += view.getLeft();
            top += view.getTop();
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return x >= left && x < left + child.getWidth() && y >= top && y < top + child.getHeight();
    }

    public static class Builder {
        private final int mHeaderType;
        private int[] mClickIds;
        private OnHeaderClickListener mListener;

        /**
         * headerType is the adapter view type of the rows to pin.
         */
        public Builder(int headerType) {
            mHeaderType = headerType;
        }

        public Builder setClickIds(int... clickIds) {
            mClickIds = clickIds;
            return this;
        }

        public Builder setHeaderClickListener(OnHeaderClickListener listener) {
            mListener = listener;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
