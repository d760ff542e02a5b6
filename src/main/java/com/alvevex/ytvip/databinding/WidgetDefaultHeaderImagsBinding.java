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

public abstract class WidgetDefaultHeaderImagsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvDefaultHeader;

  protected WidgetDefaultHeaderImagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvDefaultHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvDefaultHeader = rcvDefaultHeader;
  }

  @NonNull
  public static WidgetDefaultHeaderImagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDefaultHeaderImagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDefaultHeaderImagsBinding>inflateInternal(inflater, R.layout.widget_default_header_imags, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDefaultHeaderImagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDefaultHeaderImagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetDefaultHeaderImagsBinding>inflateInternal(inflater, R.layout.widget_default_header_imags, null, false, component);
  }

  public static WidgetDefaultHeaderImagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDefaultHeaderImagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetDefaultHeaderImagsBinding)bind(component, view, R.layout.widget_default_header_imags);
  }
}
