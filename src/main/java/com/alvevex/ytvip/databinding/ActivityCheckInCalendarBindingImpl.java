/*
 * Fills the calendar binding from the inflated layout and manages its two included empty-result
 * child bindings. The constructor maps eleven slots, passes the views up, links both children with
 * setContainedBinding and calls invalidateAll. Invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to both children. The view model is only stored, and no view of
 * this layout is set from it.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.vm.CheckInCalendarViewModel;

public class ActivityCheckInCalendarBindingImpl extends ActivityCheckInCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eleven slots in all. The includes sit inside the view at slot 1, and their
    // bindings take slots 2 and 3, which the constructor reads as noresultCheckY and
    // noresultCheckN.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"widget_noresult_checkin", "item_empty_layout_action"},
            new int[] {2, 3},
            new int[] { R.layout.widget_noresult_checkin,
                R.layout.item_empty_layout_action});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title_bar, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.iv_share, 6);
    sViewsWithIds.put(R.id.calendar_widget, 7);
    sViewsWithIds.put(R.id.network_error, 8);
    sViewsWithIds.put(R.id.evaluation_widget, 9);
    sViewsWithIds.put(R.id.check_in_record_widget, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  public ActivityCheckInCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityCheckInCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields, one per child binding: onFieldChange receives 0 for noresultCheckY and 1
    // for noresultCheckN.
    super(bindingComponent, root, 2
        , (com.alvevex.ytvip.ui.course.widget.CheckInCalendarWidget) bindings[7]
        , (com.alvevex.ytvip.ui.course.widget.CheckInRecordWidget) bindings[10]
        , (com.alvevex.ytvip.ui.course.widget.CheckInEvaluationWidget) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (com.alvevex.common.widget.NetworkErrorView) bindings[8]
        , (com.alvevex.ytvip.databinding.ItemEmptyLayoutActionBinding) bindings[3]
        , (com.alvevex.ytvip.databinding.WidgetNoresultCheckinBinding) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links each child to this binding so that the child's rebind requests are routed through
    // here.
    setContainedBinding(this.noresultCheckN);
    setContainedBinding(this.noresultCheckY);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8L is distinct from the 0x1L and 0x2L child-change bits, so a full invalidation never
        // looks like a child change.
        mDirtyFlags = 0x8L;
    }
    noresultCheckY.invalidateAll();
    noresultCheckN.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Bindings are pending if this binding or either child still has work to do.
    if (noresultCheckY.hasPendingBindings()) {
        return true;
    }
    if (noresultCheckN.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 198 is handled. Any other id returns false, so the caller knows the variable was not
    // set.
    if (198 == variableId) {
      setViewModel((CheckInCalendarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CheckInCalendarViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner, so LiveData in the included layouts follows the same
    // lifecycle.
    noresultCheckY.setLifecycleOwner(lifecycleOwner);
    noresultCheckN.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNoresultCheckY((com.alvevex.ytvip.databinding.WidgetNoresultCheckinBinding) object, fieldId);
      case 1 :
        return onChangeNoresultCheckN((com.alvevex.ytvip.databinding.ItemEmptyLayoutActionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNoresultCheckY(com.alvevex.ytvip.databinding.WidgetNoresultCheckinBinding NoresultCheckY, int fieldId) {
    // Field id 0 stands for a change to the whole child. Only then is bit 0x1L set and true
    // returned to request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNoresultCheckN(com.alvevex.ytvip.databinding.ItemEmptyLayoutActionBinding NoresultCheckN, int fieldId) {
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
      // Nothing in this layout reads the flags, so they are simply cleared. The real work is the
      // children's own pending bindings, which executeBindingsOn runs only if they have any.
      mDirtyFlags = 0;
    }
    executeBindingsOn(noresultCheckY);
    executeBindingsOn(noresultCheckN);
  }
}
