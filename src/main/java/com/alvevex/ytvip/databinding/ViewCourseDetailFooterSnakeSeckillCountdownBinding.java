/*
 * Abstract binding type for the flash-sale countdown layout. It has no view fields, only a
 * bindable flash-sale value that a subclass's setFlashSale fills. Static inflate and bind helpers
 * all reach ViewDataBinding with the view_course_detail_footer_snake_seckill_countdown layout, and
 * the helpers without a component argument pass DataBindingUtil's default component.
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

public abstract class ViewCourseDetailFooterSnakeSeckillCountdownBinding extends ViewDataBinding {
  /**
   * Holds only the flash sale nested inside a course detail, not the whole course detail like the
   * other footers, and is null until set.
   */
  @Bindable
  protected CourseDetailBean.FlashSaleInfoBean.FlashSaleBean mFlashSale;

  /**
   * The local field count is passed through unchanged, and no views are stored.
   */
  protected ViewCourseDetailFooterSnakeSeckillCountdownBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the concrete subclass, which must write mFlashSale so that getFlashSale sees the new
   * value.
   */
  public abstract void setFlashSale(@Nullable CourseDetailBean.FlashSaleInfoBean.FlashSaleBean flashSale);

  @Nullable
  public CourseDetailBean.FlashSaleInfoBean.FlashSaleBean getFlashSale() {
    return mFlashSale;
  }

  @NonNull
  public static ViewCourseDetailFooterSnakeSeckillCountdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCourseDetailFooterSnakeSeckillCountdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseDetailFooterSnakeSeckillCountdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterSnakeSeckillCountdownBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_snake_seckill_countdown, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCourseDetailFooterSnakeSeckillCountdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterSnakeSeckillCountdownBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_snake_seckill_countdown, null, false, component);
  }

  /**
   * Binds a view that already holds this layout rather than inflating a new one.
   */
  public static ViewCourseDetailFooterSnakeSeckillCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseDetailFooterSnakeSeckillCountdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCourseDetailFooterSnakeSeckillCountdownBinding)bind(component, view, R.layout.view_course_detail_footer_snake_seckill_countdown);
  }
}
