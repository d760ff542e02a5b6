package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundTextView;

public abstract class ItemInputAssociateBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView rtvItem;

  protected ItemInputAssociateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView rtvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvItem = rtvItem;
  }

  @NonNull
  public static ItemInputAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInputAssociateBinding>inflateInternal(inflater, R.layout.item_input_associate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInputAssociateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInputAssociateBinding>inflateInternal(inflater, R.layout.item_input_associate, null, false, component);
  }

  public static ItemInputAssociateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInputAssociateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInputAssociateBinding)bind(component, view, R.layout.item_input_associate);
  }
}
