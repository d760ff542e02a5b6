package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemHandoutsFileNodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final IncludeHandoutsFileNodeBinding viewFileInfo;

  protected ItemHandoutsFileNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView tvContent, IncludeHandoutsFileNodeBinding viewFileInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvContent = tvContent;
    this.viewFileInfo = viewFileInfo;
  }

  @NonNull
  public static ItemHandoutsFileNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandoutsFileNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHandoutsFileNodeBinding>inflateInternal(inflater, R.layout.item_handouts_file_node, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHandoutsFileNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandoutsFileNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHandoutsFileNodeBinding>inflateInternal(inflater, R.layout.item_handouts_file_node, null, false, component);
  }

  public static ItemHandoutsFileNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandoutsFileNodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHandoutsFileNodeBinding)bind(component, view, R.layout.item_handouts_file_node);
  }
}
