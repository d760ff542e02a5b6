package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.MyBookBean;

public abstract class ItemMybookSendChildBinding extends ViewDataBinding {
  @Bindable
  protected MyBookBean mItem;

  protected ItemMybookSendChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MyBookBean item);

  @Nullable
  public MyBookBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMybookSendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMybookSendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMybookSendChildBinding>inflateInternal(inflater, R.layout.item_mybook_send_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMybookSendChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMybookSendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMybookSendChildBinding>inflateInternal(inflater, R.layout.item_mybook_send_child, null, false, component);
  }

  public static ItemMybookSendChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMybookSendChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMybookSendChildBinding)bind(component, view, R.layout.item_mybook_send_child);
  }
}
