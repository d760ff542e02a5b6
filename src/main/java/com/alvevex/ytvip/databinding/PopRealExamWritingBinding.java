package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopRealExamWritingBinding extends ViewDataBinding {
  @NonNull
  public final View clParent;

  @NonNull
  public final ImageView ivClose;

  protected PopRealExamWritingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clParent, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivClose = ivClose;
  }

  @NonNull
  public static PopRealExamWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRealExamWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopRealExamWritingBinding>inflateInternal(inflater, R.layout.pop_real_exam_writing, root, attachToRoot, component);
  }

  @NonNull
  public static PopRealExamWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRealExamWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopRealExamWritingBinding>inflateInternal(inflater, R.layout.pop_real_exam_writing, null, false, component);
  }

  public static PopRealExamWritingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRealExamWritingBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopRealExamWritingBinding)bind(component, view, R.layout.pop_real_exam_writing);
  }
}
