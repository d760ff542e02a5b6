package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class WidgetGtcScoreLayoutCollapsedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScoreValue;

  protected WidgetGtcScoreLayoutCollapsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvScoreValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScoreValue = tvScoreValue;
  }

  @NonNull
  public static WidgetGtcScoreLayoutCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetGtcScoreLayoutCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetGtcScoreLayoutCollapsedBinding>inflateInternal(inflater, R.layout.widget_gtc_score_layout_collapsed, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetGtcScoreLayoutCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetGtcScoreLayoutCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetGtcScoreLayoutCollapsedBinding>inflateInternal(inflater, R.layout.widget_gtc_score_layout_collapsed, null, false, component);
  }

  public static WidgetGtcScoreLayoutCollapsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetGtcScoreLayoutCollapsedBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetGtcScoreLayoutCollapsedBinding)bind(component, view, R.layout.widget_gtc_score_layout_collapsed);
  }
}
