/*
 * Abstract binding type for the normal course footer layout. It holds the four rounded button
 * views as public fields, keeps the bindable course detail that a subclass's setCourseDetail
 * writes, and offers static inflate and bind helpers. Each helper ends in ViewDataBinding with the
 * view_course_detail_footer_normal layout, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ViewCourseDetailFooterNormalBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView viewBuy;

  @NonNull
  public final RoundTextView viewExpired;

  @NonNull
  public final RoundTextView viewFreeGet;

  @NonNull
  public final RoundTextView viewGoStudy;

  /**
   * Written only by subclass setters and returned as is by the getter, so it stays null until a
   * course detail is set.
   */
  @Bindable
  protected CourseDetailBean mCourseDetail;

  /**
   * The views arrive already resolved by the subclass, which finds them in the inflated layout.
   */
  protected ViewCourseDetailFooterNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView viewBuy, RoundTextView viewExpired,
      RoundTextView viewFreeGet, RoundTextView viewGoStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBuy = viewBuy;
    this.viewExpired = viewExpired;
    this.viewFreeGet = viewFreeGet;
    this.viewGoStudy = viewGoStudy;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setCourseDetail(@Nullable CourseDetailBean courseDetail);

  @Nullable
  public CourseDetailBean getCourseDetail() {
    return mCourseDetail;
  }

  @NonNull
  public static ViewCourseDetailFooterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCourseDetailFooterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseDetailFooterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterNormalBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_normal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCourseDetailFooterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterNormalBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_normal, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ViewCourseDetailFooterNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseDetailFooterNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCourseDetailFooterNormalBinding)bind(component, view, R.layout.view_course_detail_footer_normal);
  }
}
