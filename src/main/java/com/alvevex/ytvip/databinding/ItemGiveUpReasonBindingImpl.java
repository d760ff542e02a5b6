/*
 * Implements the give-up-reason binding, which finds the root layout, the select image and the
 * title and holds no bound values. The image and title are located by resource id through
 * sViewsWithIds, so executeBindings has nothing to push and only clears the pending flag.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemGiveUpReasonBindingImpl extends ItemGiveUpReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout constraintLayout;

    static {
        // Maps R.id.iv_select to slot 1 and R.id.tv_title to slot 2 of the array mapBindings
        // fills, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    /**
     * Three slots are collected: the root, the select image and the title.
     */
    public ItemGiveUpReasonBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 and 2 go to the base constructor as ivSelect and tvTitle; only the root's tag is
     * cleared here.
     */
    private ItemGiveUpReasonBindingImpl(DataBindingComponent component, View view, Object[] bindings) {        super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
            // Bit 1 only marks a pass as pending; the pass itself changes no view.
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
        // Returns true for every id and stores nothing.
        return true;
    }
}
