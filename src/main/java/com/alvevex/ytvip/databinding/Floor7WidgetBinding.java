package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.ui.main.adapter.FloorClickProxy;

public abstract class Floor7WidgetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvImages;

  @Bindable
  protected FloorClickProxy mClick;

  @Bindable
  protected FloorBean mFloor;

  protected Floor7WidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvImages = rcvImages;
  }

  public abstract void setClick(@Nullable FloorClickProxy click);

  @Nullable
  public FloorClickProxy getClick() {
    return mClick;
  }

  public abstract void setFloor(@Nullable FloorBean floor);

  @Nullable
  public FloorBean getFloor() {
    return mFloor;
  }

  @NonNull
  public static Floor7WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Floor7WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Floor7WidgetBinding>inflateInternal(inflater, R.layout.floor_7_widget, root, attachToRoot, component);
  }

  @NonNull
  public static Floor7WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Floor7WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Floor7WidgetBinding>inflateInternal(inflater, R.layout.floor_7_widget, null, false, component);
  }

  public static Floor7WidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Floor7WidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (Floor7WidgetBinding)bind(component, view, R.layout.floor_7_widget);
  }
}
