/*
 * Concrete binding for item_floor_pol_exam that pushes the current FloorBean into its root
 * FloorPolExamWidget. setFloor stores the bean, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets 0x2 for a full refresh. executeBindings takes and clears the bits under the
 * lock and calls setFloor on the widget whenever either bit was set, passing null if no floor has
 * been set.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.main.widget.FloorPolExamWidget;

public class ItemFloorPolExamBindingImpl extends ItemFloorPolExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FloorPolExamWidget mboundView0;

    public ItemFloorPolExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot covers the layout, which has only its root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFloorPolExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FloorPolExamWidget) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the widget gets its first floor, possibly null, on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value instead of OR-ing into it.
                mDirtyFlags = 0x2L;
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
        // Ids other than the floor's return false and leave the binding unchanged.
        boolean variableSet = true;
        // 49 is the variable id of "floor"
        if (49 == variableId) {
            setFloor((FloorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFloor(@Nullable FloorBean Floor) {
        this.mFloor = Floor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            // Reading and clearing together under the lock keeps a concurrent setFloor from being
            // lost.
            mDirtyFlags = 0;
        }
        FloorBean floor = mFloor;
        // Example: invalidateAll followed by setFloor gives 0x3, and a single widget update covers
        // both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setFloor(floor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floor
        flag 1 (0x2L): null
    flag mapping end*/
}
