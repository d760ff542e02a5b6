// Stand-in for the app's copy of BRVAH 2.x MultiTypeDelegate: maps an item to its view type and each
// view type to a layout for a plain BaseQuickAdapter.
package com.chad.library.adapter.deprecated.util;

import android.util.SparseIntArray;

import java.util.List;

public abstract class MultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public final int getDefItemViewType(List<T> data, int position) {
        T item = position >= 0 && position < data.size() ? data.get(position) : null;
        return getItemType(item);
    }

    public final int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
