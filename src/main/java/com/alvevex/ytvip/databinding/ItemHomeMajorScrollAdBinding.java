/*
 * Gives typed access to the item_home_major_scroll_ad layout and keeps the floor data and click
 * proxy that its WidgetHomeMajorScrollAd displays. inflate and bind look up that layout resource
 * and return the concrete binding. The abstract setFloor and setClick are the entry points a
 * subclass implements to move the values onto the widget.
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
import com.alvevex.ytvip.ui.main.widget.WidgetHomeMajorScrollAd;

public abstract class ItemHomeMajorScrollAdBinding extends ViewDataBinding {
  /**
   * The scroll ad widget inside the layout, assigned once from the constructor argument.
   */
  @NonNull
  public final WidgetHomeMajorScrollAd widgetHomeMajorScrollAd;

  /**
   * Backing field for getFloor. Only the subclass setter schedules a widget update, so writing it
   * directly has no visible effect.
   */
  @Bindable
  protected HomeMajorFloorBean mFloor;

  @Bindable
  protected HomeMajorFloorClickProxy mClick;

  /**
   * The widget argument comes from the subclass's view mapping. The field count is handed to
   * ViewDataBinding.
   */
  protected ItemHomeMajorScrollAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WidgetHomeMajorScrollAd widgetHomeMajorScrollAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetHomeMajorScrollAd = widgetHomeMajorScrollAd;
  }

  public abstract void setFloor(@Nullable HomeMajorFloorBean floor);

  /**
   * Implementations store the proxy and request a rebind rather than applying it on the spot.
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
  public static ItemHomeMajorScrollAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMajorScrollAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and attachToRoot is false, so no parent layout params
    // are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMajorScrollAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies layout params. attachToRoot decides whether the root is also
    // added to it.
    return ViewDataBinding.<ItemHomeMajorScrollAdBinding>inflateInternal(inflater, R.layout.item_home_major_scroll_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMajorScrollAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMajorScrollAdBinding>inflateInternal(inflater, R.layout.item_home_major_scroll_ad, null, false, component);
  }

  public static ItemHomeMajorScrollAdBinding bind(@NonNull View view) {
    // The view must be the root of item_home_major_scroll_ad.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMajorScrollAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's resource id and casts it to the scroll ad binding
    // type.
    return (ItemHomeMajorScrollAdBinding)bind(component, view, R.layout.item_home_major_scroll_ad);
  }
}
