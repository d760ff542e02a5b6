/*
 * Pushes the floor and click values into a FloorEnglishWidgetParent, which is the layout's root
 * view. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings then
 * clears the bits under the lock and calls just the widget setters whose bit, or the full-refresh
 * bit, is set. The bits are 0x1 for floor, 0x2 for click and 0x4 for a full refresh.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.english.widget.FloorEnglishWidgetParent;
import com.alvevex.ytvip.ui.main.adapter.FloorClickProxy;

public class ItemFloorEnWordBindingImpl extends ItemFloorEnWordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FloorEnglishWidgetParent widget;

  /**
   * Begins with all bits set, then the constructor's invalidateAll narrows it to 0x4.
   */
  private long dirtyFlags = -1L;

  public ItemFloorEnWordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With one bound view and no ids or includes, the mapped array holds only the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemFloorEnWordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.widget = (FloorEnglishWidgetParent) bindings[0];
    // Clears the view's tag before setRootTag ties the root to this binding.
    this.widget.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is part of both masks in executeBindings, so a full refresh calls both widget setters.
      dirtyFlags = 4L;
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
    // Unknown ids return false and leave state unchanged. A wrong value type for a matching id
    // throws ClassCastException.
    boolean variableSet = true;
    if (49 == variableId) {
      setFloor((FloorBean) variable);
    }
    else if (17 == variableId) {
      setClick((FloorClickProxy) variable);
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
    // Listeners hear of the change first. Calls made before the pending pass runs are merged into
    // one executeBindings.
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  public void setClick(@Nullable FloorClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can mark bits.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing under the lock lets a setter that races this pass record its bit for
      // the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FloorBean Floor = mFloor;
    FloorClickProxy Click = mClick;

    // Example: setFloor alone leaves 0x1. 0x1&0x5 is 1 and 0x1&0x6 is 0, so only widget.setFloor
    // runs.
    if ((dirtyFlags & 0x5L) != 0) {
      widget.setFloor(Floor);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      widget.setFloorClickProxy(Click);
    }
  }
}
