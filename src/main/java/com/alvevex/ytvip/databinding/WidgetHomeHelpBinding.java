/*
 * Exposes two views of the widget_home_help layout, a TextView and a RecyclerView, as typed final
 * fields, and offers static factories that either inflate that layout or bind to a tree already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding with layout id
 * widget_home_help; those without a component argument pass DataBindingUtil's default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class WidgetHomeHelpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWidgetHelp;

  @NonNull
  public final TextView tvWidgetHelpTitle;

  /**
   * Protected, so only a subclass that has already found both views in the inflated tree can build
   * a binding; the references are final and stay fixed for the binding's lifetime.
   */
  protected WidgetHomeHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWidgetHelp, TextView tvWidgetHelpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWidgetHelp = rvWidgetHelp;
    this.tvWidgetHelpTitle = tvWidgetHelpTitle;
  }

  @NonNull
  public static WidgetHomeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeHelpBinding>inflateInternal(inflater, R.layout.widget_home_help, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeHelpBinding>inflateInternal(inflater, R.layout.widget_home_help, null, false, component);
  }

  public static WidgetHomeHelpBinding bind(@NonNull View view) {
    // view must be the root of a widget_home_help tree; the base result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeHelpBinding)bind(component, view, R.layout.widget_home_help);
  }
}
