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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSeriesLiveChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvSeriesLiving;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected FragmentSeriesLiveChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvSeriesLiving, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvSeriesLiving = rcvSeriesLiving;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentSeriesLiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesLiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeriesLiveChildBinding>inflateInternal(inflater, R.layout.fragment_series_live_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeriesLiveChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesLiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeriesLiveChildBinding>inflateInternal(inflater, R.layout.fragment_series_live_child, null, false, component);
  }

  public static FragmentSeriesLiveChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesLiveChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeriesLiveChildBinding)bind(component, view, R.layout.fragment_series_live_child);
  }
}
