/*
 * Concrete binding for item_lead_list_4, whose own views have no expressions; its work is to pass
 * the summary into the included title binding. setSummary and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, passes the summary to the title binding if either bit was set, and then runs the child's
 * bindings. invalidateAll and hasPendingBindings also reach into the child, so both bindings are
 * refreshed and checked together.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemLeadList4BindingImpl extends ItemLeadList4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the content layout, 2 the included title binding, which
        // setIncludes places inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"item_lead_list_title"},
            new int[] {2},
            new int[] {R.layout.item_lead_list_title});
        // No view is captured by id alone, so there is no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout roundLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final ItemLeadListTitleBinding titleBinding;

    public ItemLeadList4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 3-slot array laid out as sIncludes
        // describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLeadList4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.roundLayout = (com.flyco.roundview.RoundLinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.roundLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleBinding = (com.alvevex.ytvip.databinding.ItemLeadListTitleBinding) bindings[2];
        // Links the title binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the starting summary
        // (possibly null) down to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because executeBindings tests both bits
                // together through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its text is recomputed even when the summary object is
        // unchanged.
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
        // A caller waiting on this binding also waits for the child's pending title text.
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
            // A non-null variable that is not a LeadPlanSummary throws ClassCastException here;
            // null is accepted.
            setSummary((com.alvevex.ytvip.bean.course2024.LeadPlanSummary) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable com.alvevex.ytvip.bean.course2024.LeadPlanSummary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Only the summary bit is set; the views change later, in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything lifecycle-aware it observes follows this
        // item.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so no observed field can trigger a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setSummary racing with this call sets a
            // fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.course2024.LeadPlanSummary summary = mSummary;
        // Example: after setSummary alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // summary goes down; with no change since the last run it is 0 and the child keeps its
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBinding.setSummary(summary);
        }
        // Runs the child's pending bindings now, so the title views are current when this returns.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): null
    */
}
