package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupDetailQuitBigCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final View tvPrice;

  @NonNull
  public final View tvTitle;

  protected PopupDetailQuitBigCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvCondition, TextView tvConfirm,
      TextView tvCouponName, View tvPrice, View tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCondition = tvCondition;
    this.tvConfirm = tvConfirm;
    this.tvCouponName = tvCouponName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupDetailQuitBigCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDetailQuitBigCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDetailQuitBigCouponBinding>inflateInternal(inflater, R.layout.popup_detail_quit_big_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDetailQuitBigCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDetailQuitBigCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDetailQuitBigCouponBinding>inflateInternal(inflater, R.layout.popup_detail_quit_big_coupon, null, false, component);
  }

  public static PopupDetailQuitBigCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDetailQuitBigCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupDetailQuitBigCouponBinding)bind(component, view, R.layout.popup_detail_quit_big_coupon);
  }
}
