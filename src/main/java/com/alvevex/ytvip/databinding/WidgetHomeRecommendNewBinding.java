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

public abstract class WidgetHomeRecommendNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvRecommendCourses;

  @NonNull
  public final TextView tvFinalFooter;

  @NonNull
  public final TextView tvTitle;

  protected WidgetHomeRecommendNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvRecommendCourses, TextView tvFinalFooter,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvRecommendCourses = rcvRecommendCourses;
    this.tvFinalFooter = tvFinalFooter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetHomeRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeRecommendNewBinding>inflateInternal(inflater, R.layout.widget_home_recommend_new, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeRecommendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeRecommendNewBinding>inflateInternal(inflater, R.layout.widget_home_recommend_new, null, false, component);
  }

  public static WidgetHomeRecommendNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeRecommendNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeRecommendNewBinding)bind(component, view, R.layout.widget_home_recommend_new);
  }
}
