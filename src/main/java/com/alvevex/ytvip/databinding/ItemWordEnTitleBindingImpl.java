/*
 * Binds a string item and a Boolean flag onto a three-view layout: the string becomes the text of
 * tvNormalParaphrase, and the flag is passed to setGone for tvNormalFeed. Each setter stores its
 * value, sets its bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose own bit, or the invalidate-all bit, is set. The
 * constructor's call to invalidateAll makes the first pass write both views.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWordEnTitleBindingImpl extends ItemWordEnTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemWordEnTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tags under root. With no includes and
        // no id map, slots 0 to 2 hold the parent layout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWordEnTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These tags were needed only to find the views during mapping, so they are cleared once
        // the fields hold the views.
        this.clParent.setTag(null);
        this.tvNormalFeed.setTag(null);
        this.tvNormalParaphrase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the starting all-ones value becomes just the
                // invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves both fields as they were.
        if (101 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (154 == variableId) {
            setShowErrorText((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setShowErrorText(@Nullable java.lang.Boolean ShowErrorText) {
        this.mShowErrorText = ShowErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a setter that runs after this point
            // marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        java.lang.Boolean showErrorText = mShowErrorText;

        // Each mask is the field's bit plus the invalidate-all bit 0x4. Example: after only
        // setItem, the flags are 0x1. Then 0x1 & 0x6 is 0, so tvNormalFeed is left alone, while
        // 0x1 & 0x5 is 1, so the text is rewritten.
        long dirtyFlagsShowErrorText = dirtyFlags & 0x6L;
        long dirtyFlagsItem = dirtyFlags & 0x5L;

        if (dirtyFlagsShowErrorText != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvNormalFeed, showErrorText);
        }
        if (dirtyFlagsItem != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalParaphrase, item);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): showErrorText
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
