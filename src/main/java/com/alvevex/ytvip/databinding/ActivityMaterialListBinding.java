/*
 * Declares the typed view holder for activity_material_list, exposing a title bar, a TabLayout and
 * a ViewPager2. It has no bindable variables. The static inflate and bind factories choose a
 * binding component and let ViewDataBinding create the concrete subclass, whose constructor fills
 * the three final fields once.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityMaterialListBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Each view is stored exactly as passed, and the subclass supplies them from their mapped slots.
   */
  protected ActivityMaterialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NormalTitleBar titleBar, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and the parent and attach mode pass through to inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload builds the same view tree.
    return ViewDataBinding.<ActivityMaterialListBinding>inflateInternal(inflater, R.layout.activity_material_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialListBinding>inflateInternal(inflater, R.layout.activity_material_list, null, false, component);
  }

  public static ActivityMaterialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_material_list, because bind resolves the
    // binding class from that layout id.
    return (ActivityMaterialListBinding)bind(component, view, R.layout.activity_material_list);
  }
}
