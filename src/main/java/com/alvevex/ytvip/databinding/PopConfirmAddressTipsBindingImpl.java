/*
 * Binds pop_confirm_address_tips, which has no binding expressions. The constructor maps nine
 * views, keeps the root layout in a private field and hands the other eight to the parent.
 * executeBindings only clears the dirty mask. hasPendingBindings therefore reports true from
 * construction until that first pass runs, and false after it.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public class PopConfirmAddressTipsBindingImpl extends PopConfirmAddressTipsBinding {

  /**
   * The layout has no include tags, so no included-layout table is passed.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 through 8 are found by view id; slot 0 is the root, found by its tag.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_people_name, 2);
    sViewsWithIds.put(R.id.tv_phone, 3);
    sViewsWithIds.put(R.id.tv_phone_content, 4);
    sViewsWithIds.put(R.id.tv_address, 5);
    sViewsWithIds.put(R.id.tv_address_content, 6);
    sViewsWithIds.put(R.id.tv_edit, 7);
    sViewsWithIds.put(R.id.tv_confirm, 8);
  }
  // root view
  @NonNull
  private final ConstraintLayout mboundView0;

  public PopConfirmAddressTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 covers the root plus the eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PopConfirmAddressTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order. For example, tvAddress comes
    // from slot 5 but is the first view argument.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (RoundTextView) bindings[8]
        , (RoundTextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // The root is kept privately because the parent exposes no field for it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the lookup tag on the root once mapBindings has found it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since only one bit is used.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply; clearing the mask lets hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flags; all bits set until the first full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
