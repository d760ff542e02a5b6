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

public abstract class FragmentSearchLivingBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNoresultContactBinding noResult;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected FragmentSearchLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNoresultContactBinding noResult, RecyclerView rvList,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResult = noResult;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentSearchLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLivingBinding>inflateInternal(inflater, R.layout.fragment_search_living, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLivingBinding>inflateInternal(inflater, R.layout.fragment_search_living, null, false, component);
  }

  public static FragmentSearchLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchLivingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchLivingBinding)bind(component, view, R.layout.fragment_search_living);
  }
}
