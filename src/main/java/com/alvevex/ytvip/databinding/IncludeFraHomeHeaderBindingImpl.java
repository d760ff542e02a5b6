/*
 * Locates the twelve header views through a table of view ids and hands them to the superclass
 * constructor, but binds no variables. setVariable stores nothing, and executeBindings only clears
 * the dirty flags. hasPendingBindings stays true from construction until the first executeBindings
 * pass.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class IncludeFraHomeHeaderBindingImpl extends IncludeFraHomeHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is left
    // for the root, which is found by its tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_subject, 1);
    sViewsWithIds.put(R.id.tv_header_countdown, 2);
    sViewsWithIds.put(R.id.tv_header_countdown_unit, 3);
    sViewsWithIds.put(R.id.tv_subject, 4);
    sViewsWithIds.put(R.id.tv_kaoyan_right_arrow, 5);
    sViewsWithIds.put(R.id.iv_major_dot, 6);
    sViewsWithIds.put(R.id.lin_search, 7);
    sViewsWithIds.put(R.id.tv_find, 8);
    sViewsWithIds.put(R.id.view_flipper, 9);
    sViewsWithIds.put(R.id.iv_coupon, 10);
    sViewsWithIds.put(R.id.iv_service, 11);
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

  public IncludeFraHomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root plus the eleven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private IncludeFraHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, ivCoupon is
    // the second argument but comes from slot 10, and the root in slot 0 becomes linTitleBar.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ViewFlipper) bindings[9]
        );
    // Only the root carried a lookup tag; the other views were found by id.
    this.linTitleBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough here because there are no variable bits to combine with it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id while storing nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views. Clearing the flags is what makes
      // hasPendingBindings return false afterwards.
      dirtyFlags = 0;
    }
  }
}
