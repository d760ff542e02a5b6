/*
 * Concrete binding for item_floor_zz_btn. mapBindings fills six slots: the root FrameLayout at
 * slot 0 and the five views that have ids at slots 1 to 5, which the constructor passes to the
 * base class. setSection only stores its value, and executeBindings pushes nothing to the views
 * and just clears the dirty flag. The section is therefore data held on the binding for getSection
 * to return.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.PolExamZZBean;

public class ItemFloorZzBtnBindingImpl extends ItemFloorZzBtnBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings is true until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The constructor's casts depend on these slots: ll_zz_btn is 1, iv_zz_select 2,
    // tv_zz_btn_title 3, iv_zz_right 4 and tv_last_point 5.
    sViewsWithIds.put(R.id.ll_zz_btn, 1);
    sViewsWithIds.put(R.id.iv_zz_select, 2);
    sViewsWithIds.put(R.id.tv_zz_btn_title, 3);
    sViewsWithIds.put(R.id.iv_zz_right, 4);
    sViewsWithIds.put(R.id.tv_last_point, 5);
  }

  public ItemFloorZzBtnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view reads a variable, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit ever set after construction, because setSection adds none.
        mDirtyFlags = 0x00000002L;
    }
    requestRebind();
  }

  @Override
  public void setSection(@Nullable PolExamZZBean.Section Section) {
    // No dirty bit, notifyPropertyChanged or rebind follows, so changing the section leaves the
    // views and any property observers untouched.
    this.mSection = Section;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 142 is accepted; any other id returns false, and a non-null value of the wrong type
    // fails the cast.
    if (142 == variableId) {
      setSection((com.alvevex.ytvip.bean.PolExamZZBean.Section) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ItemFloorZzBtnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to match the base constructor's parameters: slot 4 (iv_zz_right)
    // first, then 2, 1, 5 and 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first, empty pass.
    invalidateAll();
  }
}
