package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class IncludeSearchBarHomeCourseBinding extends ViewDataBinding {
  protected IncludeSearchBarHomeCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeSearchBarHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchBarHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchBarHomeCourseBinding>inflateInternal(inflater, R.layout.include_search_bar_home_course, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSearchBarHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchBarHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchBarHomeCourseBinding>inflateInternal(inflater, R.layout.include_search_bar_home_course, null, false, component);
  }

  public static IncludeSearchBarHomeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchBarHomeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeSearchBarHomeCourseBinding)bind(component, view, R.layout.include_search_bar_home_course);
  }
}
