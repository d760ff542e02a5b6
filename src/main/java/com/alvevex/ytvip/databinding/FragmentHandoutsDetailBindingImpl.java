/*
 * Binds the handouts detail layout, whose root LinearLayout holds an included action-bar layout, a
 * sort RadioGroup with two RadioButtons and a RecyclerView. The static tables tell mapBindings
 * which of six slots each view lands in. The private constructor casts those slots into the
 * superclass fields and registers the included binding as the one observed field. Dirty bits in
 * mDirtyFlags, guarded by synchronized blocks, tie the methods together: invalidateAll and changes
 * in the included binding set bits, hasPendingBindings reads them along with the included
 * binding's own state, and executeBindings clears them and runs the included binding's pending
 * work.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class FragmentHandoutsDetailBindingImpl extends FragmentHandoutsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included layout, and 2 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Root slot 0 hosts one include, placed in slot 1 and inflated from the action-bar layout.
        sIncludes.setIncludes(0,
            new String[] {"include_act_handouts_actionbar"},
            new int[] {1},
            new int[] {R.layout.include_act_handouts_actionbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot; for example rb_latest lands in slot 4, which the private
        // constructor passes as the third view argument.
        sViewsWithIds.put(R.id.rg_sort, 2);
        sViewsWithIds.put(R.id.rb_default, 3);
        sViewsWithIds.put(R.id.rb_latest, 4);
        sViewsWithIds.put(R.id.rcv_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHandoutsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields; field 0 is the included
     * binding, which onFieldChange relies on.
     */
    private FragmentHandoutsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.alvevex.ytvip.databinding.IncludeActHandoutsActionbarBinding) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutBottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate bit and requests
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; bit 0x1 is kept for changes in the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own views are rebound in the same pass.
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding counts too, even when this binding's own flags
        // are clear.
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled here; the value is dropped and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onBottomBarChanged((com.alvevex.ytvip.databinding.IncludeActHandoutsActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBottomBarChanged(com.alvevex.ytvip.databinding.IncludeActHandoutsActionbarBinding BottomBar, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the included binding changed
            case 0 : {
                synchronized(this) {
                        // Setting bit 0x1 and returning true tells the caller a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids from the included binding are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; the pass only forwards to the included
        // binding.
        executeBindingsOn(layoutBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
