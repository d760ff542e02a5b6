package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemSchoolSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvTag;

  protected ItemSchoolSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivCheck, TextView tvMajor, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivCheck = ivCheck;
    this.tvMajor = tvMajor;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemSchoolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSelectBinding>inflateInternal(inflater, R.layout.item_school_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolSelectBinding>inflateInternal(inflater, R.layout.item_school_select, null, false, component);
  }

  public static ItemSchoolSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSchoolSelectBinding)bind(component, view, R.layout.item_school_select);
  }
}
