/*
 * Defines the typed binding for the item_collection_filter layout, holding a nullable content
 * string and a nullable selected flag that are read back through plain getters, while the setters
 * are left abstract for a concrete subclass. An instance comes either from inflating the layout
 * through the static inflate overloads or from wrapping an already inflated view with bind. The
 * short overloads forward to the longer ones with DataBindingUtil's default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemCollectionFilterBinding extends ViewDataBinding {
  /**
   * Last value given to setContent, returned by getContent unchanged, null included.
   */
  @Bindable
  protected String mContent;

  /**
   * Boxed so that "not set" (null) stays distinct from false; getSelected returns it without
   * unboxing.
   */
  @Bindable
  protected Boolean mSelected;

  protected ItemCollectionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass in this package stores the value, marks it dirty and schedules a rebind, so views
   * update on a later pass rather than inside this call.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemCollectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionFilterBinding>inflateInternal(inflater, R.layout.item_collection_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemCollectionFilterBinding>inflateInternal(inflater, R.layout.item_collection_filter, null, false, component);
  }

  public static ItemCollectionFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBindingUtil mapping item_collection_filter to this binding type.
    return (ItemCollectionFilterBinding)bind(component, view, R.layout.item_collection_filter);
  }
}
