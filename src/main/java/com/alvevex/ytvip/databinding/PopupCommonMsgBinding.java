package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupCommonMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogMessageCancel;

  @NonNull
  public final TextView tvDialogMessageConfirm;

  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected OnClickListener mConfirm;

  @Bindable
  protected OnClickListener mDismiss;

  protected PopupCommonMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDialogMessageCancel, TextView tvDialogMessageConfirm, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogMessageCancel = tvDialogMessageCancel;
    this.tvDialogMessageConfirm = tvDialogMessageConfirm;
    this.tvMessage = tvMessage;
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
  public static PopupCommonMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommonMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCommonMsgBinding>inflateInternal(inflater, R.layout.popup_common_msg, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommonMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommonMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCommonMsgBinding>inflateInternal(inflater, R.layout.popup_common_msg, null, false, component);
  }

  public static PopupCommonMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCommonMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCommonMsgBinding)bind(component, view, R.layout.popup_common_msg);
  }
}
