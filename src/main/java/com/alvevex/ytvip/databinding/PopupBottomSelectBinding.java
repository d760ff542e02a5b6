/*
 * Typed holder for the popup_bottom_select layout, exposing its title, list and cancel text view
 * as public final fields. The inflate overloads go to ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads wrap an existing root view. The one-argument and
 * three-argument forms supply DataBindingUtil.getDefaultComponent(). The concrete subclass
 * resolves the views and passes them to the protected constructor.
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

public abstract class PopupBottomSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass has already resolved the views, and each field is set once and never reassigned.
   */
  protected PopupBottomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this form and the four-argument form both reach
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBottomSelectBinding>inflateInternal(inflater, R.layout.popup_bottom_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<PopupBottomSelectBinding>inflateInternal(inflater, R.layout.popup_bottom_select, null, false, component);
  }

  public static PopupBottomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a popup_bottom_select layout, and the result of the lookup is cast to
    // this type.
    return (PopupBottomSelectBinding)bind(component, view, R.layout.popup_bottom_select);
  }
}
