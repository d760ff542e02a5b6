/*
 * Exposes the course bottom layout's views as public fields and supplies inflate and bind
 * factories for R.layout.view_course_bottom. It declares no bindable variables, so callers fill
 * the views directly through the fields. Each non-deprecated factory forwards to its deprecated
 * overload with the default binding component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ViewCourseBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottomClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvBottomCourseTime;

  @NonNull
  public final TextView tvBottomName;

  @NonNull
  public final TextView tvGoStudy;

  /**
   * Views arrive in parameter order, which the subclass must keep; the three TextView parameters
   * can be swapped without a compile error and would then misassign the fields.
   */
  protected ViewCourseBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBottomClose, LinearLayout llTitle, TextView tvBottomCourseTime,
      TextView tvBottomName, TextView tvGoStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomClose = ivBottomClose;
    this.llTitle = llTitle;
    this.tvBottomCourseTime = tvBottomCourseTime;
    this.tvBottomName = tvBottomName;
    this.tvGoStudy = tvGoStudy;
  }

  @NonNull
  public static ViewCourseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCourseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the result is not added to it.
    return ViewDataBinding.<ViewCourseBottomBinding>inflateInternal(inflater, R.layout.view_course_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCourseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no container layout params.
    return ViewDataBinding.<ViewCourseBottomBinding>inflateInternal(inflater, R.layout.view_course_bottom, null, false, component);
  }

  public static ViewCourseBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view; the cast assumes the view was inflated from
    // view_course_bottom.
    return (ViewCourseBottomBinding)bind(component, view, R.layout.view_course_bottom);
  }
}
