package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupPassExamDailySignInBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubmit;

  protected PopupPassExamDailySignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView ivClose, TextView tvDate,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvDate = tvDate;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static PopupPassExamDailySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPassExamDailySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupPassExamDailySignInBinding>inflateInternal(inflater, R.layout.popup_pass_exam_daily_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPassExamDailySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPassExamDailySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupPassExamDailySignInBinding>inflateInternal(inflater, R.layout.popup_pass_exam_daily_sign_in, null, false, component);
  }

  public static PopupPassExamDailySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPassExamDailySignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupPassExamDailySignInBinding)bind(component, view, R.layout.popup_pass_exam_daily_sign_in);
  }
}
