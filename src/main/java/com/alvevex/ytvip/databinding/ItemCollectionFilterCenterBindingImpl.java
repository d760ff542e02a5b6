/*
 * Binds the centered filter item: a FrameLayout with two TextViews that show the same content,
 * with the selected flag sent to setGone for each view in opposite senses. Setters store the
 * value, set one dirty bit under the lock, announce the property by id and ask for a rebind.
 * executeBindings applies only the changes marked in the snapshot of mDirtyFlags it takes and
 * clears.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCollectionFilterCenterBindingImpl extends ItemCollectionFilterCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // bit 0x1: content, bit 0x2: selected, bit 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ItemCollectionFilterCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 hold the root and the two text views; no id map or includes are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCollectionFilterCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the binding tags once the views are in hand.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits outright; 0x4 alone makes both the visibility and the text
            // branches run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including the initial invalidate-all from the constructor.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by the property ids the setters announce; the result is false for any other id,
        // and a value of the wrong type fails at the cast.
        if (24 == variableId) {
            setContent((String) variable);
        } else if (146 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // The field is written first, so a rebind sees the new value when it reads mSelected.
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped for zero under the lock; a setter that runs after this point
            // marks a new pass.
            mDirtyFlags = 0;
        }
        String Content = mContent;
        Boolean Selected = mSelected;
        boolean selectedReverse = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null Selected unboxes to false, so selectedReverse becomes true; Selected=true
            // gives false.
            selectedReverse = !androidx.databinding.ViewDataBinding.safeUnbox(Selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView1, selectedReverse);
            // The second view gets the raw Boolean, so a null reaches setGone as null and not as
            // false.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView2, Selected);
        }
        // Runs when content changed (0x1) or on a full invalidate (0x4); both views receive the
        // same string.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Content);
        }
    }
}
