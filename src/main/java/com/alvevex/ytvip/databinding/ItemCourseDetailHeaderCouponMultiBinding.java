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
import com.alvevex.ytvip.bean.DiscountBean;

public abstract class ItemCourseDetailHeaderCouponMultiBinding extends ViewDataBinding {
  @Bindable
  protected DiscountBean mCoupon;

  protected ItemCourseDetailHeaderCouponMultiBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCoupon(@Nullable DiscountBean coupon);

  @Nullable
  public DiscountBean getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static ItemCourseDetailHeaderCouponMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDetailHeaderCouponMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetailHeaderCouponMultiBinding>inflateInternal(inflater, R.layout.item_course_detail_header_coupon_multi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseDetailHeaderCouponMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDetailHeaderCouponMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetailHeaderCouponMultiBinding>inflateInternal(inflater, R.layout.item_course_detail_header_coupon_multi, null, false, component);
  }

  public static ItemCourseDetailHeaderCouponMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDetailHeaderCouponMultiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseDetailHeaderCouponMultiBinding)bind(component, view, R.layout.item_course_detail_header_coupon_multi);
  }
}
