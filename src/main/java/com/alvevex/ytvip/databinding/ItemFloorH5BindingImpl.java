/*
 * Drives a FloorH5Widget, the layout's root view, from one FloorBean. setFloor records the value,
 * sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings clears
 * the bits under the lock and calls widget.setFloor if either bit was set.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.main.widget.FloorH5Widget;

public class ItemFloorH5BindingImpl extends ItemFloorH5Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FloorH5Widget widget;

  /**
   * Starts fully set, then the constructor's invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1L;

  public ItemFloorH5BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With one bound view and no ids or includes, the array holds only the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemFloorH5BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.widget = (FloorH5Widget) bindings[0];
    // The tag is cleared before setRootTag links the root to this binding.
    this.widget.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the floor id is accepted; any other id returns false.
    if (49 == variableId) {
      setFloor((FloorBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFloor(@Nullable FloorBean Floor) {
    this.mFloor = Floor;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Several calls before the pending pass share one bit and so one widget update.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the local count is 0), so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing inside the lock keeps a setFloor that races this pass from being dropped.
      this.dirtyFlags = 0;
    }
    FloorBean Floor = mFloor;

    // Example: after the constructor the flags are 0x2, and 0x2&0x3 is 2, so the first pass pushes
    // mFloor even if it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      widget.setFloor(Floor);
    }
  }
}
