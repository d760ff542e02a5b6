package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ViewAliCleanPlayerBottomBarBinding extends ViewDataBinding {
  protected ViewAliCleanPlayerBottomBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewAliCleanPlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAliCleanPlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAliCleanPlayerBottomBarBinding>inflateInternal(inflater, R.layout.view_ali_clean_player_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAliCleanPlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAliCleanPlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAliCleanPlayerBottomBarBinding>inflateInternal(inflater, R.layout.view_ali_clean_player_bottom_bar, null, false, component);
  }

  public static ViewAliCleanPlayerBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAliCleanPlayerBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAliCleanPlayerBottomBarBinding)bind(component, view, R.layout.view_ali_clean_player_bottom_bar);
  }
}
