/*
 * Wraps R.layout.popup_collection_filter, whose one looked-up view is the RecyclerView rcvContent.
 * The inflate and bind factories fill in DataBindingUtil's default component when none is given
 * and then go through inflateInternal or the base bind.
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

public abstract class PopupCollectionFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  /**
   * Stores the single RecyclerView passed by a subclass, which sets it once here.
   */
  protected PopupCollectionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
  }

  @NonNull
  public static PopupCollectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCollectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCollectionFilterBinding>inflateInternal(inflater, R.layout.popup_collection_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCollectionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCollectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller places the returned root.
    return ViewDataBinding.<PopupCollectionFilterBinding>inflateInternal(inflater, R.layout.popup_collection_filter, null, false, component);
  }

  public static PopupCollectionFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCollectionFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of popup_collection_filter.
    return (PopupCollectionFilterBinding)bind(component, view, R.layout.popup_collection_filter);
  }
}
