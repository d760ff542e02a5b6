package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.WxOfficial;

public abstract class PopupLeadRemindBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchRemind;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvTimePicker;

  @NonNull
  public final WxOfficial wxOfficial;

  protected PopupLeadRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchRemind, NormalTitleBar titleBar, TextView tvTimePicker, WxOfficial wxOfficial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchRemind = switchRemind;
    this.titleBar = titleBar;
    this.tvTimePicker = tvTimePicker;
    this.wxOfficial = wxOfficial;
  }

  @NonNull
  public static PopupLeadRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLeadRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupLeadRemindBinding>inflateInternal(inflater, R.layout.popup_lead_remind, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLeadRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLeadRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupLeadRemindBinding>inflateInternal(inflater, R.layout.popup_lead_remind, null, false, component);
  }

  public static PopupLeadRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLeadRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupLeadRemindBinding)bind(component, view, R.layout.popup_lead_remind);
  }
}
