/*
 * Declares the binding for item_post_progress_detail, which holds a single ExpressageProgressView
 * and no bindable variables. The static inflate overloads create the layout and the bind overloads
 * wrap an existing view. Each returns the concrete subclass through ViewDataBinding helpers, and
 * nothing here sets the view's content.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.ExpressageProgressView;

public abstract class ItemPostProgressDetailBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; callers use it directly.
   */
  @NonNull
  public final ExpressageProgressView mineExpress;

  /**
   * Takes the progress view that the concrete subclass has already found in the inflated layout.
   */
  protected ItemPostProgressDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpressageProgressView mineExpress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineExpress = mineExpress;
  }

  @NonNull
  public static ItemPostProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPostProgressDetailBinding>inflateInternal(inflater, R.layout.item_post_progress_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached.
    return ViewDataBinding.<ItemPostProgressDetailBinding>inflateInternal(inflater, R.layout.item_post_progress_detail, null, false, component);
  }

  public static ItemPostProgressDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostProgressDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_post_progress_detail.
    return (ItemPostProgressDetailBinding)bind(component, view, R.layout.item_post_progress_detail);
  }
}
