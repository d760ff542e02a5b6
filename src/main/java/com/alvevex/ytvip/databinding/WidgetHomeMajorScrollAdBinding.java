package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class WidgetHomeMajorScrollAdBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivScrollAd;

  @NonNull
  public final RecyclerView rcvAdList;

  protected WidgetHomeMajorScrollAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivScrollAd, RecyclerView rcvAdList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScrollAd = ivScrollAd;
    this.rcvAdList = rcvAdList;
  }

  @NonNull
  public static WidgetHomeMajorScrollAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeMajorScrollAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeMajorScrollAdBinding>inflateInternal(inflater, R.layout.widget_home_major_scroll_ad, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeMajorScrollAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeMajorScrollAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeMajorScrollAdBinding>inflateInternal(inflater, R.layout.widget_home_major_scroll_ad, null, false, component);
  }

  public static WidgetHomeMajorScrollAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeMajorScrollAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeMajorScrollAdBinding)bind(component, view, R.layout.widget_home_major_scroll_ad);
  }
}
