/*
 * Binds the item_floor_english layout to one FloorBean and provides static helpers to inflate it
 * or wrap an existing view. setFloor is abstract, so a concrete subclass stores the value and
 * updates the view. getFloor returns the stored value, which is null before any set.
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

public abstract class ItemFloorEnglishBinding extends ViewDataBinding {

  /**
   * Set by the subclass and returned unchanged by getFloor.
   */
  @Bindable
  protected FloorBean mFloor;

  protected ItemFloorEnglishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFloor(@Nullable FloorBean floor);

  @Nullable
  public FloorBean getFloor() {
    return mFloor;
  }

  /**
   * Supplies the default binding component and forwards to the four-argument overload. The layout
   * is added to root only if attachToRoot is true.
   */
  @NonNull
  public static ItemFloorEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent, so the caller must add getRoot() to the hierarchy.
   */
  @NonNull
  public static ItemFloorEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_floor_english, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFloorEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_floor_english, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already holding the layout instead of inflating.
   */
  public static ItemFloorEnglishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorEnglishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_floor_english.
    return (ItemFloorEnglishBinding) ViewDataBinding.bind(component, view, R.layout.item_floor_english);
  }
}
