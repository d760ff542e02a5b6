package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import wendu.dsbridge.DWebView;

public abstract class PopupLeadPlanIntroBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmActionWrapper;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvActionNegative;

  @NonNull
  public final TextView tvActionPositive;

  @NonNull
  public final DWebView webview;

  protected PopupLeadPlanIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmActionWrapper, NormalTitleBar titleBar, TextView tvActionNegative,
      TextView tvActionPositive, DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmActionWrapper = fmActionWrapper;
    this.titleBar = titleBar;
    this.tvActionNegative = tvActionNegative;
    this.tvActionPositive = tvActionPositive;
    this.webview = webview;
  }

  @NonNull
  public static PopupLeadPlanIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLeadPlanIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupLeadPlanIntroBinding>inflateInternal(inflater, R.layout.popup_lead_plan_intro, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLeadPlanIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLeadPlanIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupLeadPlanIntroBinding>inflateInternal(inflater, R.layout.popup_lead_plan_intro, null, false, component);
  }

  public static PopupLeadPlanIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLeadPlanIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupLeadPlanIntroBinding)bind(component, view, R.layout.popup_lead_plan_intro);
  }
}
