package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopWalkmanPlayerSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final RecyclerView rvPlayCount;

  @NonNull
  public final RecyclerView rvPlaySpeed;

  @NonNull
  public final RecyclerView rvVoiceType;

  protected PopWalkmanPlayerSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvMode, RecyclerView rvPlayCount,
      RecyclerView rvPlaySpeed, RecyclerView rvVoiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvMode = rvMode;
    this.rvPlayCount = rvPlayCount;
    this.rvPlaySpeed = rvPlaySpeed;
    this.rvVoiceType = rvVoiceType;
  }

  @NonNull
  public static PopWalkmanPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWalkmanPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopWalkmanPlayerSettingBinding>inflateInternal(inflater, R.layout.pop_walkman_player_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PopWalkmanPlayerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWalkmanPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopWalkmanPlayerSettingBinding>inflateInternal(inflater, R.layout.pop_walkman_player_setting, null, false, component);
  }

  public static PopWalkmanPlayerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWalkmanPlayerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopWalkmanPlayerSettingBinding)bind(component, view, R.layout.pop_walkman_player_setting);
  }
}
