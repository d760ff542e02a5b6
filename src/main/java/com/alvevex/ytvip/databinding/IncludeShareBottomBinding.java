package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class IncludeShareBottomBinding extends ViewDataBinding {
  @NonNull
  public final View shareQq;

  @NonNull
  public final View shareWechat;

  @NonNull
  public final View shareWezone;

  protected IncludeShareBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View shareQq, View shareWechat, View shareWezone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareQq = shareQq;
    this.shareWechat = shareWechat;
    this.shareWezone = shareWezone;
  }

  @NonNull
  public static IncludeShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeShareBottomBinding>inflateInternal(inflater, R.layout.include_share_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeShareBottomBinding>inflateInternal(inflater, R.layout.include_share_bottom, null, false, component);
  }

  public static IncludeShareBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShareBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeShareBottomBinding)bind(component, view, R.layout.include_share_bottom);
  }
}
