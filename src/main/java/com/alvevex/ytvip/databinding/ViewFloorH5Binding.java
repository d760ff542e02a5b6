/*
 * Declares the binding for the view_floor_h5 layout: a nullable floor variable, read through
 * getFloor and written through an abstract setFloor, plus the webview reference that the subclass
 * constructor supplies. Every static inflate and bind overload goes to
 * ViewDataBinding.inflateInternal or bind with R.layout.view_floor_h5 and casts the result to this
 * type.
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
import com.alvevex.ytvip.widget.ScrollFirstDWebview;

public abstract class ViewFloorH5Binding extends androidx.databinding.ViewDataBinding {
  @Nullable
  @Bindable
  protected com.alvevex.ytvip.bean.FloorBean mFloor;
  @NonNull
  public final ScrollFirstDWebview webview;

  protected ViewFloorH5Binding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ScrollFirstDWebview webview) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the mapped view tree and final afterwards.
    this.webview = webview;
  }
  @Nullable
  public com.alvevex.ytvip.bean.FloorBean getFloor() {
    return mFloor;
  }
  public abstract void setFloor(@Nullable com.alvevex.ytvip.bean.FloorBean Floor);
  @NonNull
  public static ViewFloorH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil's default component; the
    // deprecated ones take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFloorH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewFloorH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable  java.lang.Object bindingComponent) {
    // With no parent, the layout is inflated detached (attachToRoot is false).
    return (ViewFloorH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_floor_h5, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewFloorH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
    return (ViewFloorH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_floor_h5, root, attachToRoot, bindingComponent);
  }
  public static ViewFloorH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewFloorH5Binding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
    // Binds an already-inflated view, which must come from view_floor_h5 for the cast to hold.
    return (ViewFloorH5Binding)bind(bindingComponent, view, R.layout.view_floor_h5);
  }
}
