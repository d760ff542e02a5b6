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

public abstract class PopOneToOneTipBinding extends ViewDataBinding {
  @NonNull
  public final View clParent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  protected PopOneToOneTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clParent, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PopOneToOneTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOneToOneTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopOneToOneTipBinding>inflateInternal(inflater, R.layout.pop_one_to_one_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopOneToOneTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOneToOneTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopOneToOneTipBinding>inflateInternal(inflater, R.layout.pop_one_to_one_tip, null, false, component);
  }

  public static PopOneToOneTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOneToOneTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopOneToOneTipBinding)bind(component, view, R.layout.pop_one_to_one_tip);
  }
}
