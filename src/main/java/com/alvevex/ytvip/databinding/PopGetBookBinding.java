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

public abstract class PopGetBookBinding extends ViewDataBinding {
  @NonNull
  public final View clParent;

  @NonNull
  public final RoundTextView rtvAddressConfirm;

  @NonNull
  public final RoundTextView rtvConfirm;

  protected PopGetBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clParent, RoundTextView rtvAddressConfirm, RoundTextView rtvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.rtvAddressConfirm = rtvAddressConfirm;
    this.rtvConfirm = rtvConfirm;
  }

  @NonNull
  public static PopGetBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopGetBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopGetBookBinding>inflateInternal(inflater, R.layout.pop_get_book, root, attachToRoot, component);
  }

  @NonNull
  public static PopGetBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopGetBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopGetBookBinding>inflateInternal(inflater, R.layout.pop_get_book, null, false, component);
  }

  public static PopGetBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGetBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopGetBookBinding)bind(component, view, R.layout.pop_get_book);
  }
}
