/*
 * Concrete binding for the new-user floor widget. It maps ten view ids to numbered slots, collects
 * the views from the root's tree in a single mapBindings pass, and casts them into the parent's
 * typed fields. A dirty flag tracks pending bindings, and because no variables exist, executing
 * the bindings merely resets it.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.RewardProgressView;

public class WidgetNewUserFloorBindingImpl extends WidgetNewUserFloorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // As an example, R.id.view_progress maps to slot 6, and the constructor casts bindings[6] to
    // RewardProgressView and passes it last, as viewProgress.
    sViewsWithIds.put(R.id.cl_more_than_one, 1);
    sViewsWithIds.put(R.id.cl_title, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.cl_progress_more_than_one, 5);
    sViewsWithIds.put(R.id.view_progress, 6);
    sViewsWithIds.put(R.id.tv_count, 7);
    sViewsWithIds.put(R.id.cl_progress_one, 8);
    sViewsWithIds.put(R.id.iv_progress_one, 9);
    sViewsWithIds.put(R.id.tv_count_one, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Nonzero before and after construction until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public WidgetNewUserFloorBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 11 is the root slot plus the ten registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private WidgetNewUserFloorBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order rather than slot order. For instance, slot 3
    // becomes tvTitle and slot 4 becomes tvTime, in reverse of their slot numbers.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (RewardProgressView) bindings[6]
        );
    // The root ConstraintLayout in slot 0 is kept privately and not exposed.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the first pass runs after construction.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flag under the instance lock shared with its writers.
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
    // Accepts any id and ignores the value, because the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting the flag is the entire binding pass, which leaves hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
}
