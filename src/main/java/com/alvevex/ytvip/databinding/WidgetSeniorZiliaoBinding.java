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

public abstract class WidgetSeniorZiliaoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvSeniorZiliao;

  @NonNull
  public final TextView tvZiliaoMore;

  protected WidgetSeniorZiliaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvSeniorZiliao, TextView tvZiliaoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvSeniorZiliao = rcvSeniorZiliao;
    this.tvZiliaoMore = tvZiliaoMore;
  }

  @NonNull
  public static WidgetSeniorZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSeniorZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSeniorZiliaoBinding>inflateInternal(inflater, R.layout.widget_senior_ziliao, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSeniorZiliaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSeniorZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetSeniorZiliaoBinding>inflateInternal(inflater, R.layout.widget_senior_ziliao, null, false, component);
  }

  public static WidgetSeniorZiliaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSeniorZiliaoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetSeniorZiliaoBinding)bind(component, view, R.layout.widget_senior_ziliao);
  }
}
