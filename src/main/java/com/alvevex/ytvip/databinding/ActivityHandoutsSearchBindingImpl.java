/*
 * Concrete binding for activity_handouts_search that locates its views once, nests the search
 * bar's binding and tracks pending work in a long of dirty bits. The static tables tell
 * mapBindings where each view lands in a four-slot array: slot 0 is the root LinearLayout, slot 1
 * the FrameLayout holding the include, slot 2 the include_search_bar binding and slot 3 the
 * RecyclerView. No variables exist, so a rebind only clears the flags and forwards to the search
 * bar's binding. Bit 0x1 marks a change reported by that child, and bit 0x2 marks a full
 * invalidation.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alvevex.ytvip.R;

public class ActivityHandoutsSearchBindingImpl extends ActivityHandoutsSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; setIncludes(1, ...) records that the view at slot 1 contains
        // include_search_bar, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_search_bar"},
            new int[] {2},
            new int[] {R.layout.include_search_bar});
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id; the two layouts are found by their binding tags
        // instead.
        sViewsWithIds.put(R.id.rcv_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public ActivityHandoutsSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills the array before the private constructor
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHandoutsSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the single observed slot, which onFieldChange treats as field
        // 0, the search bar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.alvevex.ytvip.databinding.IncludeSearchBarBinding) bindings[2]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag; setRootTag then stores this binding on the root so a later bind
        // on the same view can find it.
        this.linearLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // Makes the search bar's rebind requests go through this binding, so both refresh in one
        // pass.
        setContainedBinding(this.viewSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; the child is invalidated too, since its
                // pending work counts as this binding's.
                mDirtyFlags = 0x2L;
        }
        viewSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work pending counts as pending here even when this binding's own flags are
        // zero.
        if (viewSearch.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the search bar's bindings observe the same lifecycle.
        viewSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; any other id reports no change.
                return onViewSearchChanged((com.alvevex.ytvip.databinding.IncludeSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewSearchChanged(com.alvevex.ytvip.databinding.IncludeSearchBarBinding ViewSearch, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 (BR._all) sets bit 0x1; a change to one property of the
                        // child returns false and sets nothing.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock before the child runs, so a change reported during its
        // pass sets a fresh bit instead of being wiped.
        executeBindingsOn(viewSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
