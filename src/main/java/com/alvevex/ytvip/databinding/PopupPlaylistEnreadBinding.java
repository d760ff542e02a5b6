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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopupPlaylistEnreadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvPlaySort;

  protected PopupPlaylistEnreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rcvContent, TextView tvPlaySort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rcvContent = rcvContent;
    this.tvPlaySort = tvPlaySort;
  }

  @NonNull
  public static PopupPlaylistEnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPlaylistEnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupPlaylistEnreadBinding>inflateInternal(inflater, R.layout.popup_playlist_enread, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPlaylistEnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPlaylistEnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupPlaylistEnreadBinding>inflateInternal(inflater, R.layout.popup_playlist_enread, null, false, component);
  }

  public static PopupPlaylistEnreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPlaylistEnreadBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupPlaylistEnreadBinding)bind(component, view, R.layout.popup_playlist_enread);
  }
}
