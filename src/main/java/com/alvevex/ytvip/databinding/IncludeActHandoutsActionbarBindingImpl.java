/*
 * Concrete binding for the handouts action bar that maps the views but binds no expressions. The
 * constructor collects the root and three id-only views into a four-slot array and passes the
 * three views to the parent. It then clears the root's tag and flags itself dirty. The dirty flag
 * only drives hasPendingBindings; executeBindings resets it and writes nothing.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class IncludeActHandoutsActionbarBindingImpl extends IncludeActHandoutsActionbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slots: 1 is the check box, 2 the info text and 3 the download text; slot 0 is the root.
        sViewsWithIds.put(R.id.cb_check_all, 1);
        sViewsWithIds.put(R.id.tv_download_info, 2);
        sViewsWithIds.put(R.id.tv_download, 3);
    }

    public IncludeActHandoutsActionbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeActHandoutsActionbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to tvDownload and slot 2 to tvDownloadInfo, which follows the parent
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // invalidateAll immediately narrows the -1 to bit 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is reported as handled and its value is dropped.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no observable change arrives here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Resets the pending state; there is no view to update.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
