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
import com.alvevex.ytvip.bean.CourseDetailBean.FlashSaleInfoBean.FlashSaleBean;
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick;

public abstract class ViewCourseDetailFooterSnakeSeckillOrderBinding extends ViewDataBinding {
  @Bindable
  protected CourseDetailProxyClick mClick;

  @Bindable
  protected FlashSaleBean mFlashSale;

  protected ViewCourseDetailFooterSnakeSeckillOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable CourseDetailProxyClick click);

  @Nullable
  public CourseDetailProxyClick getClick() {
    return mClick;
  }

  public abstract void setFlashSale(@Nullable FlashSaleBean flashSale);

  @Nullable
  public FlashSaleBean getFlashSale() {
    return mFlashSale;
  }

  @NonNull
  public static ViewCourseDetailFooterSnakeSeckillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseDetailFooterSnakeSeckillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterSnakeSeckillOrderBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_snake_seckill_order, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseDetailFooterSnakeSeckillOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseDetailFooterSnakeSeckillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterSnakeSeckillOrderBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_snake_seckill_order, null, false, component);
  }

  public static ViewCourseDetailFooterSnakeSeckillOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseDetailFooterSnakeSeckillOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCourseDetailFooterSnakeSeckillOrderBinding)bind(component, view, R.layout.view_course_detail_footer_snake_seckill_order);
  }
}
