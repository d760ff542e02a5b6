package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class ItemCourseMainOutlineTaskListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  protected ItemCourseMainOutlineTaskListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
  }

  @NonNull
  public static ItemCourseMainOutlineTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMainOutlineTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseMainOutlineTaskListBinding>inflateInternal(inflater, R.layout.item_course_main_outline_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseMainOutlineTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMainOutlineTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseMainOutlineTaskListBinding>inflateInternal(inflater, R.layout.item_course_main_outline_task_list, null, false, component);
  }

  public static ItemCourseMainOutlineTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseMainOutlineTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseMainOutlineTaskListBinding)bind(component, view, R.layout.item_course_main_outline_task_list);
  }
}
