package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopupReceiveCouponBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final RecyclerView rcvContent;

  protected PopupReceiveCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivClose, RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rcvContent = rcvContent;
  }

  @NonNull
  public static PopupReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupReceiveCouponBinding>inflateInternal(inflater, R.layout.popup_receive_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static PopupReceiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupReceiveCouponBinding>inflateInternal(inflater, R.layout.popup_receive_coupon, null, false, component);
  }

  public static PopupReceiveCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupReceiveCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupReceiveCouponBinding)bind(component, view, R.layout.popup_receive_coupon);
  }
}
