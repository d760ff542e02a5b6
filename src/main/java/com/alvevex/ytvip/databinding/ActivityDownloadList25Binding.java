/*
 * Exposes the download-list layout's views and one bindable Boolean, checking, which the concrete
 * subclass stores and applies through setChecking. The static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given. They then delegate to ViewDataBinding
 * with R.layout.activity_download_list_25. The protected constructor receives the views once, and
 * they stay fixed in final fields.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.common.widget.NetworkErrorView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityDownloadList25Binding extends ViewDataBinding {
  @Bindable
  protected Boolean mChecking;

  /**
   * The binding of an included layout, so its views are reached through this nested object rather
   * than through direct fields here.
   */
  @NonNull
  public final IncludeActHandoutsActionbarBinding flAction;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NetworkErrorView networkView;

  @NonNull
  public final TabLayout tabOutline;

  @NonNull
  public final TabLayout tabOutlineGroup;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityDownloadList25Binding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeActHandoutsActionbarBinding flAction, LinearLayout llTop,
      NetworkErrorView networkView, TabLayout tabOutline, TabLayout tabOutlineGroup,
      NormalTitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAction = flAction;
    this.llTop = llTop;
    this.networkView = networkView;
    this.tabOutline = tabOutline;
    this.tabOutlineGroup = tabOutlineGroup;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the implementing subclass decides how a new value is stored and applied to the
   * views.
   */
  public abstract void setChecking(@Nullable Boolean checking);

  @Nullable
  public Boolean getChecking() {
    return mChecking;
  }

  @NonNull
  public static ActivityDownloadList25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadList25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadList25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root carries no parent layout params.
    return ViewDataBinding.<ActivityDownloadList25Binding>inflateInternal(inflater, R.layout.activity_download_list_25, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadList25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadList25Binding>inflateInternal(inflater, R.layout.activity_download_list_25, root, attachToRoot, component);
  }

  public static ActivityDownloadList25Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadList25Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from activity_download_list_25 instead of inflating
    // a new one.
    return (ActivityDownloadList25Binding)bind(component, view, R.layout.activity_download_list_25);
  }
}
