/*
 * Declares the customize footer binding, which exposes no views as fields. It carries two bindable
 * variables: a CourseDetailProxyClick handler and a CourseDetailBean. Both setters are abstract,
 * so a concrete subclass stores the values and applies them to the layout. The static inflate and
 * bind factories target R.layout.view_course_detail_footer_customize, and each short overload
 * forwards to a deprecated one with the default binding component.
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

public abstract class ViewCourseDetailFooterCustomizeBinding extends ViewDataBinding {
  /**
   * Click handler read back by getClick; null until setClick's implementation stores one.
   */
  @Bindable
  protected CourseDetailProxyClick mClick;

  /**
   * Course data read back by getCourseDetail; null until setCourseDetail's implementation stores
   * it.
   */
  @Bindable
  protected CourseDetailBean mCourseDetail;

  /**
   * Takes no view parameters because this binding exposes no views as fields.
   */
  protected ViewCourseDetailFooterCustomizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable CourseDetailProxyClick click);

  @Nullable
  public CourseDetailProxyClick getClick() {
    return mClick;
  }

  public abstract void setCourseDetail(@Nullable CourseDetailBean courseDetail);

  @Nullable
  public CourseDetailBean getCourseDetail() {
    return mCourseDetail;
  }

  @NonNull
  public static ViewCourseDetailFooterCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCourseDetailFooterCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the result out of root, which only supplies layout params.
    return ViewDataBinding.<ViewCourseDetailFooterCustomizeBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_customize, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseDetailFooterCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCourseDetailFooterCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ViewCourseDetailFooterCustomizeBinding>inflateInternal(inflater, R.layout.view_course_detail_footer_customize, null, false, component);
  }

  public static ViewCourseDetailFooterCustomizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseDetailFooterCustomizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_course_detail_footer_customize.
    return (ViewCourseDetailFooterCustomizeBinding)bind(component, view, R.layout.view_course_detail_footer_customize);
  }
}
