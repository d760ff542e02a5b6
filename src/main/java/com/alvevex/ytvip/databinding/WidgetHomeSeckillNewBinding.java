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

public abstract class WidgetHomeSeckillNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvSeckill;

  @NonNull
  public final TextView tvMore;

  protected WidgetHomeSeckillNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvSeckill, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvSeckill = rcvSeckill;
    this.tvMore = tvMore;
  }

  @NonNull
  public static WidgetHomeSeckillNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeSeckillNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeSeckillNewBinding>inflateInternal(inflater, R.layout.widget_home_seckill_new, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeSeckillNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeSeckillNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeSeckillNewBinding>inflateInternal(inflater, R.layout.widget_home_seckill_new, null, false, component);
  }

  public static WidgetHomeSeckillNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeSeckillNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeSeckillNewBinding)bind(component, view, R.layout.widget_home_seckill_new);
  }
}
