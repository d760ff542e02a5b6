/*
 * Exposes the six views of activity_message_center, among them a TabLayout and a ViewPager2, as
 * non-null final fields, and provides the inflate and bind factories for that layout. The
 * overloads without a component fill in DataBindingUtil's default. The others pass this layout's
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

/**
 * Abstract, with all fields final, so a subclass must supply every view in its one constructor
 * call.
 */
public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NormalTitleBar toolbar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Forwards the component, root and local field count to ViewDataBinding first, then stores the
   * six views. The toolbar parameter is typed NormalTitleBar, so a plain view cannot be passed
   * there.
   */
  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivService, ImageView ivSetting, TabLayout tabLayout, NormalTitleBar toolbar,
      TextView tvTip, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivService = ivService;
    this.ivSetting = ivSetting;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the component overload with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    // Binds views already inflated from activity_message_center instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind. The cast holds only for a view from this
    // layout.
    return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
  }
}
