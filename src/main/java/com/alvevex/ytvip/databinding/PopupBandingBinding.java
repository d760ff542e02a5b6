/*
 * Gives typed access to the close image, header image and content list of the popup_banding
 * layout; it declares no bindable variables. Each inflate and bind factory ends in ViewDataBinding
 * with R.layout.popup_banding. When none is supplied, it passes DataBindingUtil's default
 * component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopupBandingBinding extends ViewDataBinding {

  @NonNull public final ImageView ivClose;

  @NonNull public final ImageView ivHeader;

  /**
   * Nothing in this binding sets an adapter or layout manager; the owner must supply them before
   * the list shows items.
   */
  @NonNull public final RecyclerView rcvContent;

  protected PopupBandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivHeader, RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.rcvContent = rcvContent;
  }

  @NonNull
  public static PopupBandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBandingBinding>inflateInternal(inflater, R.layout.popup_banding, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopupBandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBandingBinding>inflateInternal(inflater, R.layout.popup_banding, root, attachToRoot, component);
  }

  /**
   * For a view already inflated elsewhere; no new inflation happens.
   */
  public static PopupBandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from popup_banding.
    return (PopupBandingBinding)bind(component, view, R.layout.popup_banding);
  }
}
