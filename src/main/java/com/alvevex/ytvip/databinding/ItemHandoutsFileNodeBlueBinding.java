package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemHandoutsFileNodeBlueBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHandoutsFileNodeBinding viewFileInfo;

  protected ItemHandoutsFileNodeBlueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeHandoutsFileNodeBinding viewFileInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFileInfo = viewFileInfo;
  }

  @NonNull
  public static ItemHandoutsFileNodeBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandoutsFileNodeBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHandoutsFileNodeBlueBinding>inflateInternal(inflater, R.layout.item_handouts_file_node_blue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHandoutsFileNodeBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandoutsFileNodeBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHandoutsFileNodeBlueBinding>inflateInternal(inflater, R.layout.item_handouts_file_node_blue, null, false, component);
  }

  public static ItemHandoutsFileNodeBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandoutsFileNodeBlueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHandoutsFileNodeBlueBinding)bind(component, view, R.layout.item_handouts_file_node_blue);
  }
}
