/*
 * Binds the modify-task title bar layout. It exposes only the click handler variable and no view
 * fields. The static inflate and bind factories mirror each other: the short forms fetch
 * DataBindingUtil's default component and delegate, and the long forms pass the layout resource to
 * ViewDataBinding and cast the result. setClick is abstract, so storing the handler and reacting
 * to it belong to the concrete subclass; getClick simply returns mClick.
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
import com.alvevex.ytvip.ui.course.activity.ModifyTaskProxyClick;

public abstract class IncludeCourseModifyTaskTitleBarBinding extends ViewDataBinding {
  /**
   * Null until a handler is set. The subclass reads this field each time the title bar's text view
   * is clicked.
   */
  @Bindable
  protected ModifyTaskProxyClick mClick;

  /**
   * Takes no view arguments, so callers reach this layout's views only through getRoot or the
   * subclass.
   */
  protected IncludeCourseModifyTaskTitleBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable ModifyTaskProxyClick click);

  @Nullable
  public ModifyTaskProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeCourseModifyTaskTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCourseModifyTaskTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCourseModifyTaskTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this method or the next one, and both cast ViewDataBinding's
    // result to this type.
    return ViewDataBinding.<IncludeCourseModifyTaskTitleBarBinding>inflateInternal(inflater, R.layout.include_course_modify_task_title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeCourseModifyTaskTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseModifyTaskTitleBarBinding>inflateInternal(inflater, R.layout.include_course_modify_task_title_bar, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static IncludeCourseModifyTaskTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseModifyTaskTitleBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeCourseModifyTaskTitleBarBinding)bind(component, view, R.layout.include_course_modify_task_title_bar);
  }
}
