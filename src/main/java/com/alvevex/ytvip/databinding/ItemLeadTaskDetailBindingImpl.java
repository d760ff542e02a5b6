/*
 * Binds an item layout whose root round linear layout holds one included lead-task layout, and
 * passes invalidation, pending-work checks, the lifecycle owner and binding passes on to that
 * included binding. The constructor maps the layout's two binding slots, links the child, tags the
 * root and calls invalidateAll, so the first pass is queued at once. Changes the child reports
 * arrive through onFieldChange as local field 0 and set dirty bit 0x1. executeBindings clears the
 * flags and runs the child's pending bindings, because this layout binds no values of its own.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLeadTaskDetailBindingImpl extends ItemLeadTaskDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the include sits inside the view in slot 0, and its binding is stored in slot
        // 1, which the private constructor casts to the included binding type.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"item_lead_task"},
            new int[] {1},
            new int[] {com.alvevex.ytvip.R.layout.item_lead_task});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView0;

    public ItemLeadTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLeadTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.alvevex.ytvip.databinding.ItemLeadTaskBinding) bindings[1]
            );
        setContainedBinding(this.itemLeadTask);
        this.mboundView0 = (com.flyco.roundview.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2, which also overwrites the all-ones starting
                // value. The child is invalidated as well, so both rebind.
                mDirtyFlags = 0x2L;
        }
        itemLeadTask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemLeadTask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Takes no variable and reports true for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemLeadTask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLeadTask((com.alvevex.ytvip.databinding.ItemLeadTaskBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLeadTask(com.alvevex.ytvip.databinding.ItemLeadTaskBinding ItemLeadTask, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change the child reports during its pass
        // sets bit 0x1 again and stays pending.
        executeBindingsOn(itemLeadTask);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemLeadTask
        flag 1 (0x2L): null
    flag mapping end*/
}
