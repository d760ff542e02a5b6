package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemEmptyLayoutActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  protected ItemEmptyLayoutActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemEmptyLayoutActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyLayoutActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyLayoutActionBinding>inflateInternal(inflater, R.layout.item_empty_layout_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyLayoutActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyLayoutActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyLayoutActionBinding>inflateInternal(inflater, R.layout.item_empty_layout_action, null, false, component);
  }

  public static ItemEmptyLayoutActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyLayoutActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmptyLayoutActionBinding)bind(component, view, R.layout.item_empty_layout_action);
  }
}
