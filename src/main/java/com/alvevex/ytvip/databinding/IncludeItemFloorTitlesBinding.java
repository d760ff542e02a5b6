/*
 * Base type for the binding of the include_item_floor_titles layout. It exposes the root
 * LinearLayout as floorTitle and holds the FloorBean that the layout displays. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.include_item_floor_titles. When
 * no binding component is given, the app-wide default component is used. The concrete subclass
 * supplies setFloor and the view updates.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.FloorBean;

public abstract class IncludeItemFloorTitlesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout floorTitle;

  /**
   * Holds the last value given to setFloor. The subclass writes it and getFloor only reads it, so
   * it stays null until setFloor runs.
   */
  @Bindable
  protected FloorBean mFloor;

  protected IncludeItemFloorTitlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout floorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floorTitle = floorTitle;
  }

  public abstract void setFloor(@Nullable FloorBean floor);

  @Nullable
  public FloorBean getFloor() {
    return mFloor;
  }

  @NonNull
  public static IncludeItemFloorTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this call matches the four-argument overload given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeItemFloorTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemFloorTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when it is true the new view is added to
    // root, and when it is false root only supplies layout parameters.
    return ViewDataBinding.<IncludeItemFloorTitlesBinding>inflateInternal(inflater, R.layout.include_item_floor_titles, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeItemFloorTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeItemFloorTitlesBinding>inflateInternal(inflater, R.layout.include_item_floor_titles, null, false, component);
  }

  /**
   * Binds a view that was already inflated from include_item_floor_titles, using the default
   * component.
   */
  public static IncludeItemFloorTitlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemFloorTitlesBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemFloorTitlesBinding)bind(component, view, R.layout.include_item_floor_titles);
  }
}
