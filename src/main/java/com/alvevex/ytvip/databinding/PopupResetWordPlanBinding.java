package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupResetWordPlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fmContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView iv13;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tvDialogMessageCancel;

  @NonNull
  public final TextView tvDialogMessageConfirm;

  @Bindable
  protected View.OnClickListener mConfirm;

  @Bindable
  protected View.OnClickListener mDismiss;

  protected PopupResetWordPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fmContent, ImageView iv1, ImageView iv12, ImageView iv13, TextView tv1,
      TextView tv12, TextView tv13, TextView tv2, TextView tv22, TextView tv23,
      TextView tvDialogMessageCancel, TextView tvDialogMessageConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmContent = fmContent;
    this.iv1 = iv1;
    this.iv12 = iv12;
    this.iv13 = iv13;
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tvDialogMessageCancel = tvDialogMessageCancel;
    this.tvDialogMessageConfirm = tvDialogMessageConfirm;
  }

  public abstract void setConfirm(@Nullable View.OnClickListener confirm);

  @Nullable
  public View.OnClickListener getConfirm() {
    return mConfirm;
  }

  public abstract void setDismiss(@Nullable View.OnClickListener dismiss);

  @Nullable
  public View.OnClickListener getDismiss() {
    return mDismiss;
  }

  @NonNull
  public static PopupResetWordPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupResetWordPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupResetWordPlanBinding>inflateInternal(inflater, R.layout.popup_reset_word_plan, root, attachToRoot, component);
  }

  @NonNull
  public static PopupResetWordPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupResetWordPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupResetWordPlanBinding>inflateInternal(inflater, R.layout.popup_reset_word_plan, null, false, component);
  }

  public static PopupResetWordPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupResetWordPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupResetWordPlanBinding)bind(component, view, R.layout.popup_reset_word_plan);
  }
}
