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
import com.flyco.roundview.RoundTextView;

public abstract class PopPostAddressExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View rlParent;

  @NonNull
  public final RoundTextView rtvConfirm;

  @NonNull
  public final RecyclerView rvAddress;

  protected PopPostAddressExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, View rlParent, RoundTextView rtvConfirm,
      RecyclerView rvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlParent = rlParent;
    this.rtvConfirm = rtvConfirm;
    this.rvAddress = rvAddress;
  }

  @NonNull
  public static PopPostAddressExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPostAddressExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPostAddressExchangeBinding>inflateInternal(inflater, R.layout.pop_post_address_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static PopPostAddressExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPostAddressExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopPostAddressExchangeBinding>inflateInternal(inflater, R.layout.pop_post_address_exchange, null, false, component);
  }

  public static PopPostAddressExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPostAddressExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPostAddressExchangeBinding)bind(component, view, R.layout.pop_post_address_exchange);
  }
}
