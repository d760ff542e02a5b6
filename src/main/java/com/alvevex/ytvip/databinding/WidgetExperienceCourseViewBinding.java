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
import com.flyco.roundview.RoundTextView;

public abstract class WidgetExperienceCourseViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvCourse;

  @NonNull
  public final RecyclerView rcvSelectTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RoundTextView tvTitle;

  protected WidgetExperienceCourseViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvCourse, RecyclerView rcvSelectTitle, TextView tvMore,
      RoundTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCourse = rcvCourse;
    this.rcvSelectTitle = rcvSelectTitle;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetExperienceCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetExperienceCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetExperienceCourseViewBinding>inflateInternal(inflater, R.layout.widget_experience_course_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetExperienceCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetExperienceCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetExperienceCourseViewBinding>inflateInternal(inflater, R.layout.widget_experience_course_view, null, false, component);
  }

  public static WidgetExperienceCourseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetExperienceCourseViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetExperienceCourseViewBinding)bind(component, view, R.layout.widget_experience_course_view);
  }
}
