/*
 * Binds the popup_bottom_sku layout to code. Its content frame and list are fixed fields, and one
 * bindable click listener, mDismiss, is held here. The setter for that listener is left to a
 * subclass, so a new value can be marked dirty and applied on a later pass. Every inflate overload
 * ends in inflateInternal with R.layout.popup_bottom_sku, and both bind overloads end in the
 * static ViewDataBinding bind with the same id. A caller therefore starts from either an inflater
 * or an already inflated root view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundFrameLayout;
import com.alvevex.ytvip.R;

public abstract class PopupBottomSkuBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mDismiss;

  @NonNull
  public final RoundFrameLayout fmContent;

  @NonNull
  public final RecyclerView rcvContent;

  protected PopupBottomSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout fmContent, RecyclerView rcvContent) {
    // _localFieldCount is the number of observable fields the subclass watches, and the views are
    // assigned once, so they stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fmContent = fmContent;
    this.rcvContent = rcvContent;
  }

  /**
   * Implementations store the listener and mark it dirty, so the close control picks it up on the
   * next pass rather than at once.
   */
  public abstract void setDismiss(@Nullable View.OnClickListener dismiss);

  @Nullable
  public View.OnClickListener getDismiss() {
    return mDismiss;
  }

  @NonNull
  public static PopupBottomSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with a null parent and attachToRoot false, so the
    // caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBottomSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBottomSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<PopupBottomSkuBinding>inflateInternal(inflater, R.layout.popup_bottom_sku, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PopupBottomSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<PopupBottomSkuBinding>inflateInternal(inflater, R.layout.popup_bottom_sku, root, attachToRoot, _bindingComponent);
  }

  public static PopupBottomSkuBinding bind(@NonNull View view) {
    // Reuses the default binding component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomSkuBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (PopupBottomSkuBinding)bind(_bindingComponent, view, R.layout.popup_bottom_sku);
  }
}
