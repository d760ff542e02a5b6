/*
 * Declares the binding for the include_collection_filter layout. Static inflate and bind helpers
 * create or attach an instance, and three @Bindable fields hold content, expanded and hint for a
 * subclass to push into views. Getters read the fields directly, while the setters are abstract so
 * an implementation can mark its dirty flags and schedule a rebind.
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

public abstract class IncludeCollectionFilterBinding extends ViewDataBinding {
  @NonNull
  public static IncludeCollectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated overload, which
    // calls inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCollectionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCollectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCollectionFilterBinding>inflateInternal(inflater, R.layout.include_collection_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeCollectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCollectionFilterBinding>inflateInternal(inflater, R.layout.include_collection_filter, null, false, component);
  }

  public static IncludeCollectionFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCollectionFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding.bind; the cast holds only when the view was
    // inflated from include_collection_filter.
    return (IncludeCollectionFilterBinding)bind(component, view, R.layout.include_collection_filter);
  }

  /**
   * Written by the subclass setters. A getter returns the value as stored and triggers no rebind.
   */
  @Bindable
  protected String mContent;
  @Bindable
  protected Boolean mExpanded;
  @Bindable
  protected String mHint;

  protected IncludeCollectionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable String content);
}
