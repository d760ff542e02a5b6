/*
 * Builds the pass-exam item binding. It maps seven view slots of the layout, fills the parent's
 * public fields from them, and keeps the frame that hosts the included lead-task layout. The
 * layout binds no values of its own, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach into the included binding too. Changes the child reports arrive as
 * local field 0 and set dirty bit 0x1. The constructor ends with invalidateAll, which queues the
 * first pass.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLeadTaskPassExamBindingImpl extends ItemLeadTaskPassExamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root constraint layout, and the include goes inside the frame
        // at slot 1 with its binding stored at slot 2. The id-bearing card, content row, bottom
        // container and source text take slots 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"item_lead_task"},
            new int[] {2},
            new int[] {com.alvevex.ytvip.R.layout.item_lead_task});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.card, 3);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_content, 4);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.bottom_info_container, 5);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_source, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ItemLeadTaskPassExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLeadTaskPassExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so slots 5, 3, 0, 2, 4
        // and 6 become bottomInfoContainer, card, clParent, itemLeadTask, llContent and tvSource.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alvevex.ytvip.databinding.ItemLeadTaskBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used to find these views during mapping. setRootTag then attaches this
        // binding to the root.
        this.clParent.setTag(null);
        setContainedBinding(this.itemLeadTask);
        this.rootFrame = (android.widget.FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no source field, and setting it forces a pass even when the child
                // has reported nothing.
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
            // The flags are cleared under the lock before the child runs, so a child change
            // reported meanwhile marks bit 0x1 again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemLeadTask);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemLeadTask
        flag 1 (0x2L): null
    flag mapping end*/
}
