/*
 * Declares the binding type for the coupon layout included in the course detail header: a
 * RecyclerView reference plus bindable click and discount info slots. The header binding pushes
 * both values in through the abstract setters, which a subclass implements. The static methods
 * inflate the layout or bind an existing view, using the default binding component when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;

public abstract class IncludeCourseDetailHeaderCouponBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Both fields hold the last values given to the setters; the getters below return them
   * unchanged, and they are null until first set.
   */
  @Bindable
  protected com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick mClick;

  @Bindable
  protected CourseDetailBean.DiscountInfo mDiscountInfo;

  @NonNull
  public final RecyclerView rcvMultiCouponList;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and gives the number of observable
   * slots the implementation uses.
   */
  protected IncludeCourseDetailHeaderCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvMultiCouponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvMultiCouponList = rcvMultiCouponList;
  }

  public abstract void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick click);

  @Nullable
  public com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick getClick() {
    return mClick;
  }

  public abstract void setDiscountInfo(@Nullable CourseDetailBean.DiscountInfo discountInfo);

  @Nullable
  public CourseDetailBean.DiscountInfo getDiscountInfo() {
    return mDiscountInfo;
  }

  @NonNull
  public static IncludeCourseDetailHeaderCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCourseDetailHeaderCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCourseDetailHeaderCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseDetailHeaderCouponBinding>inflateInternal(inflater, R.layout.include_course_detail_header_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeCourseDetailHeaderCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseDetailHeaderCouponBinding>inflateInternal(inflater, R.layout.include_course_detail_header_coupon, null, false, component);
  }

  /**
   * Creates the binding for an already inflated view of the coupon layout, using the default
   * component.
   */
  public static IncludeCourseDetailHeaderCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseDetailHeaderCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeCourseDetailHeaderCouponBinding)bind(component, view, R.layout.include_course_detail_header_coupon);
  }
}
