/*
 * Typed handle for the task-mode item layout: it exposes one action text view and holds the
 * custom-task view model. Callers get an instance from a static inflate or bind method; every one
 * of them resolves to the same layout resource, and the forms without a component pass the default
 * one. The caller then assigns a view model through setViewmodel, whose body in the concrete
 * subclass decides what is drawn.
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
import com.alvevex.ytvip.ui.course.vm.CustomTaskViewModel;

public abstract class ItemCourseModifyTaskModeBinding extends ViewDataBinding {
  /**
   * The subclass writes this view's text and its text color, both taken from the view model's
   * distribution mode.
   */
  @NonNull
  public final RoundTextView tvAction;

  /**
   * Assigned by the subclass setter and returned unchanged by getViewmodel; may be null.
   */
  @Bindable
  protected CustomTaskViewModel mViewmodel;

  /**
   * The view arrives already located by the subclass, and the field count tells the base class how
   * many observable slots to track.
   */
  protected ItemCourseModifyTaskModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
  }

  /**
   * The subclass stores the value and decides whether a rebind follows.
   */
  public abstract void setViewmodel(@Nullable CustomTaskViewModel viewmodel);

  @Nullable
  public CustomTaskViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new view is added to root.
   */
  @NonNull
  public static ItemCourseModifyTaskModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseModifyTaskModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view has no parent.
   */
  @Deprecated
  @NonNull
  public static ItemCourseModifyTaskModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseModifyTaskModeBinding>inflateInternal(inflater, R.layout.item_course_modify_task_mode, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseModifyTaskModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseModifyTaskModeBinding>inflateInternal(inflater, R.layout.item_course_modify_task_mode, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemCourseModifyTaskModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseModifyTaskModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseModifyTaskModeBinding)bind(component, view, R.layout.item_course_modify_task_mode);
  }
}
