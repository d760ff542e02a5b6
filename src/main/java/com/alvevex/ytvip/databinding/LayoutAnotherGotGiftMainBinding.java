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

public abstract class LayoutAnotherGotGiftMainBinding extends ViewDataBinding {
  @NonNull
  public final View clGotGiftCoupon;

  @NonNull
  public final ImageView ivGotGiftTitle;

  @NonNull
  public final RecyclerView rcvGotGiftCoupon;

  @NonNull
  public final RecyclerView rcvGotGiftProduct;

  protected LayoutAnotherGotGiftMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clGotGiftCoupon, ImageView ivGotGiftTitle,
      RecyclerView rcvGotGiftCoupon, RecyclerView rcvGotGiftProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGotGiftCoupon = clGotGiftCoupon;
    this.ivGotGiftTitle = ivGotGiftTitle;
    this.rcvGotGiftCoupon = rcvGotGiftCoupon;
    this.rcvGotGiftProduct = rcvGotGiftProduct;
  }

  @NonNull
  public static LayoutAnotherGotGiftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnotherGotGiftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnotherGotGiftMainBinding>inflateInternal(inflater, R.layout.layout_another_got_gift_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnotherGotGiftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnotherGotGiftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAnotherGotGiftMainBinding>inflateInternal(inflater, R.layout.layout_another_got_gift_main, null, false, component);
  }

  public static LayoutAnotherGotGiftMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnotherGotGiftMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnotherGotGiftMainBinding)bind(component, view, R.layout.layout_another_got_gift_main);
  }
}
