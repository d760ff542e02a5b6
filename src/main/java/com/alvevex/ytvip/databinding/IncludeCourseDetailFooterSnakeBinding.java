/*
 * Declares the bindable surface of the course-detail footer layout. Static factories inflate or
 * attach R.layout.include_course_detail_footer_snake. Three variables (a CourseDetailViewModel, a
 * CourseDetailProxyClick and a collapsed Boolean) are held in protected @Bindable fields. Getters
 * read those fields directly. The setters are abstract, so the concrete binding can record which
 * value changed before it rebinds.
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
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick;
import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel;

public abstract class IncludeCourseDetailFooterSnakeBinding extends ViewDataBinding {
  @NonNull
  public static IncludeCourseDetailFooterSnakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent(). All of
    // them end in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCourseDetailFooterSnakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseDetailFooterSnakeBinding>inflateInternal(inflater, R.layout.include_course_detail_footer_snake, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCourseDetailFooterSnakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCourseDetailFooterSnakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<IncludeCourseDetailFooterSnakeBinding>inflateInternal(inflater, R.layout.include_course_detail_footer_snake, null, false, component);
  }

  public static IncludeCourseDetailFooterSnakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseDetailFooterSnakeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view instead of inflating a new one.
    return (IncludeCourseDetailFooterSnakeBinding)bind(component, view, R.layout.include_course_detail_footer_snake);
  }

  @Nullable
  public CourseDetailViewModel getViewModal() {
    return mViewModal;
  }

  public abstract void setViewModal(@Nullable CourseDetailViewModel viewModal);

  @Nullable
  public CourseDetailProxyClick getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable CourseDetailProxyClick click);

  @Nullable
  public Boolean getCollapsed() {
    return mCollapsed;
  }

  public abstract void setCollapsed(@Nullable Boolean collapsed);

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the footer
   * implementation passes 2.
   */
  protected IncludeCourseDetailFooterSnakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected CourseDetailViewModel mViewModal;

  @Bindable
  protected CourseDetailProxyClick mClick;

  @Bindable
  protected Boolean mCollapsed;
}
