package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupBottomHandoutDownloadBinding extends ViewDataBinding {
  protected PopupBottomHandoutDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupBottomHandoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBottomHandoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBottomHandoutDownloadBinding>inflateInternal(inflater, R.layout.popup_bottom_handout_download, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBottomHandoutDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBottomHandoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBottomHandoutDownloadBinding>inflateInternal(inflater, R.layout.popup_bottom_handout_download, null, false, component);
  }

  public static PopupBottomHandoutDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomHandoutDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupBottomHandoutDownloadBinding)bind(component, view, R.layout.popup_bottom_handout_download);
  }
}
