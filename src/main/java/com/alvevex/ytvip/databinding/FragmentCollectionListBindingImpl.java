/*
 * Binds a layout whose root LinearLayout holds a header that includes the same filter layout
 * twice, along with a count label, a refresh container, a list and a bottom action label. The two
 * included filter bindings are local fields 0 and 1, so a change reported by either one sets its
 * own dirty bit. Every invalidate, pending check, lifecycle-owner change and rebind pass is
 * forwarded to both filters. The layout has no variables, so a rebind only clears the flags and
 * runs the two filters.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCollectionListBindingImpl extends FragmentCollectionListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, one for each entry of the bindings array: root 0, header 1, the two
        // includes 2 and 3, and the id-mapped views 4 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Both includes sit under the view at index 1 and share one layout resource, so the two
        // bindings differ only by their slot.
        sIncludes.setIncludes(1, 
            new String[] {"include_collection_filter", "include_collection_filter"},
            new int[] {2, 3},
            new int[] {com.alvevex.ytvip.R.layout.include_collection_filter,
                com.alvevex.ytvip.R.layout.include_collection_filter});
        // Maps view ids to slots so the constructor can cast bindings[4] to bindings[7] directly
        // into the typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_total_count, 4);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.smart_refresh, 5);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.rcv_content, 6);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_action_bottom, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCollectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of local fields, matching cases 0 and 1 in
     * onFieldChange.
     */
    private FragmentCollectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.alvevex.ytvip.databinding.IncludeCollectionFilterBinding) bindings[2]
            , (com.alvevex.ytvip.databinding.IncludeCollectionFilterBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the includes as contained bindings lets this binding track and rebind them
        // as its own.
        setContainedBinding(this.filterSource);
        setContainedBinding(this.filterTimes);
        // The header and the root carry tags only so mapBindings can find them, and those tags are
        // cleared once the slots are filled.
        this.linHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts in the invalidated state so that the first pass binds both filters.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which drops any per-filter bits, then invalidates each filter before
     * scheduling a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        filterSource.invalidateAll();
        filterTimes.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding's own flags are non-zero or if either filter has work; the
     * own flags are read under the lock first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterSource.hasPendingBindings()) {
            return true;
        }
        if (filterTimes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist here, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner down so the included filters observe LiveData with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterSource.setLifecycleOwner(lifecycleOwner);
        filterTimes.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the source filter and 1 is the times filter; any other id returns false and
     * marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSource((com.alvevex.ytvip.databinding.IncludeCollectionFilterBinding) object, fieldId);
            case 1 :
                return onChangeFilterTimes((com.alvevex.ytvip.databinding.IncludeCollectionFilterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole included binding, sets bit 0x1; other property ids
     * return false.
     */
    private boolean onChangeFilterSource(com.alvevex.ytvip.databinding.IncludeCollectionFilterBinding FilterSource, int fieldId) {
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
    private boolean onChangeFilterTimes(com.alvevex.ytvip.databinding.IncludeCollectionFilterBinding FilterTimes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are reset without being read because no expression here depends on them; each
     * filter is then asked to run its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(filterSource);
        executeBindingsOn(filterTimes);
    }
    // 0x1L: filterSource, 0x2L: filterTimes, 0x4L: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
