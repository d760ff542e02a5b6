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

public abstract class PopPassExamRetainBinding extends ViewDataBinding {
  @NonNull
  public final View clParent;

  @NonNull
  public final RoundTextView rtvCancel;

  @NonNull
  public final RoundTextView rtvConfirm;

  protected PopPassExamRetainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clParent, RoundTextView rtvCancel, RoundTextView rtvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.rtvCancel = rtvCancel;
    this.rtvConfirm = rtvConfirm;
  }

  @NonNull
  public static PopPassExamRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPassExamRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPassExamRetainBinding>inflateInternal(inflater, R.layout.pop_pass_exam_retain, root, attachToRoot, component);
  }

  @NonNull
  public static PopPassExamRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPassExamRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopPassExamRetainBinding>inflateInternal(inflater, R.layout.pop_pass_exam_retain, null, false, component);
  }

  public static PopPassExamRetainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPassExamRetainBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPassExamRetainBinding)bind(component, view, R.layout.pop_pass_exam_retain);
  }
}
