package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupResetWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final TextView tvDialogMessageCancel;

  @NonNull
  public final TextView tvDialogMessageConfirm;

  @Bindable
  protected OnClickListener mConfirm;

  @Bindable
  protected OnClickListener mDismiss;

  protected PopupResetWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckStatus, TextView tvDialogMessageCancel, TextView tvDialogMessageConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckStatus = ivCheckStatus;
    this.tvDialogMessageCancel = tvDialogMessageCancel;
    this.tvDialogMessageConfirm = tvDialogMessageConfirm;
  }

  public abstract void setConfirm(@Nullable OnClickListener confirm);

  @Nullable
  public OnClickListener getConfirm() {
    return mConfirm;
  }

  public abstract void setDismiss(@Nullable OnClickListener dismiss);

  @Nullable
  public OnClickListener getDismiss() {
    return mDismiss;
  }

  @NonNull
  public static PopupResetWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupResetWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupResetWordBinding>inflateInternal(inflater, R.layout.popup_reset_word, root, attachToRoot, component);
  }

  @NonNull
  public static PopupResetWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupResetWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupResetWordBinding>inflateInternal(inflater, R.layout.popup_reset_word, null, false, component);
  }

  public static PopupResetWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupResetWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupResetWordBinding)bind(component, view, R.layout.popup_reset_word);
  }
}
