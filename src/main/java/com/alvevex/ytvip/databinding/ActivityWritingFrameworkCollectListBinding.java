package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWritingFrameworkCollectListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final ViewPager2 vpList;

  protected ActivityWritingFrameworkCollectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, NormalTitleBar titleBar, TextView tvTab,
      ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvTab = tvTab;
    this.vpList = vpList;
  }

  @NonNull
  public static ActivityWritingFrameworkCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWritingFrameworkCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWritingFrameworkCollectListBinding>inflateInternal(inflater, R.layout.activity_writing_framework_collect_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWritingFrameworkCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWritingFrameworkCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWritingFrameworkCollectListBinding>inflateInternal(inflater, R.layout.activity_writing_framework_collect_list, null, false, component);
  }

  public static ActivityWritingFrameworkCollectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWritingFrameworkCollectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWritingFrameworkCollectListBinding)bind(component, view, R.layout.activity_writing_framework_collect_list);
  }
}
