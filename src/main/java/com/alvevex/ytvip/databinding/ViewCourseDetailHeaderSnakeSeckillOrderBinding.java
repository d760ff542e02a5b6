/*
 * Abstract binding for the seckill order header layout, carrying two bindable values: a click
 * handler and the flash-sale bean. The subclass implements both setters, which store the value and
 * request a rebind, while the getters only return the stored fields. The static inflate and bind
 * helpers create or attach a binding for this layout.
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
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick;

public abstract class ViewCourseDetailHeaderSnakeSeckillOrderBinding extends ViewDataBinding {
  @Bindable
  protected CourseDetailProxyClick mClick;

  @Bindable
  protected CourseDetailBean.FlashSaleInfoBean.FlashSaleBean mFlashSale;

  protected ViewCourseDetailHeaderSnakeSeckillOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view fields here: the layout has no id-mapped views, so the superclass gets
    // only the root and the field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable CourseDetailProxyClick click);

  @Nullable
  public CourseDetailProxyClick getClick() {
    return mClick;
  }

  public abstract void setFlashSale(
      @Nullable CourseDetailBean.FlashSaleInfoBean.FlashSaleBean flashSale);

  @Nullable
  public CourseDetailBean.FlashSaleInfoBean.FlashSaleBean getFlashSale() {
    return mFlashSale;
  }

  @NonNull
  public static ViewCourseDetailHeaderSnakeSeckillOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads forward to the deprecated ones that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCourseDetailHeaderSnakeSeckillOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCourseDetailHeaderSnakeSeckillOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCourseDetailHeaderSnakeSeckillOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailHeaderSnakeSeckillOrderBinding>inflateInternal(inflater, R.layout.view_course_detail_header_snake_seckill_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCourseDetailHeaderSnakeSeckillOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the root.
    return ViewDataBinding.<ViewCourseDetailHeaderSnakeSeckillOrderBinding>inflateInternal(inflater, R.layout.view_course_detail_header_snake_seckill_order, null, false, component);
  }

  @Deprecated
  public static ViewCourseDetailHeaderSnakeSeckillOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout, matched by its layout resource id.
    return (ViewCourseDetailHeaderSnakeSeckillOrderBinding)bind(component, view, R.layout.view_course_detail_header_snake_seckill_order);
  }
}
