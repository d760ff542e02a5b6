/*
 * Binds a checked flag and a text to a FrameLayout holding two RoundTextViews, one per state, both
 * showing the same content. Setters store values and set dirty bits (0x1 content, 0x2 checked),
 * and 0x4 means refresh all. executeBindings snapshots and clears the bits under the lock, then
 * updates only the views tied to changed bits.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMultiSelectBindingImpl extends ItemMultiSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.flyco.roundview.RoundTextView checkedText;
    @NonNull
    private final com.flyco.roundview.RoundTextView uncheckedText;

    public ItemMultiSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are collected: index 0 root, 1 checkedText, 2 uncheckedText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMultiSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkedText = (com.flyco.roundview.RoundTextView) bindings[1];
        this.checkedText.setTag(null);
        this.uncheckedText = (com.flyco.roundview.RoundTextView) bindings[2];
        this.uncheckedText.setTag(null);
        setRootTag(root);
        // After the field initializer sets all bits, this leaves just 0x4, forcing the first pass
        // to bind everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 24 goes to setContent and 14 to setChecked; other ids return false. A value of the
        // wrong type fails the cast.
        if (24 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Set under the same lock executeBindings reads and clears with, so no change is lost
            // between passes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together so a setter called during this pass schedules a new one
        // instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String content = mContent;
        java.lang.Boolean checked = mChecked;
        boolean checkedBooleanInv = false;

        // 0x6 is the checked bit 0x2 plus the refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // read !checked
                checkedBooleanInv = !androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // checkedText gets the inverted value and uncheckedText the raw Boolean, so the two
            // views receive opposite inputs; with null checked, one gets true and the other null.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.checkedText, checkedBooleanInv);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.uncheckedText, checked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views carry the same content, so switching state needs no text update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uncheckedText, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
