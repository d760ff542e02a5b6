/*
 * Binds item_lead_list_0, whose root RoundLinearLayout wraps an included item_lead_list_title
 * binding. setSummary stores the summary, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags, passes the summary to the title binding, and
 * runs that child's pending bindings in the same pass. invalidateAll uses bit 0x2 to force the
 * same step without a new summary. hasPendingBindings looks at both this binding's bits and the
 * child's state.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.LeadPlanSummary;

public class ItemLeadList0BindingImpl extends ItemLeadList0Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two binding slots: slot 0 is the root, and the include declared on it fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"item_lead_list_title"},
            new int[] {1},
            new int[] {R.layout.item_lead_list_title});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RoundLinearLayout rootLayout;
  // include
  @Nullable
  private final ItemLeadListTitleBinding titleBinding;
  /**
   * Bit 0x1 means the summary changed and 0x2 means a full invalidation. The value starts as -1,
   * with every bit set, until the constructor resets it through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemLeadList0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemLeadList0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.titleBinding = (ItemLeadListTitleBinding) bindings[1];
    // Makes this binding the container of the included title binding, so the child is tied to this
    // binding's rebinds.
    setContainedBinding(this.titleBinding);
    this.rootLayout = (RoundLinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is folded into 0x2. Either bit passes the 0x3
        // mask in executeBindings, so nothing is lost.
        mDirtyFlags = 0x2L;
    }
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
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 174 is accepted. Any other id returns false, so callers can tell the
    // variable does not belong to this layout.
    if (174 == variableId) {
      setSummary((LeadPlanSummary) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSummary(@Nullable LeadPlanSummary Summary) {
    this.mSummary = Summary;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(174);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under one lock means a setSummary that races this pass leaves
    // its bit for the next pass instead of being cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LeadPlanSummary summary = mSummary;

    if ((dirtyFlags & 0x3L) != 0) {
        this.titleBinding.setSummary(summary);
    }
    executeBindingsOn(titleBinding);
  }
}
