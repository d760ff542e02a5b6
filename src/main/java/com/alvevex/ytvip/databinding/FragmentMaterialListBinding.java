/*
 * Typed holder for fragment_material_list, whose root SmartRefreshLayout holds a RecyclerView;
 * both are public final fields. The component-free factories look up DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads give the layout id to
 * ViewDataBinding's inflateInternal or bind and cast what comes back to this type.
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

public abstract class FragmentMaterialListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * smartRefresh is the same view as the binding root, so it can be reached both here and through
   * getRoot().
   */
  protected FragmentMaterialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Attaches to a view already inflated from fragment_material_list instead of inflating a new
   * one.
   */
  public static FragmentMaterialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaterialListBinding)bind(component, view, R.layout.fragment_material_list);
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMaterialListBinding)inflateInternal(inflater, R.layout.fragment_material_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and with no parent
    // layout params.
    return (FragmentMaterialListBinding)inflateInternal(inflater, R.layout.fragment_material_list, null, false, component);
  }
}
