package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupMainPageAdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivClose;

  protected PopupMainPageAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAds, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAds = ivAds;
    this.ivClose = ivClose;
  }

  @NonNull
  public static PopupMainPageAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMainPageAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMainPageAdsBinding>inflateInternal(inflater, R.layout.popup_main_page_ads, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMainPageAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMainPageAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupMainPageAdsBinding>inflateInternal(inflater, R.layout.popup_main_page_ads, null, false, component);
  }

  public static PopupMainPageAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMainPageAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMainPageAdsBinding)bind(component, view, R.layout.popup_main_page_ads);
  }
}
