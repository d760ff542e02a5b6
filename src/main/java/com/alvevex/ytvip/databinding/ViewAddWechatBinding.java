package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ViewAddWechatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddWechat;

  @NonNull
  public final ImageView ivAddWechat;

  @NonNull
  public final TextView tvAddWechatContent;

  @NonNull
  public final TextView tvConfirm;

  protected ViewAddWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddWechat, ImageView ivAddWechat, TextView tvAddWechatContent,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddWechat = clAddWechat;
    this.ivAddWechat = ivAddWechat;
    this.tvAddWechatContent = tvAddWechatContent;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ViewAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAddWechatBinding>inflateInternal(inflater, R.layout.view_add_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAddWechatBinding>inflateInternal(inflater, R.layout.view_add_wechat, null, false, component);
  }

  public static ViewAddWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAddWechatBinding)bind(component, view, R.layout.view_add_wechat);
  }
}
