/*
 * Declares the binding for the home major-anchor item layout: one anchor widget plus two bindable
 * variables, a click proxy and a floor bean. The setters for those variables are left to a
 * subclass. The getters return the last stored values, which start as null. The inflate overloads
 * and bind resolve to item_home_major_anchor. Those without a component argument use
 * DataBindingUtil's default component, and those without a parent inflate a detached view.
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
import com.alvevex.ytvip.ui.main.widget.HomeMajorAnchorView;

public abstract class ItemHomeMajorAnchorBinding extends ViewDataBinding {
  /**
   * The only view reference this binding holds, marked non-null once the binding is built.
   */
  @NonNull
  public final HomeMajorAnchorView widgetHomeMajorAnchor;

  /**
   * Null until setClick is called; mFloor likewise stays null until setFloor.
   */
  @Bindable
  protected HomeMajorFloorClickProxy mClick;

  @Bindable
  protected HomeMajorFloorBean mFloor;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * subclass can register.
   */
  protected ItemHomeMajorAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeMajorAnchorView widgetHomeMajorAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetHomeMajorAnchor = widgetHomeMajorAnchor;
  }

  public abstract void setClick(@Nullable HomeMajorFloorClickProxy click);

  @Nullable
  public HomeMajorFloorClickProxy getClick() {
    return mClick;
  }

  public abstract void setFloor(@Nullable HomeMajorFloorBean floor);

  @Nullable
  public HomeMajorFloorBean getFloor() {
    return mFloor;
  }

  @NonNull
  public static ItemHomeMajorAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so every inflation path ends in a single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMajorAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMajorAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMajorAnchorBinding>inflateInternal(inflater, R.layout.item_home_major_anchor, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeMajorAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMajorAnchorBinding>inflateInternal(inflater, R.layout.item_home_major_anchor, root, attachToRoot, component);
  }

  public static ItemHomeMajorAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMajorAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_home_major_anchor and casts the result to this
    // type.
    return (ItemHomeMajorAnchorBinding)bind(component, view, R.layout.item_home_major_anchor);
  }
}
