/*
 * Concrete binding for item_floor_ycyl, whose root view is a FloorYCYLWidget. Each setter stores
 * its value, ORs in its own dirty bit (0x1 for the floor, 0x2 for the click proxy), notifies
 * observers and schedules a rebind; invalidateAll sets 0x4. executeBindings takes and clears the
 * flags, then pushes the floor and the click proxy to the widget only when that value's own bit or
 * the invalidate bit is set.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.main.adapter.FloorClickProxy;
import com.alvevex.ytvip.ui.main.widget.FloorYCYLWidget;

public class ItemFloorYcylBindingImpl extends ItemFloorYcylBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FloorYCYLWidget mboundView0;

  /**
   * Starts as -1 with all bits set, so the first pass pushes both values even if no setter ran.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemFloorYcylBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a setter called during this pass schedule another one instead
      // of having its bit wiped afterwards.
      mDirtyFlags = 0;
    }
    com.alvevex.ytvip.bean.FloorBean floor = mFloor;
    com.alvevex.ytvip.ui.main.adapter.FloorClickProxy click = mClick;
    // Mask 0x5 means the floor changed or a full invalidate happened. For example, after only
    // setClick the flags are 0x2; 0x2 & 0x5 = 0, so setFloor is skipped, while 0x2 & 0x6 = 2 sends
    // the click proxy.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setFloor(floor);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setFloorClickProxy(click);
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
        mDirtyFlags = 0x00000004L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 49 and 17 match the ids that setFloor and setClick report; a non-null object of the wrong
    // type fails the cast with ClassCastException.
    if (49 == variableId) {
      setFloor((com.alvevex.ytvip.bean.FloorBean) variable);
    }
    else if (17 == variableId) {
      setClick((com.alvevex.ytvip.ui.main.adapter.FloorClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable FloorClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      // Only the click bit is added, so the next pass leaves the floor alone unless its bit is
      // also set.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setFloor(@Nullable FloorBean Floor) {
    this.mFloor = Floor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the floor property are told about the change before the rebind runs.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ItemFloorYcylBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // The root widget is slot 0, the only view mapped for this layout.
    this.mboundView0 = (com.alvevex.ytvip.ui.main.widget.FloorYCYLWidget) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
