/*
 * Declares the typed view holder for the activity_handouts_search layout. It exposes a
 * RecyclerView and the binding of an included search bar, both set once in the constructor as
 * final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class ActivityHandoutsSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  /**
   * viewSearch is a child binding rather than a View, so the search bar's own views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeSearchBarBinding viewSearch;

  /**
   * _localFieldCount goes up to ViewDataBinding as the number of observed fields; the Impl passes
   * 1, for viewSearch.
   */
  protected ActivityHandoutsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent, IncludeSearchBarBinding viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
    this.viewSearch = viewSearch;
  }

  @NonNull
  public static ActivityHandoutsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false the hierarchy comes back detached; with a root and
    // true it is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHandoutsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHandoutsSearchBinding>inflateInternal(inflater, R.layout.activity_handouts_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHandoutsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHandoutsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the views are never attached to a parent and the caller must add
    // getRoot() itself.
    return ViewDataBinding.<ActivityHandoutsSearchBinding>inflateInternal(inflater, R.layout.activity_handouts_search, null, false, component);
  }

  public static ActivityHandoutsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandoutsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from activity_handouts_search.
    return (ActivityHandoutsSearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_handouts_search);
  }
}
