/*
 * Holds a final reference to the confirm button of the popup_free_subscribe_success layout and a
 * dismiss click listener. Subclasses write the listener through the abstract setDismiss, and
 * getDismiss reads it back. inflate creates the layout through ViewDataBinding.inflateInternal,
 * and bind attaches to an existing view through ViewDataBinding.bind. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class PopupFreeSubscribeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView rtvPopConfirm;

  @Bindable
  protected View.OnClickListener mDismiss;

  /**
   * Only a subclass calls this, passing the button it has already found.
   */
  protected PopupFreeSubscribeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView rtvPopConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvPopConfirm = rtvPopConfirm;
  }

  /**
   * Left abstract so a subclass can mark flags and request a pass when the listener changes.
   */
  public abstract void setDismiss(@Nullable View.OnClickListener dismiss);

  @Nullable
  public View.OnClickListener getDismiss() {
    // Returns the current listener, or null before any set.
    return mDismiss;
  }

  @NonNull
  public static PopupFreeSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and returns a root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFreeSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root has no container layout params until the caller adds
    // it.
    return ViewDataBinding.<PopupFreeSubscribeSuccessBinding>inflateInternal(inflater, R.layout.popup_free_subscribe_success, null, false, component);
  }

  @NonNull
  public static PopupFreeSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFreeSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root joins parent. The binding refers to the inflated root
    // either way.
    return ViewDataBinding.<PopupFreeSubscribeSuccessBinding>inflateInternal(inflater, R.layout.popup_free_subscribe_success, parent, attachToParent, component);
  }

  public static PopupFreeSubscribeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFreeSubscribeSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view came from popup_free_subscribe_success. ViewDataBinding.bind looks up or
    // creates the binding for it.
    return (PopupFreeSubscribeSuccessBinding) ViewDataBinding.bind(component, view, R.layout.popup_free_subscribe_success);
  }
}
