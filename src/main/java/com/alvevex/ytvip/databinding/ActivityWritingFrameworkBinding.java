package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWritingFrameworkBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vpList;

  protected ActivityWritingFrameworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, NormalTitleBar titleBar, TextView tvTab,
      View viewLine, ViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvTab = tvTab;
    this.viewLine = viewLine;
    this.vpList = vpList;
  }

  @NonNull
  public static ActivityWritingFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWritingFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWritingFrameworkBinding>inflateInternal(inflater, R.layout.activity_writing_framework, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWritingFrameworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWritingFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWritingFrameworkBinding>inflateInternal(inflater, R.layout.activity_writing_framework, null, false, component);
  }

  public static ActivityWritingFrameworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWritingFrameworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWritingFrameworkBinding)bind(component, view, R.layout.activity_writing_framework);
  }
}
