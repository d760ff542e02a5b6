package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.countdown.CountdownView;

public abstract class PopupEvaluateCountdownTipBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView viewAction;

  protected PopupEvaluateCountdownTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView viewAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAction = viewAction;
  }

  @NonNull
  public static PopupEvaluateCountdownTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEvaluateCountdownTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupEvaluateCountdownTipBinding>inflateInternal(inflater, R.layout.popup_evaluate_countdown_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEvaluateCountdownTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEvaluateCountdownTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupEvaluateCountdownTipBinding>inflateInternal(inflater, R.layout.popup_evaluate_countdown_tip, null, false, component);
  }

  public static PopupEvaluateCountdownTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEvaluateCountdownTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupEvaluateCountdownTipBinding)bind(component, view, R.layout.popup_evaluate_countdown_tip);
  }
}
