package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundLinearLayout;

public abstract class ItemHandoutsFileNodeExpandableBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RoundLinearLayout linWrapper;

  @NonNull
  public final IncludeHandoutsFileNodeBinding viewFileInfo;

  protected ItemHandoutsFileNodeExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, RoundLinearLayout linWrapper,
      IncludeHandoutsFileNodeBinding viewFileInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.linWrapper = linWrapper;
    this.viewFileInfo = viewFileInfo;
  }

  @NonNull
  public static ItemHandoutsFileNodeExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandoutsFileNodeExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHandoutsFileNodeExpandableBinding>inflateInternal(inflater, R.layout.item_handouts_file_node_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHandoutsFileNodeExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandoutsFileNodeExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHandoutsFileNodeExpandableBinding>inflateInternal(inflater, R.layout.item_handouts_file_node_expandable, null, false, component);
  }

  public static ItemHandoutsFileNodeExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandoutsFileNodeExpandableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHandoutsFileNodeExpandableBinding)bind(component, view, R.layout.item_handouts_file_node_expandable);
  }
}
