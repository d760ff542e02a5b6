package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class ItemTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFloorBg;

  @NonNull
  public final RecyclerView rcvSeniorZiliao;

  protected ItemTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFloorBg, RecyclerView rcvSeniorZiliao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFloorBg = ivFloorBg;
    this.rcvSeniorZiliao = rcvSeniorZiliao;
  }

  @NonNull
  public static ItemTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestDetailBinding>inflateInternal(inflater, R.layout.item_test_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTestDetailBinding>inflateInternal(inflater, R.layout.item_test_detail, null, false, component);
  }

  public static ItemTestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestDetailBinding)bind(component, view, R.layout.item_test_detail);
  }
}
