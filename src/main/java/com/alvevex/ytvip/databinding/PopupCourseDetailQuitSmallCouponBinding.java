package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;
import com.alvevex.ytvip.R;

public abstract class PopupCourseDetailQuitSmallCouponBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView ctTimer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final TextView tvDiscountType;

  @NonNull
  public final TextView tvSmallCouponPrice;

  @NonNull
  public final TextView tvTitle;

  protected PopupCourseDetailQuitSmallCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView ctTimer, ImageView ivClose, LinearLayout llCountdown,
      TextView tvConfirm, TextView tvCouponTitle, TextView tvDiscountTip, TextView tvDiscountType,
      TextView tvSmallCouponPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctTimer = ctTimer;
    this.ivClose = ivClose;
    this.llCountdown = llCountdown;
    this.tvConfirm = tvConfirm;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDiscountTip = tvDiscountTip;
    this.tvDiscountType = tvDiscountType;
    this.tvSmallCouponPrice = tvSmallCouponPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupCourseDetailQuitSmallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourseDetailQuitSmallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCourseDetailQuitSmallCouponBinding>inflateInternal(inflater, R.layout.popup_course_detail_quit_small_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCourseDetailQuitSmallCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourseDetailQuitSmallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCourseDetailQuitSmallCouponBinding>inflateInternal(inflater, R.layout.popup_course_detail_quit_small_coupon, null, false, component);
  }

  public static PopupCourseDetailQuitSmallCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCourseDetailQuitSmallCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCourseDetailQuitSmallCouponBinding)bind(component, view, R.layout.popup_course_detail_quit_small_coupon);
  }
}
