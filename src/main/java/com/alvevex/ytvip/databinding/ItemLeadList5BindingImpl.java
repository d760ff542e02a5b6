/*
 * Concrete binding for item_lead_list_5. Like the list-4 item, its own views carry no expressions,
 * and it forwards the summary into the included title binding. It also captures the status
 * TextView by id for direct use by callers. setSummary and invalidateAll mark mDirtyFlags and
 * request a rebind. executeBindings then clears the flags under the lock, hands the summary to the
 * title binding when a bit is set, and runs the child's bindings.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemLeadList5BindingImpl extends ItemLeadList5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root, content layout, the included title at 2 (inside slot 1), and the
        // status view at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_lead_list_title"},
            new int[] {2},
            new int[] {R.layout.item_lead_list_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_status has an id but no expression, so it is captured by id into slot 3.
        sViewsWithIds.put(R.id.tv_status, 3);
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout roundLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final ItemLeadListTitleBinding titleBinding;

    public ItemLeadList5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLeadList5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.roundLayout = (com.flyco.roundview.RoundLinearLayout) bindings[0];
        // The tag held the marker mapBindings used; it is cleared once the view is captured.
        this.roundLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleBinding = (com.alvevex.ytvip.databinding.ItemLeadListTitleBinding) bindings[2];
        // Makes the title binding route its rebind requests through this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Starts fully dirty, so the first pass sends the current summary, possibly null, to the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is needed, since executeBindings checks 0x3 and either bit
                // triggers the update.
                mDirtyFlags = 0x2L;
        }
        // Forces the child to recompute its text even if the same summary is passed again.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the title binding counts as pending for this item too.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 174 is the binding variable id of summary
        if (174 == variableId) {
            // A non-null variable of another type throws ClassCastException; null clears the
            // summary.
            setSummary((com.alvevex.ytvip.bean.course2024.LeadPlanSummary) variable);
        }
        else {
            // Unrecognised ids report false, so the caller knows the variable was not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable com.alvevex.ytvip.bean.course2024.LeadPlanSummary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Records that the summary changed; the child is updated later, not in this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the nested binding observes under the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0 passed to super), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them together means a change arriving after this point
            // sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.course2024.LeadPlanSummary summary = mSummary;
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so the summary is pushed even if
        // it did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBinding.setSummary(summary);
        }
        // Runs the child's bindings now, after its summary was set, so the title text is current
        // on return.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): null
    */
}
