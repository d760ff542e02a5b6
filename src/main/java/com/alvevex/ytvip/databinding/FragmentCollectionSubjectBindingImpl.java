/*
 * Binds the collection subject layout, whose root ConstraintLayout includes the empty-state layout
 * and holds a tab strip and a pager found by id. The included binding is the single local field 0.
 * Invalidation, pending checks, the lifecycle owner and rebind passes are all forwarded to it.
 * With no variables of its own, a rebind clears the flags and runs the included binding.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCollectionSubjectBindingImpl extends FragmentCollectionSubjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, included empty layout 1, tab strip 2 and pager 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under the root, at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_layout"},
            new int[] {1},
            new int[] {com.alvevex.ytvip.R.layout.item_empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tab_layout, 2);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.view_pager, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCollectionSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.alvevex.ytvip.databinding.ItemEmptyLayoutBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the empty-state binding as a child so it is invalidated and rebound together
        // with this one.
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, which discards a pending 0x1, and invalidates the child before a single
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked first, under the lock, and then the child's pending state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared here, so any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner down so the empty-state binding observes LiveData with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((com.alvevex.ytvip.databinding.ItemEmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole included binding, marks 0x1; other ids return false.
     */
    private boolean onChangeViewEmpty(com.alvevex.ytvip.databinding.ItemEmptyLayoutBinding ViewEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are not read because this layout binds no expressions itself; the child decides
     * what it needs to redo.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewEmpty);
    }
    // 0x1L: viewEmpty, 0x2L: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
