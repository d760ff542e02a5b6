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

public abstract class ItemManagerSchoolContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSchoolLogo;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolType;

  @NonNull
  public final View viewDivide;

  protected ItemManagerSchoolContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSchoolLogo, TextView tvSchoolName, TextView tvSchoolType,
      View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSchoolLogo = ivSchoolLogo;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolType = tvSchoolType;
    this.viewDivide = viewDivide;
  }

  @NonNull
  public static ItemManagerSchoolContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerSchoolContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManagerSchoolContentBinding>inflateInternal(inflater, R.layout.item_manager_school_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagerSchoolContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerSchoolContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemManagerSchoolContentBinding>inflateInternal(inflater, R.layout.item_manager_school_content, null, false, component);
  }

  public static ItemManagerSchoolContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagerSchoolContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemManagerSchoolContentBinding)bind(component, view, R.layout.item_manager_school_content);
  }
}
