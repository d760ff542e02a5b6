/*
 * Concrete binding for fragment_major_select. mapBindings walks the inflated tree into a 7-slot
 * array using the id table below, the constructor casts the slots into the parent's fields, and
 * the root LinearLayout is kept in mboundView0. The layout has no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one dirty flag.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public class FragmentMajorSelectBindingImpl extends FragmentMajorSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Six ids take slots 1 to 6 and the root keeps slot 0, which is why mapBindings is asked for 7
   * slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_search_container, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.rv_first_level, 3);
    sViewsWithIds.put(R.id.rv_second_level, 4);
    sViewsWithIds.put(R.id.rv_third_level, 5);
    sViewsWithIds.put(R.id.rv_assistant, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMajorSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMajorSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: etSearch is slot 2,
    // llSearchContainer slot 1 and rvAssistant slot 6.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any id without storing anything.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
