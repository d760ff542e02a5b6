/*
 * Abstract binding for fragment_writing_framework_content: it holds the app bar, collapsing
 * toolbar, collect icon, background view, tab strip, two TextClickableViews and a ViewPager2, plus
 * a bindable WritingFrameworkDetail item. The subclass implements setItem to store mItem and
 * schedule a rebind; getItem only returns the item last stored. Static inflate and bind overloads
 * create or attach the binding for R.layout.fragment_writing_framework_content, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.WritingFrameworkDetail;
import com.alvevex.ytvip.ui.course.widget.TextClickableView;

public abstract class FragmentWritingFrameworkContentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collToolbar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final View singleBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextClickableView tvFramework;

  @NonNull
  public final TextClickableView tvFrameworkTranslate;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Written by the subclass's setItem and read in its executeBindings; it is null until set, and a
   * null item binds as not collected.
   */
  @Bindable
  protected WritingFrameworkDetail mItem;

  /**
   * Each view is assigned once here from the subclass's bindings array, and the fields are final,
   * so they are fixed for the binding's lifetime.
   */
  protected FragmentWritingFrameworkContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collToolbar,
      ImageView ivCollect, View singleBg, TabLayout tabLayout, TextClickableView tvFramework,
      TextClickableView tvFrameworkTranslate, ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collToolbar = collToolbar;
    this.ivCollect = ivCollect;
    this.singleBg = singleBg;
    this.tabLayout = tabLayout;
    this.tvFramework = tvFramework;
    this.tvFrameworkTranslate = tvFrameworkTranslate;
    this.vpList = vpList;
  }

  /**
   * An implementation must store the item and request a rebind; the shown subclass also marks it
   * dirty so the collect icon follows the new item.
   */
  public abstract void setItem(@Nullable WritingFrameworkDetail item);

  @Nullable
  public WritingFrameworkDetail getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentWritingFrameworkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWritingFrameworkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWritingFrameworkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingFrameworkContentBinding>inflateInternal(inflater, R.layout.fragment_writing_framework_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWritingFrameworkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must place the returned root itself.
    return ViewDataBinding.<FragmentWritingFrameworkContentBinding>inflateInternal(inflater, R.layout.fragment_writing_framework_content, null, false, component);
  }

  public static FragmentWritingFrameworkContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWritingFrameworkContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (FragmentWritingFrameworkContentBinding)bind(component, view, R.layout.fragment_writing_framework_content);
  }
}
