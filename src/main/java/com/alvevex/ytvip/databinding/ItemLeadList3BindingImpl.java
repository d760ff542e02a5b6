/*
 * Binds item_lead_list_3: a root RoundLinearLayout, an inner LinearLayout with the included
 * item_lead_list_title binding, and a status TextView found by id. setSummary stores the summary,
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags, passes the
 * summary to the title binding, and runs that child in the same pass. The status TextView is only
 * handed to the superclass and is not bound here. hasPendingBindings reports true while either
 * this binding's bits or the child's state are outstanding.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.LeadPlanSummary;

public class ItemLeadList3BindingImpl extends ItemLeadList3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 the LinearLayout hosting the include, 2 the included title
    // binding, and 3 the status TextView.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"item_lead_list_title"},
            new int[] {2},
            new int[] {R.layout.item_lead_list_title});
    sViewsWithIds = new SparseIntArray();
    // The status TextView gets slot 3 only through this id entry, since no expression binds it.
    sViewsWithIds.put(R.id.tv_status, 3);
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
   * 0x1 means the summary changed and 0x2 means everything is invalid. It starts at -1 until the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemLeadList3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemLeadList3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      );
    // Tags on the root and the inner layout are cleared once mapping has placed them in their
    // slots.
    this.rootLayout = (RoundLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.linearLayout = (LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    this.titleBinding = (ItemLeadListTitleBinding) bindings[2];
    setContainedBinding(this.titleBinding);

    setRootTag(root);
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
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than 174 are refused with false, leaving the summary untouched.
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
    // The local field count passed to super is 0, so no observable field is registered and no
    // change needs handling.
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

    // Either bit triggers the forward, so invalidateAll alone resends the current summary, even
    // when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.titleBinding.setSummary(summary);
    }
    // Runs after the child's setSummary, so the title applies the new summary in this pass.
    executeBindingsOn(titleBinding);
  }
}
