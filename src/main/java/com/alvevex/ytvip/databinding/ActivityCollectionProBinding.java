/*
 * Declares the collection screen's title bar, tab layout and view pager as fields and offers the
 * ways to create a binding for that layout. The inflate overloads without a component add the
 * default binding component and delegate to overloads that call inflateInternal with the
 * activity_collection_pro layout id. bind takes a view that is already inflated and casts the
 * result of bind for the same layout id. The concrete subclass supplies the three views through
 * the protected constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityCollectionProBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  protected ActivityCollectionProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NormalTitleBar titleBar, ViewPager2 viewpager) {
    // _localFieldCount is the number of observable slots the subclass registers, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityCollectionProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectionProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ActivityCollectionProBinding>inflateInternal(inflater, R.layout.activity_collection_pro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityCollectionProBinding>inflateInternal(inflater, R.layout.activity_collection_pro, null, false, component);
  }

  public static ActivityCollectionProBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionProBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCollectionProBinding)bind(component, view, R.layout.activity_collection_pro);
  }
}
