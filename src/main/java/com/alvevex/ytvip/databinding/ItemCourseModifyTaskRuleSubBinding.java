/*
 * Typed handle for one rule sub-item row that exposes six child views for the caller to fill in.
 * It holds no bindable variables, so callers inflate or bind it and then set the views' content
 * themselves. Every inflate and bind overload resolves to the same layout resource, and the forms
 * without a component pass the default component.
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

public abstract class ItemCourseModifyTaskRuleSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView tvAddition;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvDays;

  /**
   * Typed as a plain View; the subclass supplies the view registered under the view_line id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters follow alphabetical field order, which differs from the id-to-slot order used by
   * the subclass.
   */
  protected ItemCourseModifyTaskRuleSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, LinearLayout linContent, TextView tvAddition,
      TextView tvCourseNum, TextView tvDays, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.linContent = linContent;
    this.tvAddition = tvAddition;
    this.tvCourseNum = tvCourseNum;
    this.tvDays = tvDays;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new view is added to root.
   */
  @NonNull
  public static ItemCourseModifyTaskRuleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseModifyTaskRuleSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view has no parent.
   */
  @Deprecated
  @NonNull
  public static ItemCourseModifyTaskRuleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseModifyTaskRuleSubBinding>inflateInternal(inflater, R.layout.item_course_modify_task_rule_sub, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseModifyTaskRuleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseModifyTaskRuleSubBinding>inflateInternal(inflater, R.layout.item_course_modify_task_rule_sub, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemCourseModifyTaskRuleSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseModifyTaskRuleSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseModifyTaskRuleSubBinding)bind(component, view, R.layout.item_course_modify_task_rule_sub);
  }
}
