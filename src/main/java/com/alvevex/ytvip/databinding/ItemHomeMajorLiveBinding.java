/*
 * Gives typed access to the item_home_major_live layout and holds the two values it shows: a
 * HomeMajorFloorBean and a HomeMajorFloorClickProxy. Callers get an instance from inflate or bind,
 * which resolve the layout resource and return the concrete subclass. They then call setFloor and
 * setClick, which are abstract here; the subclass decides how the values reach the view.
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
import com.alvevex.ytvip.ui.main.widget.LivingHomeMajorWidget;

public abstract class ItemHomeMajorLiveBinding extends ViewDataBinding {
  /**
   * The widget inside the layout that receives the floor and click values. It is assigned once in
   * the constructor and is expected to be non-null.
   */
  @NonNull
  public final LivingHomeMajorWidget widgetHomeMajorLiving;

  /**
   * Written by the subclass setter. Assigning it directly skips the dirty flag, so the widget
   * would not be updated.
   */
  @Bindable
  protected HomeMajorFloorBean mFloor;

  @Bindable
  protected HomeMajorFloorClickProxy mClick;

  /**
   * The local field count is passed through to ViewDataBinding unchanged. The widget reference
   * comes from the view lookup done by the subclass.
   */
  protected ItemHomeMajorLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LivingHomeMajorWidget widgetHomeMajorLiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetHomeMajorLiving = widgetHomeMajorLiving;
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching the widget right
   * away.
   */
  public abstract void setFloor(@Nullable HomeMajorFloorBean floor);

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
  public static ItemHomeMajorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which stays null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMajorLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the parent's layout params are not applied.
    // The caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMajorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMajorLiveBinding>inflateInternal(inflater, R.layout.item_home_major_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMajorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMajorLiveBinding>inflateInternal(inflater, R.layout.item_home_major_live, null, false, component);
  }

  /**
   * The view must be the root of item_home_major_live, since the lookup is keyed on that layout
   * resource.
   */
  public static ItemHomeMajorLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMajorLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind for this layout and narrows the result to this type.
    return (ItemHomeMajorLiveBinding)bind(component, view, R.layout.item_home_major_live);
  }
}
