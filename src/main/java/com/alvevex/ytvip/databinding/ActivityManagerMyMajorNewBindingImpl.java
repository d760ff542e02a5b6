/*
 * Concrete binding for the manager-major screen. The public constructor asks mapBindings to walk
 * the inflated tree and collect six views into an array, with the root at slot 0 and the others at
 * the slots listed in sViewsWithIds, then hands them to the parent constructor. No variables or
 * observables exist, so the dirty-flag cycle never touches a view: invalidateAll marks the binding
 * stale and executeBindings clears the mark.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.WidgetManagerMajorSchoolNew;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class ActivityManagerMyMajorNewBindingImpl extends ActivityManagerMyMajorNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot, for example manager_major_school_2 to 5; every slot
        // must stay below the count of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl_manager_major_content, 2);
        sViewsWithIds.put(R.id.rcv_manager_year, 3);
        sViewsWithIds.put(R.id.manager_major_school_1, 4);
        sViewsWithIds.put(R.id.manager_major_school_2, 5);
    }

    public ActivityManagerMyMajorNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityManagerMyMajorNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, stored as main; a local field count of 0 means no LiveData or
        // observable is watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (WidgetManagerMajorSchoolNew) bindings[4]
            , (WidgetManagerMajorSchoolNew) bindings[5]
            , (RecyclerView) bindings[3]
            , (NormalTitleBar) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so the view can later
        // be mapped back to this object.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; any non-zero value makes hasPendingBindings report
                // true until executeBindings runs.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
