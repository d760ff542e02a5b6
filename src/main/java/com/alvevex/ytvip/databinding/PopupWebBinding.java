package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import wendu.dsbridge.DWebView;

public abstract class PopupWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constRoot;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final DWebView webview;

  protected PopupWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constRoot, NormalTitleBar titleBar, DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constRoot = constRoot;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @NonNull
  public static PopupWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWebBinding>inflateInternal(inflater, R.layout.popup_web, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupWebBinding>inflateInternal(inflater, R.layout.popup_web, null, false, component);
  }

  public static PopupWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupWebBinding)bind(component, view, R.layout.popup_web);
  }
}
