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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class LayoutAnotherGotGiftMainNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGotGiftTitle;

  @NonNull
  public final RecyclerView rcvGotGiftProduct;

  @NonNull
  public final TextView tvHeaderSubTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvTopAddWechat;

  protected LayoutAnotherGotGiftMainNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGotGiftTitle, RecyclerView rcvGotGiftProduct,
      TextView tvHeaderSubTitle, TextView tvHeaderTitle, TextView tvTopAddWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGotGiftTitle = ivGotGiftTitle;
    this.rcvGotGiftProduct = rcvGotGiftProduct;
    this.tvHeaderSubTitle = tvHeaderSubTitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTopAddWechat = tvTopAddWechat;
  }

  @NonNull
  public static LayoutAnotherGotGiftMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnotherGotGiftMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnotherGotGiftMainNewBinding>inflateInternal(inflater, R.layout.layout_another_got_gift_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnotherGotGiftMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnotherGotGiftMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAnotherGotGiftMainNewBinding>inflateInternal(inflater, R.layout.layout_another_got_gift_main_new, null, false, component);
  }

  public static LayoutAnotherGotGiftMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnotherGotGiftMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnotherGotGiftMainNewBinding)bind(component, view, R.layout.layout_another_got_gift_main_new);
  }
}
