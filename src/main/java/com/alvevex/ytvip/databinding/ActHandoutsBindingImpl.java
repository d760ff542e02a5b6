/*
 * Connects the act_handouts layout to its included action-bar binding. It has no expressions of
 * its own: it resolves the views and forwards invalidation, lifecycle owner, pending-state checks
 * and execution to the nested itemBottom binding. mDirtyFlags only tracks whether a pass is owed.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ActHandoutsBindingImpl extends ActHandoutsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all. Slot 1, the content LinearLayout, hosts one include of
        // include_act_handouts_actionbar, and that include's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_act_handouts_actionbar"},
            new int[] {2},
            new int[] {com.alvevex.ytvip.R.layout.include_act_handouts_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rcv_content, 4);
        sViewsWithIds.put(R.id.network_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout llContent;

    /**
     * mapBindings fills the 6-slot array and creates the nested binding for slot 2 from sIncludes.
     */
    public ActHandoutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActHandoutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 reserves field 0 for the included binding, which setContainedBinding registers
        // just below.
        super(bindingComponent, root, 1
            , (com.alvevex.ytvip.databinding.IncludeActHandoutsActionbarBinding) bindings[2]
            , (com.alvevex.common.widget.NetworkErrorView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[3]
            );
        // Registers itemBottom as field 0, so a change reported by it reaches onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.itemBottom);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[1];
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks this binding dirty and invalidates the nested binding as well, so both run on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        itemBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work when only the nested binding has some, because its pass runs from
     * this binding's executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the nested binding so that its LiveData observation follows this
     * binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemBottomChanged((com.alvevex.ytvip.databinding.IncludeActHandoutsActionbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 (0x1); any other id is ignored and returns false.
     */
    private boolean onItemBottomChanged(com.alvevex.ytvip.databinding.IncludeActHandoutsActionbarBinding ItemBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags, then runs the nested binding's pending work, which is the only binding
     * work this layout has.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
