/*
 * Abstract binding for the seckill countdown header layout: it holds the strike-through price view
 * and the flash-sale bean. Its static inflate and bind helpers create or attach a binding for that
 * layout. The subclass implements setFlashSale and writes the values into the views, while
 * getFlashSale only returns what was last stored.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;

public abstract class ViewCourseDetailHeaderSnakeSeckillCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPriceStrike;

  /**
   * Written only through the subclass's setFlashSale, which also flags the rebind.
   */
  @Bindable
  protected CourseDetailBean.FlashSaleInfoBean.FlashSaleBean mFlashSale;

  protected ViewCourseDetailHeaderSnakeSeckillCountdownBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvPriceStrike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPriceStrike = tvPriceStrike;
  }

  public abstract void setFlashSale(
      @Nullable CourseDetailBean.FlashSaleInfoBean.FlashSaleBean flashSale);

  @Nullable
  public CourseDetailBean.FlashSaleInfoBean.FlashSaleBean getFlashSale() {
    return mFlashSale;
  }

  @NonNull
  public static ViewCourseDetailHeaderSnakeSeckillCountdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in the default component and delegate to the deprecated overloads
    // that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCourseDetailHeaderSnakeSeckillCountdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCourseDetailHeaderSnakeSeckillCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCourseDetailHeaderSnakeSeckillCountdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are passed through to inflation of this layout resource; the result is
    // typed as this binding.
    return ViewDataBinding.<ViewCourseDetailHeaderSnakeSeckillCountdownBinding>inflateInternal(inflater, R.layout.view_course_detail_header_snake_seckill_countdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCourseDetailHeaderSnakeSeckillCountdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewCourseDetailHeaderSnakeSeckillCountdownBinding>inflateInternal(inflater, R.layout.view_course_detail_header_snake_seckill_countdown, null, false, component);
  }

  @Deprecated
  public static ViewCourseDetailHeaderSnakeSeckillCountdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (ViewCourseDetailHeaderSnakeSeckillCountdownBinding)bind(component, view, R.layout.view_course_detail_header_snake_seckill_countdown);
  }
}
