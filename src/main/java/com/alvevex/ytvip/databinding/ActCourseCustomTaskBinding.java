package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.CustomTaskViewModel;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.flyco.roundview.RoundTextView;

public abstract class ActCourseCustomTaskBinding extends ViewDataBinding {
  @NonNull
  public final ItemCourseModifyTaskEffectiveBinding effective;

  @NonNull
  public final ItemCourseModifyTaskModeBinding mode;

  @NonNull
  public final ItemCourseModifyTaskRuleBinding rule;

  @NonNull
  public final NormalTitleBar toolbar;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ItemCourseModifyTaskUnitBinding unit;

  @Bindable
  protected CustomTaskViewModel mViewmodel;

  protected ActCourseCustomTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCourseModifyTaskEffectiveBinding effective, ItemCourseModifyTaskModeBinding mode,
      ItemCourseModifyTaskRuleBinding rule, NormalTitleBar toolbar, RoundTextView tvCancel,
      TextView tvConfirm, ItemCourseModifyTaskUnitBinding unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.effective = effective;
    this.mode = mode;
    this.rule = rule;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.unit = unit;
  }

  public abstract void setViewmodel(@Nullable CustomTaskViewModel viewmodel);

  @Nullable
  public CustomTaskViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActCourseCustomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCourseCustomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCourseCustomTaskBinding>inflateInternal(inflater, R.layout.act_course_custom_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActCourseCustomTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCourseCustomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCourseCustomTaskBinding>inflateInternal(inflater, R.layout.act_course_custom_task, null, false, component);
  }

  public static ActCourseCustomTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCourseCustomTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCourseCustomTaskBinding)bind(component, view, R.layout.act_course_custom_task);
  }
}
