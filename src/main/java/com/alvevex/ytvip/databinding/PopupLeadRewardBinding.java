package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopupLeadRewardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvClose;

  protected PopupLeadRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
    this.tvClose = tvClose;
  }

  @NonNull
  public static PopupLeadRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLeadRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupLeadRewardBinding>inflateInternal(inflater, R.layout.popup_lead_reward, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLeadRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLeadRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupLeadRewardBinding>inflateInternal(inflater, R.layout.popup_lead_reward, null, false, component);
  }

  public static PopupLeadRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLeadRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupLeadRewardBinding)bind(component, view, R.layout.popup_lead_reward);
  }
}
