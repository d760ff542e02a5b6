/*
 * Declares the coupon footer binding: two RoundTextView buttons as public fields, a bindable
 * CourseDetailBean, and inflate and bind factories for R.layout.view_course_detail_footer_coupon.
 * The course detail setter is abstract, so a concrete subclass stores the bean and passes it on.
 * Short factory overloads forward to deprecated ones with the default binding component.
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

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;

public abstract class ViewCourseDetailFooterCouponBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView actionBuyCoupon;

  @NonNull
  public final RoundTextView actionReceiveCouponBuy;

  /**
   * Read back by getCourseDetail; stays null until setCourseDetail's implementation stores a
   * value.
   */
  @Bindable
  protected CourseDetailBean mCourseDetail;

  /**
   * Both button parameters share a type, so the subclass must pass them in the declared order or
   * the fields swap silently.
   */
  protected ViewCourseDetailFooterCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView actionBuyCoupon, RoundTextView actionReceiveCouponBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBuyCoupon = actionBuyCoupon;
    this.actionReceiveCouponBuy = actionReceiveCouponBuy;
  }

  public abstract void setCourseDetail(@Nullable CourseDetailBean courseDetail);

  @Nullable
  public CourseDetailBean getCourseDetail() {
    return mCourseDetail;
  }

  @NonNull
  public static ViewCourseDetailFooterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCourseDetailFooterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes layout params and the result is not added to it.
    return ViewDataBinding.<ViewCourseDetailFooterCouponBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseDetailFooterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCourseDetailFooterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated footer is detached.
    return ViewDataBinding.<ViewCourseDetailFooterCouponBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_coupon, null, false, component);
  }

  public static ViewCourseDetailFooterCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseDetailFooterCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it came from view_course_detail_footer_coupon.
    return (ViewCourseDetailFooterCouponBinding)bind(component, view, R.layout.view_course_detail_footer_coupon);
  }
}
