/*
 * Wires a header made of three included rank layouts. The static table tells mapBindings where
 * each include sits, the constructor registers all three as contained bindings, and invalidation,
 * pending checks, the lifecycle owner and each binding pass are forwarded to the children. A child
 * notifying with field id 0 sets its own dirty bit here, but the header's pass only clears its
 * flags and runs each child's pending bindings.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRankListHeaderBindingImpl extends ItemRankListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the root that holds the includes; the rank 2, rank 1 and rank 3 layouts take
        // slots 1, 2 and 3, and the table size 4 matches the array size passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_rank_2", "include_header_rank_1", "include_header_rank_3"},
            new int[] {1, 2, 3},
            new int[] {com.alvevex.ytvip.R.layout.include_header_rank_2, com.alvevex.ytvip.R.layout.include_header_rank_1, com.alvevex.ytvip.R.layout.include_header_rank_3});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRankListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRankListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Given that slot order, bindings[2] becomes viewRank1 and bindings[1] viewRank2; mixing
        // up the indices would fail the casts.
        super(bindingComponent, root, 3
            , (com.alvevex.ytvip.databinding.IncludeHeaderRank1Binding) bindings[2]
            , (com.alvevex.ytvip.databinding.IncludeHeaderRank2Binding) bindings[1]
            , (com.alvevex.ytvip.databinding.IncludeHeaderRank3Binding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each child is tied to this binding so its rebind requests go through the header.
        setContainedBinding(this.viewRank1);
        setContainedBinding(this.viewRank2);
        setContainedBinding(this.viewRank3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the header's full-refresh bit; the children keep separate flags, so each
                // is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        viewRank2.invalidateAll();
        viewRank1.invalidateAll();
        viewRank3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the header.
        if (viewRank2.hasPendingBindings()) {
            return true;
        }
        if (viewRank1.hasPendingBindings()) {
            return true;
        }
        if (viewRank3.hasPendingBindings()) {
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
        // Passing the owner down lets any LiveData inside the children be observed under the same
        // lifecycle.
        viewRank2.setLifecycleOwner(lifecycleOwner);
        viewRank1.setLifecycleOwner(lifecycleOwner);
        viewRank3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run opposite to the field names: 0 is viewRank3, 1 viewRank2 and 2
        // viewRank1, matching bits 0x1, 0x2 and 0x4 in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewRank3((com.alvevex.ytvip.databinding.IncludeHeaderRank3Binding) object, fieldId);
            case 1 :
                return onChangeViewRank2((com.alvevex.ytvip.databinding.IncludeHeaderRank2Binding) object, fieldId);
            case 2 :
                return onChangeViewRank1((com.alvevex.ytvip.databinding.IncludeHeaderRank1Binding) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    private boolean onChangeViewRank1(com.alvevex.ytvip.databinding.IncludeHeaderRank1Binding ViewRank1, int fieldId) {
        // Only field id 0 marks the child dirty and returns true; a change to a single property of
        // the child is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRank2(com.alvevex.ytvip.databinding.IncludeHeaderRank2Binding ViewRank2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRank3(com.alvevex.ytvip.databinding.IncludeHeaderRank3Binding ViewRank3, int fieldId) {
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
        // The children's dirty bits are dropped here; executeBindingsOn runs each child's own
        // pending bindings in the same 2, 1, 3 order used elsewhere.
        executeBindingsOn(viewRank2);
        executeBindingsOn(viewRank1);
        executeBindingsOn(viewRank3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewRank3
        flag 1 (0x2L): viewRank2
        flag 2 (0x4L): viewRank1
        flag 3 (0x8L): null
    flag mapping end*/
}
