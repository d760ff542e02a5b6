package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopupSrtErrReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTextLimit;

  @NonNull
  public final TextView tvTitle;

  protected PopupSrtErrReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView rcvContent, TextView tvCancel, TextView tvConfirm,
      TextView tvSubtitle, TextView tvTextLimit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rcvContent = rcvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubtitle = tvSubtitle;
    this.tvTextLimit = tvTextLimit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupSrtErrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSrtErrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSrtErrReportBinding>inflateInternal(inflater, R.layout.popup_srt_err_report, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSrtErrReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSrtErrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSrtErrReportBinding>inflateInternal(inflater, R.layout.popup_srt_err_report, null, false, component);
  }

  public static PopupSrtErrReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSrtErrReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSrtErrReportBinding)bind(component, view, R.layout.popup_srt_err_report);
  }
}
