/*
 * Binds item_lead_list_2. Besides passing the summary to the included title binding, it feeds the
 * summary's registration end timestamp to a countdown view. setSummary sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags, reads the timestamp once, scales it, and
 * passes it to CountdownViewBindingKt.setCountdownTimeStamp, then runs the title binding's pending
 * work. The countdown view is a private field whose slot is filled without an id lookup, since
 * sViewsWithIds is null.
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

import cn.iwgang.countdownview.CountdownView;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.LeadPlanSummary;
import com.alvevex.ytvip.ui.binding.CountdownViewBindingKt;

public class ItemLeadList2BindingImpl extends ItemLeadList2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: 0 is the root, 1 the LinearLayout hosting the include, 2 the countdown view, and 3
    // the included title binding. Here the include sits in slot 3, not slot 2 as in the
    // item_lead_list_1 binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"item_lead_list_title"},
            new int[] {3},
            new int[] {R.layout.item_lead_list_title});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RoundLinearLayout rootLayout;
  @NonNull
  private final LinearLayout linearLayout;
  /**
   * Its tag is cleared in the constructor, and it is written only from executeBindings.
   */
  @NonNull
  private final CountdownView countdownView;
  // include
  @Nullable
  private final ItemLeadListTitleBinding titleBinding;
  /**
   * Bit 0x1 marks a summary change and 0x2 a full invalidation. The initial -1 is replaced by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemLeadList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemLeadList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.rootLayout = (RoundLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.linearLayout = (LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    this.titleBinding = (ItemLeadListTitleBinding) bindings[3];
    setContainedBinding(this.titleBinding);
    this.countdownView = (CountdownView) bindings[2];
    this.countdownView.setTag(null);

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
    // Passes the same owner to the included title binding, so both bindings use one lifecycle.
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
    // Defaults to 0, so a null summary sends a timestamp of 0 to the countdown instead of
    // dereferencing null.
    long summaryRegistrationEndTimestamp = 0;
    LeadPlanSummary summary = mSummary;

    if ((dirtyFlags & 0x3L) != 0) {
        if (summary != null) {
            summaryRegistrationEndTimestamp = summary.getRegistrationEndTimestamp();
        }
    }
    // The title and the countdown update under the same mask, so one setSummary refreshes both.
    // For example, an end timestamp of 90 is passed on as 90000, and a null summary passes 0.
    if ((dirtyFlags & 0x3L) != 0) {
        this.titleBinding.setSummary(summary);
        // timestamp is in seconds, the countdown expects milliseconds
        CountdownViewBindingKt.setCountdownTimeStamp(this.countdownView, summaryRegistrationEndTimestamp * 1000);
    }
    // Runs after the child's setSummary, so the title shows the new summary in this same pass
    // rather than waiting for its own scheduled rebind.
    executeBindingsOn(titleBinding);
  }
}
