/*
 * Binds the item_floor_en_word layout to a FloorBean and a FloorClickProxy. It also provides
 * static ways to inflate that layout or attach to an existing view of it. Setting either value is
 * left to the concrete subclass, which also updates the view. The getters only return the last
 * stored value, which is null until set.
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

public abstract class ItemFloorEnWordBinding extends ViewDataBinding {

  /**
   * Written by the subclass setter and read back by getFloor.
   */
  @Bindable
  protected FloorBean mFloor;

  @Bindable
  protected FloorClickProxy mClick;

  protected ItemFloorEnWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFloor(@Nullable FloorBean floor);

  @Nullable
  public FloorBean getFloor() {
    return mFloor;
  }

  public abstract void setClick(@Nullable FloorClickProxy click);

  @Nullable
  public FloorClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload. The layout
   * joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemFloorEnWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemFloorEnWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorEnWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_floor_en_word, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFloorEnWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_floor_en_word, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one.
   */
  public static ItemFloorEnWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorEnWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_floor_en_word.
    return (ItemFloorEnWordBinding) ViewDataBinding.bind(component, view, R.layout.item_floor_en_word);
  }
}
