package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemWalkmanModeConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Boolean mSelectItem;

  protected ItemWalkmanModeConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setSelectItem(@Nullable Boolean selectItem);

  @Nullable
  public Boolean getSelectItem() {
    return mSelectItem;
  }

  @NonNull
  public static ItemWalkmanModeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalkmanModeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalkmanModeConfigBinding>inflateInternal(inflater, R.layout.item_walkman_mode_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalkmanModeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalkmanModeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalkmanModeConfigBinding>inflateInternal(inflater, R.layout.item_walkman_mode_config, null, false, component);
  }

  public static ItemWalkmanModeConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalkmanModeConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalkmanModeConfigBinding)bind(component, view, R.layout.item_walkman_mode_config);
  }
}
