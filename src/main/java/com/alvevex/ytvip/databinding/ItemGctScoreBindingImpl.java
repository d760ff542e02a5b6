/*
 * Implements the score-item binding, which only locates the GCTScoreWidget and tracks whether a
 * pass is pending. With no variables, executeBindings just clears mDirtyFlags, invalidateAll sets
 * bit 1 and setVariable ignores its input.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.ui.course.widget.GCTScoreWidget;

public class ItemGctScoreBindingImpl extends ItemGctScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    /**
     * mapBindings finds one view at index 0, the widget itself, which is also the root.
     */
    public ItemGctScoreBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }
    private ItemGctScoreBindingImpl(DataBindingComponent component, View view, Object[] bindings) {        super(component, view, 0, (GCTScoreWidget) bindings[0]);
        this.gctScoreWidget.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed to the widget; clearing the flags under the lock only makes
        // hasPendingBindings report false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and discards the value, so callers always get true even though nothing
        // is stored.
        return true;
    }
}
