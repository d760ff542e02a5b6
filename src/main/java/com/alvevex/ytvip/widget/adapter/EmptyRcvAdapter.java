package com.alvevex.ytvip.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

/**
 * Shows one row made from getEmptyLayout() while the data count is zero, otherwise the rows the
 * subclass makes through the underscore methods.
 */
public abstract class EmptyRcvAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int VIEW_TYPE_EMPTY = -0x7f01;
    private static final Object EMPTY_VIEW_TAG = new Object();

    protected abstract VH _onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    protected abstract void _onBindViewHolder(VH holder, int position);

    protected abstract int _getItemCount();

    protected int _getItemViewType(int position) {
        return 0;
    }

    protected int getEmptyLayout() {
        return R.layout.item_empty_layout;
    }

    protected void bindEmptyLayout(View emptyView) {
    }

    public static boolean isEmptyView(View view) {
        return view != null && view.getTag() == EMPTY_VIEW_TAG;
    }

    public boolean isEmpty() {
        return _getItemCount() == 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(getEmptyLayout(), parent, false);
            emptyView.setTag(EMPTY_VIEW_TAG);
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        return _onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_EMPTY) {
            bindEmptyLayout(holder.itemView);
        } else {
            _onBindViewHolder((VH) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        int count = _getItemCount();
        return count == 0 ? 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        if (_getItemCount() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        return _getItemViewType(position);
    }
}
