package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySeriesLiveDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llAppointAll;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAppointAll;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivitySeriesLiveDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeader, LinearLayout llAppointAll, NormalTitleBar nlTitle,
      TabLayout tabLayout, TextView tvAppointAll, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.llAppointAll = llAppointAll;
    this.nlTitle = nlTitle;
    this.tabLayout = tabLayout;
    this.tvAppointAll = tvAppointAll;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySeriesLiveDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesLiveDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeriesLiveDetailNewBinding>inflateInternal(inflater, R.layout.activity_series_live_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeriesLiveDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesLiveDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeriesLiveDetailNewBinding>inflateInternal(inflater, R.layout.activity_series_live_detail_new, null, false, component);
  }

  public static ActivitySeriesLiveDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesLiveDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeriesLiveDetailNewBinding)bind(component, view, R.layout.activity_series_live_detail_new);
  }
}
