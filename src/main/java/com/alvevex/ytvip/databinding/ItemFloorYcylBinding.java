/*
 * Typed handle for the item_floor_ycyl layout with two bindable variables, a FloorBean and a
 * FloorClickProxy. The static bind and inflate overloads send this layout id to the
 * ViewDataBinding helpers, supply DataBindingUtil's default component when none is passed, and
 * cast to this type. Both values come in only through the abstract setters, whose concrete form
 * decides when they reach the views. The getters return what was last stored.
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
import com.alvevex.ytvip.ui.main.adapter.FloorClickProxy;

public abstract class ItemFloorYcylBinding extends ViewDataBinding {
  /**
   * Null until setClick runs; the floor and the click proxy are set independently of each other.
   */
  @Bindable
  protected FloorClickProxy mClick;

  @Bindable
  protected FloorBean mFloor;

  protected ItemFloorYcylBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 here, so no observable fields are watched by this binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemFloorYcylBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_floor_ycyl rather than creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloorYcylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FloorClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public FloorBean getFloor() {
    return mFloor;
  }

  /**
   * Abstract so that the subclass can track which of the two variables changed and update only
   * that part of the widget.
   */
  public abstract void setClick(@Nullable FloorClickProxy click);

  public abstract void setFloor(@Nullable FloorBean floor);

  @Deprecated
  public static ItemFloorYcylBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper build the matching concrete class before the cast.
    return (ItemFloorYcylBinding)bind(component, view, R.layout.item_floor_ycyl);
  }

  @Deprecated
  @NonNull
  public static ItemFloorYcylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFloorYcylBinding)inflateInternal(inflater, R.layout.item_floor_ycyl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorYcylBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorYcylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root view.
    return (ItemFloorYcylBinding)inflateInternal(inflater, R.layout.item_floor_ycyl, null, false, component);
  }
}
