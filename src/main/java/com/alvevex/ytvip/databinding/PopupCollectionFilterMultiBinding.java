/*
 * Abstract binding type for the popup_collection_filter_multi layout. It holds the three views
 * callers drive, the options RecyclerView and the negative and positive TextViews, and offers
 * static inflate and bind entry points. Each short overload fills in the default
 * DataBindingComponent and forwards to an overload that takes a component. That overload has
 * ViewDataBinding inflate or bind the layout and returns the binding it builds.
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

public abstract class PopupCollectionFilterMultiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvOptions;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * The views arrive already looked up by the subclass constructor; this class only stores them,
   * and the final fields cannot be reassigned afterwards.
   */
  protected PopupCollectionFilterMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvOptions, TextView tvNegative, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvOptions = rcvOptions;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static PopupCollectionFilterMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupCollectionFilterMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCollectionFilterMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_collection_filter_multi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupCollectionFilterMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_collection_filter_multi, null, false, component);
  }

  public static PopupCollectionFilterMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCollectionFilterMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from popup_collection_filter_multi; the layout id tells
    // the base class which binding to build.
    return (PopupCollectionFilterMultiBinding)bind(component, view, R.layout.popup_collection_filter_multi);
  }
}
