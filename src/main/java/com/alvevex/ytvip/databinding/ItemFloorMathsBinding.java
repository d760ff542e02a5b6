/*
 * Declares the typed binding for the item_floor_maths layout, which holds one bindable FloorBean
 * and offers factories that either inflate that layout or wrap a view that already exists. The
 * concrete subclass stores the floor in mFloor through setFloor, and getFloor reads it back. Every
 * factory path ends in ViewDataBinding, which picks the concrete binding by layout id.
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

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public abstract class ItemFloorMathsBinding extends ViewDataBinding {

  // _localFieldCount is the number of observable fields the subclass watches; the concrete binding
  // passes 0.
  protected ItemFloorMathsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFloor(@Nullable FloorBean floor);

  @Nullable
  public FloorBean getFloor() {
    return mFloor;
  }

  // Null until setFloor has been called on the concrete binding.
  @Bindable
  protected FloorBean mFloor;

  @NonNull
  public static ItemFloorMathsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorMathsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemFloorMathsBinding>inflateInternal(inflater, R.layout.item_floor_maths, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorMathsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorMathsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFloorMathsBinding>inflateInternal(inflater, R.layout.item_floor_maths, null, false, component);
  }

  public static ItemFloorMathsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorMathsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_floor_maths layout id, which matches the type of the
    // cast.
    return (ItemFloorMathsBinding)bind(component, view, R.layout.item_floor_maths);
  }
}
