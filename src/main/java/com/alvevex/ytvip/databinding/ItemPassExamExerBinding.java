package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemPassExamExerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  protected ItemPassExamExerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccuracy, TextView tvDate, TextView tvName, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccuracy = tvAccuracy;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ItemPassExamExerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassExamExerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPassExamExerBinding>inflateInternal(inflater, R.layout.item_pass_exam_exer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassExamExerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassExamExerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPassExamExerBinding>inflateInternal(inflater, R.layout.item_pass_exam_exer, null, false, component);
  }

  public static ItemPassExamExerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassExamExerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPassExamExerBinding)bind(component, view, R.layout.item_pass_exam_exer);
  }
}
