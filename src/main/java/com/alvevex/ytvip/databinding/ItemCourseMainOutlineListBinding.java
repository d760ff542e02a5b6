package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class ItemCourseMainOutlineListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvContent;

  protected ItemCourseMainOutlineListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvContent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemCourseMainOutlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMainOutlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseMainOutlineListBinding>inflateInternal(inflater, R.layout.item_course_main_outline_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseMainOutlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMainOutlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseMainOutlineListBinding>inflateInternal(inflater, R.layout.item_course_main_outline_list, null, false, component);
  }

  public static ItemCourseMainOutlineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseMainOutlineListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseMainOutlineListBinding)bind(component, view, R.layout.item_course_main_outline_list);
  }
}
