/*
 * Typed handle for the task-rule item layout: it exposes a notice icon and a rule-content list and
 * holds the custom-task view model. Callers inflate or bind through the static methods, then work
 * with the exposed views directly. Every inflate and bind overload resolves to the same layout
 * resource, and the ones without a component pass the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.CustomTaskViewModel;

public abstract class ItemCourseModifyTaskRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotice;

  /**
   * No binding code configures this list, so its adapter and layout are left to the caller.
   */
  @NonNull
  public final RecyclerView rcvRuleContent;

  /**
   * Set through the subclass setter and returned unchanged by getViewmodel; may be null.
   */
  @Bindable
  protected CustomTaskViewModel mViewmodel;

  /**
   * The views arrive already located by the subclass, and the field count is how many observable
   * slots the base class tracks.
   */
  protected ItemCourseModifyTaskRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNotice, RecyclerView rcvRuleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotice = ivNotice;
    this.rcvRuleContent = rcvRuleContent;
  }

  public abstract void setViewmodel(@Nullable CustomTaskViewModel viewmodel);

  @Nullable
  public CustomTaskViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new view is added to root.
   */
  @NonNull
  public static ItemCourseModifyTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseModifyTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view has no parent.
   */
  @Deprecated
  @NonNull
  public static ItemCourseModifyTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseModifyTaskRuleBinding>inflateInternal(inflater, R.layout.item_course_modify_task_rule, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseModifyTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseModifyTaskRuleBinding>inflateInternal(inflater, R.layout.item_course_modify_task_rule, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemCourseModifyTaskRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseModifyTaskRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseModifyTaskRuleBinding)bind(component, view, R.layout.item_course_modify_task_rule);
  }
}
