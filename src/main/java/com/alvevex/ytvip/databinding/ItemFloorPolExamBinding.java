/*
 * Declares the typed binding for the item_floor_pol_exam layout, with a single bindable FloorBean.
 * The concrete subclass stores the floor in mFloor through setFloor and hands it to the layout's
 * root widget. The inflate and bind factories reach that subclass through ViewDataBinding by
 * layout id, and the overloads without a component use DataBindingUtil's default.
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
public abstract class ItemFloorPolExamBinding extends ViewDataBinding {

  // The concrete binding passes 0 here because it watches no observable fields.
  protected ItemFloorPolExamBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFloor(@Nullable FloorBean floor);

  @Nullable
  public FloorBean getFloor() {
    return mFloor;
  }

  // Stays null until setFloor runs on the concrete binding.
  @Bindable
  protected FloorBean mFloor;

  @NonNull
  public static ItemFloorPolExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorPolExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFloorPolExamBinding>inflateInternal(inflater, R.layout.item_floor_pol_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorPolExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorPolExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated on its own and attached
    // nowhere.
    return ViewDataBinding.<ItemFloorPolExamBinding>inflateInternal(inflater, R.layout.item_floor_pol_exam, null, false, component);
  }

  public static ItemFloorPolExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorPolExamBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the item_floor_pol_exam layout id, for a view that is already
    // inflated.
    return (ItemFloorPolExamBinding)bind(component, view, R.layout.item_floor_pol_exam);
  }
}
