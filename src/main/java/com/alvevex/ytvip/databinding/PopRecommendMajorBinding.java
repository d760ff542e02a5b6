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

import com.alvevex.ytvip.R;

public abstract class PopRecommendMajorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMajorContent;

  @NonNull
  public final TextView tvMoreMajor;

  protected PopRecommendMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TextView tvConfirm, TextView tvMajorContent, TextView tvMoreMajor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
    this.tvMajorContent = tvMajorContent;
    this.tvMoreMajor = tvMoreMajor;
  }

  @NonNull
  public static PopRecommendMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRecommendMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopRecommendMajorBinding>inflateInternal(inflater, R.layout.pop_recommend_major, root, attachToRoot, component);
  }

  @NonNull
  public static PopRecommendMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRecommendMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopRecommendMajorBinding>inflateInternal(inflater, R.layout.pop_recommend_major, null, false, component);
  }

  public static PopRecommendMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRecommendMajorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopRecommendMajorBinding)bind(component, view, R.layout.pop_recommend_major);
  }
}
