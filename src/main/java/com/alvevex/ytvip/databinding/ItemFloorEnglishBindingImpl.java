/*
 * Feeds a FloorEnglishWidget, the layout's root, from a single FloorBean. setFloor stores the
 * value, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings clears
 * both bits under the lock and calls widget.setFloor when either was set.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.main.widget.FloorEnglishWidget;

public class ItemFloorEnglishBindingImpl extends ItemFloorEnglishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FloorEnglishWidget widget;

  /**
   * All bits start set, then the constructor's invalidateAll resets the field to 0x2.
   */
  private long dirtyFlags = -1L;

  public ItemFloorEnglishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One bound view and no ids or includes, so the array has just the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemFloorEnglishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.widget = (FloorEnglishWidget) bindings[0];
    // Clears the tag so setRootTag can bind the root to this object.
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
    // Any id other than the floor id returns false and changes nothing.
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
    // Repeated setFloor calls before the pass runs only OR the same bit, giving one widget update.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, nothing is observed and this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshotting under the lock keeps a concurrent setFloor from being cleared unseen.
      this.dirtyFlags = 0;
    }
    FloorBean Floor = mFloor;

    // Mask 0x3 matches either 0x1 from setFloor or 0x2 from invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
      widget.setFloor(Floor);
    }
  }
}
