package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemWorkHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTagDone;

  @NonNull
  public final ImageView ivTagExpired;

  @NonNull
  public final ImageView ivTagUnchecked;

  @NonNull
  public final TextView tvContent;

  protected ItemWorkHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTagDone, ImageView ivTagExpired, ImageView ivTagUnchecked, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTagDone = ivTagDone;
    this.ivTagExpired = ivTagExpired;
    this.ivTagUnchecked = ivTagUnchecked;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemWorkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkHeaderBinding>inflateInternal(inflater, R.layout.item_work_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkHeaderBinding>inflateInternal(inflater, R.layout.item_work_header, null, false, component);
  }

  public static ItemWorkHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkHeaderBinding)bind(component, view, R.layout.item_work_header);
  }
}
