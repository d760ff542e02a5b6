/*
 * Concrete binding for the post-address tab item. It shows a name in tvName and uses checked both
 * to pick the text color and as the setGone argument for a background ImageView. setName and
 * setChecked store the value, set bit 0x1 or 0x2 under the lock, notify listeners and request a
 * rebind. executeBindings then copies and clears the bits and updates only the views whose inputs
 * changed. Bit 0x4 from invalidateAll forces every branch on the first pass.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class LayoutTabItemPostAddressBindingImpl extends LayoutTabItemPostAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_bg is mapped by id, and it lands in slot 3. The root, tvName and the second
        // ImageView fill slots 0 to 2.
        sViewsWithIds.put(R.id.iv_bg, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivBackground;

    public LayoutTabItemPostAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTabItemPostAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This is a separate ImageView in slot 2, distinct from the inherited ivBg in slot 3. Only
        // this one is given checked in executeBindings.
        this.ivBackground = (android.widget.ImageView) bindings[2];
        this.ivBackground.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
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
        // 113: name, 14: checked
        if (113 == variableId) {
            setName((String) variable);
        }
        else if (14 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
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
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a concurrent setter's
            // bit either lands in this pass or survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean checked = mChecked;
        // The color stays 0 unless the checked branch runs. It is only applied inside the same 0x6
        // guard, so a zero color is never set on tvName.
        int tvNameTextColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // a null checked counts as false
                boolean checkedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(checked);
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= checkedBoolean ? 0x10L : 0x8L;
                }
                // read checked ? @color/color_theme : @color/color_subtitle
                tvNameTextColor = checkedBoolean ? getColorFromResource(tvName, R.color.color_theme) : getColorFromResource(tvName, R.color.color_subtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivBackground, checked);
            this.tvName.setTextColor(tvNameTextColor);
        }
        // Example: after setChecked alone the flags are 0x2. Since 0x2 & 0x5 is 0, the text is
        // left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): checked
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): checked is false
        flag 4 (0x10L): checked is true
    flag mapping end*/
}
