package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;
import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundTextView;

public abstract class PopupCourseDetailBackBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView ctTimer;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  protected PopupCourseDetailBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView ctTimer, LinearLayout llCountdown, RoundTextView tvCancel, TextView tvConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctTimer = ctTimer;
    this.llCountdown = llCountdown;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PopupCourseDetailBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourseDetailBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCourseDetailBackBinding>inflateInternal(inflater, R.layout.popup_course_detail_back, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCourseDetailBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourseDetailBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCourseDetailBackBinding>inflateInternal(inflater, R.layout.popup_course_detail_back, null, false, component);
  }

  public static PopupCourseDetailBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCourseDetailBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCourseDetailBackBinding)bind(component, view, R.layout.popup_course_detail_back);
  }
}
