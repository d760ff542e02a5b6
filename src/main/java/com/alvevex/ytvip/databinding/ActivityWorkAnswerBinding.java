package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityWorkAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvActionConfirm;

  @NonNull
  public final View viewBottom;

  protected ActivityWorkAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent, NormalTitleBar titleBar, TextView tvActionConfirm, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
    this.titleBar = titleBar;
    this.tvActionConfirm = tvActionConfirm;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityWorkAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkAnswerBinding>inflateInternal(inflater, R.layout.activity_work_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkAnswerBinding>inflateInternal(inflater, R.layout.activity_work_answer, null, false, component);
  }

  public static ActivityWorkAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkAnswerBinding)bind(component, view, R.layout.activity_work_answer);
  }
}
