/*
 * Declares the public face of the fission course-detail footer binding: two action views exposed
 * as fields, the bound course detail, and static factories that return the implementation for this
 * footer layout. The overloads without a component fall through to the default
 * DataBindingComponent. Every factory ends in ViewDataBinding's inflateInternal or bind with this
 * layout's id.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;

public abstract class ViewCourseDetailFooterFissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBuySingle;

  @NonNull
  public final RoundLinearLayout actionFission;

  /**
   * Kept here so the getter works for every subclass; only the implementation's setCourseDetail
   * writes it and schedules a rebind.
   */
  @Bindable
  protected CourseDetailBean mCourseDetail;

  /**
   * Subclasses pass in views already taken from the mapped layout; the base only stores them.
   */
  protected ViewCourseDetailFooterFissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionBuySingle, RoundLinearLayout actionFission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBuySingle = actionBuySingle;
    this.actionFission = actionFission;
  }

  public abstract void setCourseDetail(@Nullable CourseDetailBean courseDetail);

  @Nullable
  public CourseDetailBean getCourseDetail() {
    return mCourseDetail;
  }

  /**
   * With attachToRoot false the parent supplies only layout parameters, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ViewCourseDetailFooterFissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCourseDetailFooterFissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterFissionBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_fission, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseDetailFooterFissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until it is added to a
   * container.
   */
  @Deprecated
  @NonNull
  public static ViewCourseDetailFooterFissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailFooterFissionBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_fission, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewCourseDetailFooterFissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseDetailFooterFissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCourseDetailFooterFissionBinding)bind(component, view, R.layout.view_course_detail_footer_fission);
  }
}
