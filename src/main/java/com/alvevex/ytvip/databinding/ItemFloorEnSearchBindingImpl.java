/*
 * Drives a FloorEnSearchWidget, which is the root view itself, from the three bindable values.
 * Each setter stores its value, sets one dirty bit and schedules a rebind. executeBindings then
 * takes and clears the bits under the object lock and calls only the widget setters whose bit, or
 * the full-refresh bit, is set. The bits are 0x1 for floor, 0x2 for subject navigation, 0x4 for
 * click and 0x8 for a full refresh.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.english.widget.FloorEnSearchWidget;
import com.alvevex.ytvip.ui.main.adapter.FloorClickProxy;

public class ItemFloorEnSearchBindingImpl extends ItemFloorEnSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FloorEnSearchWidget widget;

  /**
   * Starts with every bit set. The constructor then replaces it with 0x8 through invalidateAll.
   */
  private long dirtyFlags = -1L;

  public ItemFloorEnSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout has one bound view, no ids and no includes, so the mapped array has a single slot
    // holding the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemFloorEnSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.widget = (FloorEnSearchWidget) bindings[0];
    // The tag is cleared here; setRootTag then links the root back to this binding.
    this.widget.setTag(null);
    setRootTag(root);
    // Queues a first pass that pushes all three values, which stay null unless set before the pass
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 appears in every mask used in executeBindings, so one pass refreshes all three widget
      // properties.
      dirtyFlags = 8L;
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
    // Routes a variable id to its setter. Unknown ids return false and change nothing, and a value
    // of the wrong type for a known id throws ClassCastException.
    boolean variableSet = true;
    if (49 == variableId) {
      setFloor((FloorBean) variable);
    }
    else if (172 == variableId) {
      setSubjectNavigation((String) variable);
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
    // Notifies property listeners before scheduling the rebind. Several setters called before the
    // pass share a single executeBindings.
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  public void setSubjectNavigation(@Nullable String SubjectNavigation) {
    this.mSubjectNavigation = SubjectNavigation;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }
  public void setClick(@Nullable FloorClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no field change ever
    // forces a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock. A setter called during this pass then marks bits
    // for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FloorBean Floor = mFloor;
    String SubjectNavigation = mSubjectNavigation;
    FloorClickProxy Click = mClick;

    // Example: after only setClick the flags are 0x4. 0x4&0x9 and 0x4&0xa are 0, while 0x4&0xc is
    // 4, so only setFloorClickProxy runs.
    if ((dirtyFlags & 0x9L) != 0) {
      widget.setFloor(Floor);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      widget.setFloorClickProxy(Click);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      widget.setSubjectNavigation(SubjectNavigation);
    }
  }
}
