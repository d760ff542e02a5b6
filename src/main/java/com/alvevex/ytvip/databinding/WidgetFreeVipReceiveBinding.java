package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class WidgetFreeVipReceiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReceiveBtn;

  @NonNull
  public final TextView tvTip;

  protected WidgetFreeVipReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReceiveBtn, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReceiveBtn = tvReceiveBtn;
    this.tvTip = tvTip;
  }

  @NonNull
  public static WidgetFreeVipReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFreeVipReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetFreeVipReceiveBinding>inflateInternal(inflater, R.layout.widget_free_vip_receive, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFreeVipReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFreeVipReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetFreeVipReceiveBinding>inflateInternal(inflater, R.layout.widget_free_vip_receive, null, false, component);
  }

  public static WidgetFreeVipReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFreeVipReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetFreeVipReceiveBinding)bind(component, view, R.layout.widget_free_vip_receive);
  }
}
