/*
 * Finds the views of the clean-mode toolbar in the inflated tree and tracks whether a rebind is
 * pending. The layout binds no expressions, so mDirtyFlags is the only state. The constructor's
 * call to invalidateAll sets it and schedules a rebind. executeBindings then just clears it, after
 * which hasPendingBindings reports false.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ViewAliCleanPlayerToolbarBindingImpl extends ViewAliCleanPlayerToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so these indices start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ali_clean_back, 1);
        sViewsWithIds.put(R.id.tv_ali_clean_title, 2);
        sViewsWithIds.put(R.id.ll_top_right, 3);
        sViewsWithIds.put(R.id.iv_clean_mode_exit, 4);
    }

    public ViewAliCleanPlayerToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAliCleanPlayerToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, because nothing is watched; bindings[0] is the root
        // RelativeLayout and becomes rlAliCleanToolbar.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The root's tag is only needed while the views are mapped, so it is reset to null;
        // setRootTag then links root to this binding so the binding can be found from the view.
        this.rlAliCleanToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class defines; any nonzero value counts as a pending
                // rebind.
                mDirtyFlags = 0x1L;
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
        // No variables are held here: the id and the value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole bind, since no view value depends on
        // data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
