/*
 * Abstract binding type for the flash-sale course footer. It exposes one frame layout used as the
 * buy action, keeps the bindable course detail that a subclass setter fills, and offers inflate
 * and bind helpers that all resolve to the view_course_detail_footer_seckill layout through
 * ViewDataBinding.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;

public abstract class ViewCourseDetailFooterSeckillBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBuySeckill;

  /**
   * Null until setCourseDetail runs; getCourseDetail returns it unchanged.
   */
  @Bindable
  protected CourseDetailBean mCourseDetail;

  /**
   * Only one view is passed up, so the price and discount texts stay private to the subclass.
   */
  protected ViewCourseDetailFooterSeckillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout actionBuySeckill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBuySeckill = actionBuySeckill;
  }

  public abstract void setCourseDetail(@Nullable CourseDetailBean courseDetail);

  @Nullable
  public CourseDetailBean getCourseDetail() {
    return mCourseDetail;
  }

  @NonNull
  public static ViewCourseDetailFooterSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCourseDetailFooterSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseDetailFooterSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterSeckillBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_seckill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCourseDetailFooterSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterSeckillBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_seckill, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ViewCourseDetailFooterSeckillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseDetailFooterSeckillBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCourseDetailFooterSeckillBinding)bind(component, view, R.layout.view_course_detail_footer_seckill);
  }
}
