package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupCompleteInfoBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final View tvAction;

  protected PopupCompleteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivClose, View tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAction = tvAction;
  }

  @NonNull
  public static PopupCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCompleteInfoBinding>inflateInternal(inflater, R.layout.popup_complete_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCompleteInfoBinding>inflateInternal(inflater, R.layout.popup_complete_info, null, false, component);
  }

  public static PopupCompleteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCompleteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCompleteInfoBinding)bind(component, view, R.layout.popup_complete_info);
  }
}
