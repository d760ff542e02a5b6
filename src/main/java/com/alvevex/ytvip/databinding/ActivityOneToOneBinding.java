/*
 * Holds the six identified views of the activity_one_to_one layout: a back icon, a background
 * image, a download icon, a title row, a tab strip and a ViewPager2. It offers static factories
 * that inflate that layout or attach to a view inflated from it. Each path ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_one_to_one, and the shorter forms
 * pass DataBindingUtil's default component. The returned object is cast to this abstract type.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;

public abstract class ActivityOneToOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOneToOneDownload;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TabLayout tabOneToOne;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in name order, not in layout order, so the subclass maps each array slot to
   * the right argument.
   */
  protected ActivityOneToOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBg, ImageView ivOneToOneDownload, LinearLayout llTitle,
      TabLayout tabOneToOne, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivOneToOneDownload = ivOneToOneDownload;
    this.llTitle = llTitle;
    this.tabOneToOne = tabOneToOne;
    this.viewPager = viewPager;
  }

  /**
   * Attaches to a view that was already inflated from activity_one_to_one and does not inflate
   * again.
   */
  public static ActivityOneToOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneToOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneToOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast holds only for views of this layout.
    return (ActivityOneToOneBinding)bind(component, view, R.layout.activity_one_to_one);
  }

  @Deprecated
  @NonNull
  public static ActivityOneToOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view stays detached.
    return (ActivityOneToOneBinding)inflateInternal(inflater, R.layout.activity_one_to_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneToOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneToOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated tree is neither attached nor given a parent's
    // layout params.
    return (ActivityOneToOneBinding)inflateInternal(inflater, R.layout.activity_one_to_one, null, false, component);
  }
}
