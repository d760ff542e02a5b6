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

public abstract class ItemWalkmanVoiceConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Boolean mSelectItem;

  protected ItemWalkmanVoiceConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, TextView tvDesc, TextView tvTitle) {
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
  public static ItemWalkmanVoiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalkmanVoiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalkmanVoiceConfigBinding>inflateInternal(inflater, R.layout.item_walkman_voice_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalkmanVoiceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalkmanVoiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalkmanVoiceConfigBinding>inflateInternal(inflater, R.layout.item_walkman_voice_config, null, false, component);
  }

  public static ItemWalkmanVoiceConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalkmanVoiceConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalkmanVoiceConfigBinding)bind(component, view, R.layout.item_walkman_voice_config);
  }
}
