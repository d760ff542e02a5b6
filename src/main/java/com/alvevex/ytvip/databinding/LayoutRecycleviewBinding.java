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

public abstract class LayoutRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContent;

  protected LayoutRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecycleviewBinding>inflateInternal(inflater, R.layout.layout_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecycleviewBinding>inflateInternal(inflater, R.layout.layout_recycleview, null, false, component);
  }

  public static LayoutRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecycleviewBinding)bind(component, view, R.layout.layout_recycleview);
  }
}
