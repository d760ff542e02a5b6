/*
 * Concrete binding for fragment_study_evaluate: it maps the inflated tree into a slot array, hands
 * the slots to the parent constructor, and relays binding work to the included empty layout. No
 * variables are kept, so the only binding state is mDirtyFlags, which is read and written under
 * the instance lock. A change reported by the included binding sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings clears both bits before running the included binding's own pass.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.BR;

public class FragmentStudyEvaluateBindingImpl extends FragmentStudyEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in total: the root in slot 0 contains one include, and its binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_layout"},
            new int[] {1},
            new int[] {com.alvevex.ytvip.R.layout.item_empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.sl_content, 2);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_text, 3);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_content, 4);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_eva, 5);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rv_list, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentStudyEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-entry Object array using the two static tables
        // above. Views with ids take slots 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStudyEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, which onFieldChange sees as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.alvevex.ytvip.databinding.ItemEmptyLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.empty);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so 0x2 alone stands for a full refresh and replaces
        // any earlier bits.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are set or the included binding still has work.
     * Returns false only when both are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is held here: the value is dropped and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is handled. Any other id falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyChange((com.alvevex.ytvip.databinding.ItemEmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyChange(com.alvevex.ytvip.databinding.ItemEmptyLayoutBinding EmptyBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1. Any other field id from the
            // included binding marks nothing and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included pass runs, so a change reported during that
            // pass sets bits again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(empty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): null
    flag mapping end*/
}
