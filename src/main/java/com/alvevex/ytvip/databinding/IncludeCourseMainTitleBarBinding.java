/*
 * Binds the course main title bar layout. It holds typed references to the layout's three image
 * views and to the click handler variable. Its static factories either inflate the layout resource
 * or attach to a view that is already inflated. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the longer forms, which pass the layout id
 * to ViewDataBinding and cast the result to this type. The handler is kept in mClick and read back
 * through getClick; storing a new one is left to the concrete subclass.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick;

public abstract class IncludeCourseMainTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseService;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView viewMore;

  /**
   * Handler whose methods the title bar's clicks call. It stays null until setClick is called.
   */
  @Bindable
  protected CourseMainProxyClick mClick;

  /**
   * The three image views arrive already looked up from the inflated layout. They are stored as
   * final fields, so they stay fixed for the life of the binding.
   */
  protected IncludeCourseMainTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCourseService, ImageView ivDownload, ImageView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseService = ivCourseService;
    this.ivDownload = ivDownload;
    this.viewMore = viewMore;
  }

  public abstract void setClick(@Nullable CourseMainProxyClick click);

  @Nullable
  public CourseMainProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeCourseMainTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCourseMainTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in this method or the next one. Both name the same layout
   * resource, so a caller always gets this title bar whichever overload it uses.
   */
  @Deprecated
  @NonNull
  public static IncludeCourseMainTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseMainTitleBarBinding>inflateInternal(inflater, R.layout.include_course_main_title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeCourseMainTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseMainTitleBarBinding>inflateInternal(inflater, R.layout.include_course_main_title_bar, null, false, component);
  }

  /**
   * Attaches to a view inflated elsewhere instead of creating a new one. Like the short inflate
   * overloads, it uses the default component.
   */
  public static IncludeCourseMainTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseMainTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCourseMainTitleBarBinding)bind(component, view, R.layout.include_course_main_title_bar);
  }
}
