/*
 * Concrete binding for the major-and-school widget. It walks the root's view tree once, places
 * each view that has an id into a numbered slot, and hands the slots to the parent constructor as
 * typed fields. A single dirty flag tracks pending work, but the layout binds no data, so
 * executing the bindings only clears that flag.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;

public class WidgetManagerMajorAndSchoolBindingImpl extends WidgetManagerMajorAndSchoolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // As an example, R.id.tv_clear maps to slot 2, and the constructor casts bindings[2] to
    // TextView and passes it as tvClear, the fifth view argument.
    sViewsWithIds.put(R.id.tv_major_index, 1);
    sViewsWithIds.put(R.id.tv_clear, 2);
    sViewsWithIds.put(R.id.ll_major_content, 3);
    sViewsWithIds.put(R.id.tv_major_content, 4);
    sViewsWithIds.put(R.id.ll_school_content, 5);
    sViewsWithIds.put(R.id.tv_school_content, 6);
    sViewsWithIds.put(R.id.ll_school_list, 7);
    sViewsWithIds.put(R.id.rcv_school_content, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Nonzero from the start, so the binding reports pending work until its first execution.
   */
  private long mDirtyFlags = -1L;

  public WidgetManagerMajorAndSchoolBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 9 is the root slot plus the eight ids registered above. A slot beyond this size
    // could not be filled.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private WidgetManagerMajorAndSchoolBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order. For example, slot 3 goes
    // first as llMajorContent, and slot 1 goes seventh as tvMajorIndex.
    super(bindingComponent, root, 0
        , (RoundLinearLayout) bindings[3]
        , (RoundLinearLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        );
    // The root ConstraintLayout always sits in slot 0 and is kept privately, not exposed as a
    // field.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules a rebind, so a freshly built binding runs
    // executeBindings once.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is read under the same lock that invalidateAll and executeBindings use to write
      // it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id and discards the value, because no variables exist.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting to 0 is the only effect, which makes hasPendingBindings false again.
      mDirtyFlags = 0;
    }
  }
}
