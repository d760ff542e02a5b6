/*
 * Gives typed access to the item_home_major_menu layout and keeps the floor data and click proxy
 * it displays. The static inflate and bind methods resolve that layout resource and return the
 * concrete subclass. The abstract setFloor and setClick are then how callers feed values in; the
 * subclass turns them into updates on the menu widget.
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
import com.alvevex.ytvip.bean.HomeMajorFloorBean;
import com.alvevex.ytvip.ui.main.activity.HomeMajorFloorClickProxy;
import com.alvevex.ytvip.ui.main.widget.HomeMajorMenuWidget;

public abstract class ItemHomeMajorMenuBinding extends ViewDataBinding {
  /**
   * The menu widget found in the layout. It is set once at construction and is the only view
   * exposed.
   */
  @NonNull
  public final HomeMajorMenuWidget widgetMajorMenu;

  /**
   * Backing value for getFloor. Only the setter marks it dirty, so direct writes never reach the
   * widget.
   */
  @Bindable
  protected HomeMajorFloorBean mFloor;

  @Bindable
  protected HomeMajorFloorClickProxy mClick;

  /**
   * The subclass supplies the widget after it has mapped the layout's views.
   */
  protected ItemHomeMajorMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeMajorMenuWidget widgetMajorMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetMajorMenu = widgetMajorMenu;
  }

  public abstract void setFloor(@Nullable HomeMajorFloorBean floor);

  /**
   * Implementations record the proxy and request a rebind rather than passing it to the widget at
   * once.
   */
  public abstract void setClick(@Nullable HomeMajorFloorClickProxy click);

  @Nullable
  public HomeMajorFloorClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public HomeMajorFloorBean getFloor() {
    return mFloor;
  }

  @NonNull
  public static ItemHomeMajorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMajorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false. The root view comes back detached and without
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMajorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout params. attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.<ItemHomeMajorMenuBinding>inflateInternal(inflater, R.layout.item_home_major_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMajorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMajorMenuBinding>inflateInternal(inflater, R.layout.item_home_major_menu, null, false, component);
  }

  public static ItemHomeMajorMenuBinding bind(@NonNull View view) {
    // The view passed in has to be the root of item_home_major_menu.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMajorMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against this layout's resource id and casts the result.
    return (ItemHomeMajorMenuBinding)bind(component, view, R.layout.item_home_major_menu);
  }
}
