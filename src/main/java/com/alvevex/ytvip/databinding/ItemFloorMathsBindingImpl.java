/*
 * Concrete binding for item_floor_maths whose one view, the root FloorMathsWidget, receives the
 * current FloorBean. setFloor records the bean and a dirty bit, then schedules a rebind.
 * executeBindings later takes and clears the bits under the object's lock and forwards the bean to
 * the widget. invalidateAll forces the same push without a new bean.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.main.widget.FloorMathsWidget;

public class ItemFloorMathsBindingImpl extends ItemFloorMathsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FloorMathsWidget mboundView0;

    public ItemFloorMathsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, because the layout has only its root view to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFloorMathsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FloorMathsWidget) bindings[0];
        // Clears the binding tag that was used to locate this view once mapping has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the all-ones start value is replaced by the
                // full-refresh bit 0x2.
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
            // Bit 0x1 marks floor as changed; the lock guards mDirtyFlags against executeBindings
            // clearing it at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so a change that arrives
            // during binding sets a fresh bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FloorBean floor = mFloor;
        // 0x3 covers a new floor (0x1) or a full refresh (0x2). For example, after setFloor alone
        // the flags are 0x1; 0x1 & 0x3 is nonzero, so the widget is updated.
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
