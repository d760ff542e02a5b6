/*
 * Binds the item_floor_h5 layout to one FloorBean and gives static helpers to inflate it or wrap
 * an existing view. setFloor is abstract, so the concrete subclass stores the value and updates
 * the view. getFloor only returns what was stored, null until set.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.FloorBean;

public abstract class ItemFloorH5Binding extends ViewDataBinding {

  /**
   * Written by the subclass and read back by getFloor.
   */
  @Bindable
  protected FloorBean mFloor;

  protected ItemFloorH5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFloor(@Nullable FloorBean floor);

  @Nullable
  public FloorBean getFloor() {
    return mFloor;
  }

  /**
   * Passes the default binding component to the four-argument overload. root receives the layout
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemFloorH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Leaves the new view detached, so the caller must add getRoot() somewhere.
   */
  @NonNull
  public static ItemFloorH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_floor_h5, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFloorH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_floor_h5, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from the layout instead of creating one.
   */
  public static ItemFloorH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_floor_h5.
    return (ItemFloorH5Binding) ViewDataBinding.bind(component, view, R.layout.item_floor_h5);
  }
}
