/*
 * Typed holder for the fragment_lead_list layout: a SmartRefreshLayout that is the layout root,
 * with a RecyclerView inside it. Static factories either inflate that layout or attach to an
 * inflated view. Those without a component argument look up DataBindingUtil's default component
 * and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding and cast
 * the result.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public abstract class FragmentLeadListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The refresh layout arrives as a field, so callers reach the root through smartRefresh as well
   * as through getRoot().
   */
  protected FragmentLeadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
    this.smartRefresh = smartRefresh;
  }

  public static FragmentLeadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout params, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeadListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLeadListBinding)bind(component, view, R.layout.fragment_lead_list);
  }

  @Deprecated
  @NonNull
  public static FragmentLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLeadListBinding)inflateInternal(inflater, R.layout.fragment_lead_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLeadListBinding)inflateInternal(inflater, R.layout.fragment_lead_list, null, false, component);
  }
}
