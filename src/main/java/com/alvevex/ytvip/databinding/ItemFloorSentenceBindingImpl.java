/*
 * Concrete binding for item_floor_sentence, whose root view is a FloorSentenceWidget. setFloor, or
 * setVariable with id 49, stores the FloorBean, marks bit 0x1 dirty, notifies observers and
 * schedules a rebind. executeBindings later takes and clears the flags and hands the floor to the
 * widget. Only the root view is mapped, so mapBindings needs one slot.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.main.widget.FloorSentenceWidget;

public class ItemFloorSentenceBindingImpl extends ItemFloorSentenceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FloorSentenceWidget mboundView0;

  /**
   * Bit 0x1 means the floor changed and bit 0x2 is set by invalidateAll; the starting value of -1
   * has every bit set, so the first pass always binds.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemFloorSentenceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter that runs during the rebind marks
      // a fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alvevex.ytvip.bean.FloorBean floor = mFloor;
    // Mask 0x3 covers both bits. After setFloor alone the flags are 0x1, and 0x1 & 0x3 = 1, so the
    // widget gets the floor; a full invalidate gives 0x2, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setFloor(floor);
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
        mDirtyFlags = 0x00000002L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 49 is the same id that setFloor reports through notifyPropertyChanged; any other id returns
    // false and leaves the floor unchanged.
    if (49 == variableId) {
      setFloor((com.alvevex.ytvip.bean.FloorBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFloor(@Nullable FloorBean Floor) {
    this.mFloor = Floor;
    synchronized(this) {
      // OR keeps any bits that are already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    // requestRebind schedules executeBindings rather than running it at once, so several setters
    // in a row lead to one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ItemFloorSentenceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // With no id map, the root itself is slot 0 and the only mapped view.
    this.mboundView0 = (com.alvevex.ytvip.ui.main.widget.FloorSentenceWidget) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
