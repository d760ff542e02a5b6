package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class WidgetHomeTogetherBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  protected WidgetHomeTogetherBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout clBanner, CoordinatorLayout clRoot,
      CircleIndicator indicator, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clBanner = clBanner;
    this.clRoot = clRoot;
    this.indicator = indicator;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetHomeTogetherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeTogetherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeTogetherBannerBinding>inflateInternal(inflater, R.layout.widget_home_together_banner, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeTogetherBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeTogetherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeTogetherBannerBinding>inflateInternal(inflater, R.layout.widget_home_together_banner, null, false, component);
  }

  public static WidgetHomeTogetherBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeTogetherBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeTogetherBannerBinding)bind(component, view, R.layout.widget_home_together_banner);
  }
}
