package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class WidgetHomeMajorMiddleCubesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivBg;

  protected WidgetHomeMajorMiddleCubesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBg = ivBg;
  }

  @NonNull
  public static WidgetHomeMajorMiddleCubesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeMajorMiddleCubesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeMajorMiddleCubesBinding>inflateInternal(inflater, R.layout.widget_home_major_middle_cubes, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeMajorMiddleCubesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeMajorMiddleCubesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeMajorMiddleCubesBinding>inflateInternal(inflater, R.layout.widget_home_major_middle_cubes, null, false, component);
  }

  public static WidgetHomeMajorMiddleCubesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeMajorMiddleCubesBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeMajorMiddleCubesBinding)bind(component, view, R.layout.widget_home_major_middle_cubes);
  }
}
