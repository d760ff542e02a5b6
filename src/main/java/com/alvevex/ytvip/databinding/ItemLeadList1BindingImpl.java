/*
 * Binds item_lead_list_1: a root RoundLinearLayout, an inner LinearLayout holding the included
 * item_lead_list_title binding, and a countdown view looked up by id. Only the summary flows
 * through it. setSummary sets bit 0x1 and requests a rebind, and executeBindings passes the
 * summary to the title binding and then runs that child's pending bindings in the same pass. The
 * countdown view is only handed to the superclass and is not bound here. The dirty bits live in
 * mDirtyFlags and are guarded by the object's lock.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.LeadPlanSummary;
import com.alvevex.ytvip.widget.countdown.CountdownView;

public class ItemLeadList1BindingImpl extends ItemLeadList1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 the LinearLayout hosting the include, 2 the included title
    // binding, and 3 the countdown view found through sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"item_lead_list_title"},
            new int[] {2},
            new int[] {R.layout.item_lead_list_title});
    sViewsWithIds = new SparseIntArray();
    // The id entry is how the countdown view reaches slot 3, even though no expression here binds
    // it.
    sViewsWithIds.put(R.id.countdown_view, 3);
  }
  // views
  @NonNull
  private final RoundLinearLayout rootLayout;
  @NonNull
  private final LinearLayout linearLayout;
  // include
  @Nullable
  private final ItemLeadListTitleBinding titleBinding;
  /**
   * Same bit scheme as the other item bindings: 0x1 for a summary change, 0x2 for full
   * invalidation. It stays -1 until invalidateAll runs in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemLeadList1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemLeadList1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CountdownView) bindings[3]
      );
    this.rootLayout = (RoundLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.linearLayout = (LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    this.titleBinding = (ItemLeadListTitleBinding) bindings[2];
    setContainedBinding(this.titleBinding);

    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pushes the initial, possibly null,
    // summary to the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // A title binding that still has work counts as pending here, because this binding runs it
    // from executeBindings.
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LeadPlanSummary summary = mSummary;

    // The 0x3 mask covers both bits. A bare invalidateAll, with flags set to 0x2, still resends
    // the current summary, even a null one.
    if ((dirtyFlags & 0x3L) != 0) {
        this.titleBinding.setSummary(summary);
    }
    executeBindingsOn(titleBinding);
  }
}
