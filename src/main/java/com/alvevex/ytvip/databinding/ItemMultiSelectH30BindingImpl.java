/*
 * Binds content, checked and stroke values to a FrameLayout holding two RoundTextViews,
 * checkedText and strokeText, both showing the same text. Setters record dirty bits 0x1, 0x2 and
 * 0x4, and 0x8 forces a full refresh. executeBindings snapshots and clears the bits under the
 * lock, derives the inverted checked value and the stroke color, and updates only the views whose
 * bits are set.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemMultiSelectH30BindingImpl extends ItemMultiSelectH30Binding  {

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
    private final com.flyco.roundview.RoundTextView strokeText;

    public ItemMultiSelectH30BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are collected: index 0 root, 1 checkedText, 2 strokeText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMultiSelectH30BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkedText = (com.flyco.roundview.RoundTextView) bindings[1];
        this.checkedText.setTag(null);
        this.strokeText = (com.flyco.roundview.RoundTextView) bindings[2];
        this.strokeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh-all bit here because the three variables occupy 0x1, 0x2 and
                // 0x4.
                mDirtyFlags = 0x8L;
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
        // Id 24 goes to setContent, 14 to setChecked and 170 to setStroke; other ids return false.
        if (24 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (170 == variableId) {
            setStroke((java.lang.Boolean) variable);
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
    public void setStroke(@Nullable java.lang.Boolean Stroke) {
        this.mStroke = Stroke;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so the change either joins the current
            // snapshot or waits for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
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
            // Snapshot and clear atomically so setters arriving mid-pass are kept for another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String content = mContent;
        java.lang.Boolean checked = mChecked;
        java.lang.Boolean stroke = mStroke;
        int strokeTextAndroidColorTransparent = 0;
        boolean checkedBooleanInv = false;
        boolean strokeBoolean = false;

        // 0xa is the checked bit 0x2 plus the refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // read !checked
                checkedBooleanInv = !androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        // 0xc is the stroke bit 0x4 plus the refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // read stroke
                strokeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stroke);
            if((dirtyFlags & 0xcL) != 0) {
                if(strokeBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read stroke ? @color/color_theme : @color/transparent
                strokeTextAndroidColorTransparent = androidx.databinding.ViewDataBinding.getColorFromResource(strokeText, strokeBoolean ? R.color.color_theme : R.color.transparent);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.checkedText, checkedBooleanInv);
            // strokeText receives the raw checked value while checkedText receives its inverse, so
            // the two views get opposite inputs.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.strokeText, checked);
        }
        // 0x9 is the content bit 0x1 plus the refresh bit 0x8; both views always get the same
        // text.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strokeText, content);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only a stroke change or a full refresh updates the stroke color; changing checked
            // alone leaves it as it was.
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvStrokeColor(this.strokeText, strokeTextAndroidColorTransparent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): checked
        flag 2 (0x4L): stroke
        flag 3 (0x8L): null
    flag mapping end*/
}
