package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopBottomAdmissionInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  protected PopBottomAdmissionInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PopBottomAdmissionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBottomAdmissionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopBottomAdmissionInformationBinding>inflateInternal(inflater, R.layout.pop_bottom_admission_information, root, attachToRoot, component);
  }

  @NonNull
  public static PopBottomAdmissionInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBottomAdmissionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopBottomAdmissionInformationBinding>inflateInternal(inflater, R.layout.pop_bottom_admission_information, null, false, component);
  }

  public static PopBottomAdmissionInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBottomAdmissionInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopBottomAdmissionInformationBinding)bind(component, view, R.layout.pop_bottom_admission_information);
  }
}
