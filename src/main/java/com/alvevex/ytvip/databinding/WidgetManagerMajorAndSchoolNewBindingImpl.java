/*
 * Concrete binding for the newer major-and-school widget. It registers eleven view ids against
 * numbered slots, lets mapBindings fill those slots from the root's tree in one pass, and casts
 * each slot into the parent's typed fields. A dirty flag records pending work, but the class has
 * no variables, so executing the bindings only clears that flag.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public class WidgetManagerMajorAndSchoolNewBindingImpl extends WidgetManagerMajorAndSchoolNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // As an example, R.id.tv_add_target maps to slot 1, which the constructor casts to
    // RoundTextView and passes seventh, as tvAddTarget.
    sViewsWithIds.put(R.id.tv_add_target, 1);
    sViewsWithIds.put(R.id.cl_content, 2);
    sViewsWithIds.put(R.id.view_bg, 3);
    sViewsWithIds.put(R.id.iv_school_major_title, 4);
    sViewsWithIds.put(R.id.tv_clear, 5);
    sViewsWithIds.put(R.id.ll_major_content, 6);
    sViewsWithIds.put(R.id.tv_major_content, 7);
    sViewsWithIds.put(R.id.ll_school_content, 8);
    sViewsWithIds.put(R.id.tv_school_content, 9);
    sViewsWithIds.put(R.id.ll_school_list, 10);
    sViewsWithIds.put(R.id.rcv_school_content, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts nonzero so the binding counts as pending from the moment it is created.
   */
  private long mDirtyFlags = -1L;

  public WidgetManagerMajorAndSchoolNewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 12 is slot 0 for the root plus the eleven registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private WidgetManagerMajorAndSchoolNewBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order. Slot 2 comes first as clContent, and slot 3,
    // the background view, comes last as viewBg.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[4]
        , (RoundLinearLayout) bindings[6]
        , (RoundLinearLayout) bindings[8]
        , (LinearLayout) bindings[10]
        , (RecyclerView) bindings[11]
        , (RoundTextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (View) bindings[3]
        );
    // Slot 0 is the root ConstraintLayout. It is distinct from clContent in slot 2, even though
    // the two share a type.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so the first binding pass runs after construction.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag, whether -1 or 1, counts as pending.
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
    // Always returns true and stores nothing, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The only work is clearing the flag under the lock.
      mDirtyFlags = 0;
    }
  }
}
