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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.WxOfficial;

public abstract class ActSettingMsgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNoPermission;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvGoPermission;

  @NonNull
  public final WxOfficial wxOfficial;

  protected ActSettingMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNoPermission, RecyclerView rcvContent, TextView tvGoPermission,
      WxOfficial wxOfficial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNoPermission = flNoPermission;
    this.rcvContent = rcvContent;
    this.tvGoPermission = tvGoPermission;
    this.wxOfficial = wxOfficial;
  }

  @NonNull
  public static ActSettingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSettingMsgBinding>inflateInternal(inflater, R.layout.act_setting_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSettingMsgBinding>inflateInternal(inflater, R.layout.act_setting_msg, null, false, component);
  }

  public static ActSettingMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSettingMsgBinding)bind(component, view, R.layout.act_setting_msg);
  }
}
