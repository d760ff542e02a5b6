package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.TaskData;

public abstract class ItemCourseMainTaskDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvSubjectTitle;

  @Bindable
  protected TaskData.QuestionStat.Stat mStat;

  protected ItemCourseMainTaskDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, TextView tvSubjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  public abstract void setStat(@Nullable TaskData.QuestionStat.Stat stat);

  @Nullable
  public TaskData.QuestionStat.Stat getStat() {
    return mStat;
  }

  @NonNull
  public static ItemCourseMainTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMainTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseMainTaskDataBinding>inflateInternal(inflater, R.layout.item_course_main_task_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseMainTaskDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMainTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseMainTaskDataBinding>inflateInternal(inflater, R.layout.item_course_main_task_data, null, false, component);
  }

  public static ItemCourseMainTaskDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseMainTaskDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseMainTaskDataBinding)bind(component, view, R.layout.item_course_main_task_data);
  }
}
