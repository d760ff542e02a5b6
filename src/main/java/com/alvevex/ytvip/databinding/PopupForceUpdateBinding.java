/*
 * Holds final references to three views of the popup_force_update layout and a dismiss click
 * listener. Subclasses write the listener through the abstract setDismiss, and getDismiss reads it
 * back. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id. bind
 * wraps an inflated view through ViewDataBinding.bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class PopupForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout llBookContent;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final RoundTextView tvUpdate;

  @Bindable
  protected View.OnClickListener mDismiss;

  /**
   * Views come from a subclass that has already located them. The final fields keep those
   * references for the binding's life.
   */
  protected PopupForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout llBookContent, TextView tvPopTitle, RoundTextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBookContent = llBookContent;
    this.tvPopTitle = tvPopTitle;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Abstract so each subclass decides what a set does beyond holding the listener.
   */
  public abstract void setDismiss(@Nullable View.OnClickListener dismiss);

  @Nullable
  public View.OnClickListener getDismiss() {
    // Returns the last listener given to setDismiss, or null if none was set.
    return mDismiss;
  }

  @NonNull
  public static PopupForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag produce a detached root without container layout params.
    return ViewDataBinding.<PopupForceUpdateBinding>inflateInternal(inflater, R.layout.popup_force_update, null, false, component);
  }

  @NonNull
  public static PopupForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is added to parent. The returned binding still holds the
    // layout's own root.
    return ViewDataBinding.<PopupForceUpdateBinding>inflateInternal(inflater, R.layout.popup_force_update, parent, attachToParent, component);
  }

  public static PopupForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from popup_force_update. ViewDataBinding.bind finds or
    // builds its binding.
    return (PopupForceUpdateBinding) ViewDataBinding.bind(component, view, R.layout.popup_force_update);
  }
}
