/*
 * Locates the views of fragment_question_list in one pass and tracks whether this binding or
 * either of its two nested filter bindings needs a rebind. The constructor maps eight slots,
 * registers both nested bindings, then calls invalidateAll, which marks this binding dirty,
 * invalidates both children and schedules a rebind. A change reported by a child sets that child's
 * bit in mDirtyFlags. executeBindings clears the bits and runs the children's pending work, since
 * this layout binds no expressions of its own.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentQuestionListBindingImpl extends FragmentQuestionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the clFilter container, holds two includes of include_collection_filter_2 placed
        // in slots 2 and 3; the eight slots are 0 for the root, 1 for the container, 2 and 3 for
        // the includes and 4 to 7 for the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_collection_filter_2", "include_collection_filter_2"},
            new int[] {2, 3},
            new int[] {com.alvevex.ytvip.R.layout.include_collection_filter_2,
                com.alvevex.ytvip.R.layout.include_collection_filter_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.smart_refresh, 4);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rcv_content, 5);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.fm_action, 6);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_quiz, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes filterStatus and slot 2 filterSubject, so swapping these casts would swap
        // the two filters; the 2 is the local field count matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.alvevex.ytvip.databinding.IncludeCollectionFilter2Binding) bindings[3]
            , (com.alvevex.ytvip.databinding.IncludeCollectionFilter2Binding) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The container and the root were found through lookup tags, which are cleared once the
        // views are held; the views found by id need no clearing.
        this.clFilter.setTag(null);
        // Makes both nested bindings children of this one so that their changes reach
        // onFieldChange and their work runs from executeBindings.
        setContainedBinding(this.filterStatus);
        setContainedBinding(this.filterSubject);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the whole-layout flag; it replaces the all-ones start value of
                // mDirtyFlags, and with it set hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        filterSubject.invalidateAll();
        filterStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first, then each child, so a pending change in only
        // one filter still makes this return true.
        if (filterSubject.hasPendingBindings()) {
            return true;
        }
        if (filterStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable is stored here; every call returns true whatever the id.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner as this binding, so anything they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        filterSubject.setLifecycleOwner(lifecycleOwner);
        filterStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 belongs to filterStatus and 1 to filterSubject; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterStatus((com.alvevex.ytvip.databinding.IncludeCollectionFilter2Binding) object, fieldId);
            case 1 :
                return onChangeFilterSubject((com.alvevex.ytvip.databinding.IncludeCollectionFilter2Binding) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property changed
    private boolean onChangeFilterStatus(com.alvevex.ytvip.databinding.IncludeCollectionFilter2Binding FilterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-binding change, field id 0, sets the status bit; any other
                    // field id returns false and leaves the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterSubject(com.alvevex.ytvip.databinding.IncludeCollectionFilter2Binding FilterSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving while they execute
            // sets its bit again and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        // The subject filter runs before the status filter.
        executeBindingsOn(filterSubject);
        executeBindingsOn(filterStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterStatus
        flag 1 (0x2L): filterSubject
        flag 2 (0x4L): null
    flag mapping end*/
}
