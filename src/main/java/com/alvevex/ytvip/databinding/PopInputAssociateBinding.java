package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.MaxHeightRecyclerView;

public abstract class PopInputAssociateBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView rvList;

  protected PopInputAssociateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static PopInputAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopInputAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopInputAssociateBinding>inflateInternal(inflater, R.layout.pop_input_associate, root, attachToRoot, component);
  }

  @NonNull
  public static PopInputAssociateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopInputAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopInputAssociateBinding>inflateInternal(inflater, R.layout.pop_input_associate, null, false, component);
  }

  public static PopInputAssociateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopInputAssociateBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopInputAssociateBinding)bind(component, view, R.layout.pop_input_associate);
  }
}
