package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class WidgetDictionaryPlayVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvVoiceUk;

  protected WidgetDictionaryPlayVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivPlay, TextView tvVoiceUk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivPlay = ivPlay;
    this.tvVoiceUk = tvVoiceUk;
  }

  @NonNull
  public static WidgetDictionaryPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDictionaryPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDictionaryPlayVoiceBinding>inflateInternal(inflater, R.layout.widget_dictionary_play_voice, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDictionaryPlayVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDictionaryPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetDictionaryPlayVoiceBinding>inflateInternal(inflater, R.layout.widget_dictionary_play_voice, null, false, component);
  }

  public static WidgetDictionaryPlayVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDictionaryPlayVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetDictionaryPlayVoiceBinding)bind(component, view, R.layout.widget_dictionary_play_voice);
  }
}
