/*
 * Builds the concrete binding for item_outline_one_download. Construction runs in this order: map
 * the ids to array slots, cast each slot into the parent's fields, clear the root's tag, store
 * this binding on the root, then mark it dirty. Nothing is bound to variables or expressions, so
 * the only runtime state is a dirty flag. That flag is guarded by the instance lock.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class ItemOutlineOneDownloadBindingImpl extends ItemOutlineOneDownloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slots here must line up with the constructor's casts. For example, R.id.cb_check is put
    // at 1 and bindings[1] becomes cbCheck. Slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cb_check, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_disable, 3);
    sViewsWithIds.put(R.id.iv_arrow, 4);
    sViewsWithIds.put(R.id.line, 5);
  }

  public ItemOutlineOneDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemOutlineOneDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // clParent holds bindings[0], the root view.
    this.clParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one used flag bit; requestRebind then schedules executeBindings.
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
    // Stores nothing and reports success for every id.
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
      // With no view updates to make, a rebind is just this reset, after which hasPendingBindings
      // turns false.
      mDirtyFlags = 0;
    }
  }

    // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
