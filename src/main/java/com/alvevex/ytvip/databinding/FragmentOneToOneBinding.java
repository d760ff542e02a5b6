/*
 * Holds typed references to the views of the fragment_one_to_one layout: an AppBarLayout, a
 * CoordinatorLayout, a CollapsingToolbarLayout, three LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout and three TextViews. headerWrapper is not a view but the nested binding of
 * the included layout_one_to_one_top_content, so callers reach that layout's views through it. The
 * static inflate and bind factories all end in ViewDataBinding calls keyed by this layout's id.
 * Overloads without a component supply the default one.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public abstract class FragmentOneToOneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is the binding of the included header layout rather than a view; the subclass binds and
   * invalidates it together with this binding.
   */
  @NonNull
  public final LayoutOneToOneTopContentBinding headerWrapper;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvMenuState;

  @NonNull
  public final TextView tvMenuSubject;

  @NonNull
  public final TextView tvMessage;

  /**
   * Subclasses supply all eleven views and the header binding already resolved. _localFieldCount
   * tells ViewDataBinding how many observed fields to track, which is 1, for the header, in the
   * shown subclass.
   */
  protected FragmentOneToOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout clRoot, CollapsingToolbarLayout collapsingToolbar,
      LayoutOneToOneTopContentBinding headerWrapper, LinearLayout llContent, LinearLayout llEmpty,
      LinearLayout llTab, RecyclerView recyclerView, SmartRefreshLayout smartRefresh,
      TextView tvMenuState, TextView tvMenuSubject, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clRoot = clRoot;
    this.collapsingToolbar = collapsingToolbar;
    this.headerWrapper = headerWrapper;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvMenuState = tvMenuState;
    this.tvMenuSubject = tvMenuSubject;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentOneToOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false the root is returned unattached, and parent only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentOneToOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneToOneBinding>inflateInternal(inflater, R.layout.fragment_one_to_one, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOneToOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneToOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneToOneBinding>inflateInternal(inflater, R.layout.fragment_one_to_one, null, false, component);
  }

  public static FragmentOneToOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Valid only when view is the root of a fragment_one_to_one inflation.
   */
  @Deprecated
  public static FragmentOneToOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOneToOneBinding)bind(component, view, R.layout.fragment_one_to_one);
  }
}
