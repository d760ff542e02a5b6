/*
 * Abstract binding type for popup_common_input. It exposes a content EditText, back, confirm and
 * title TextViews, and the FrameLayout root itself as the public field rootView. Static inflate
 * overloads build the layout, optionally under a parent, and bind overloads wrap an existing tree.
 * The forms without a component argument pass DataBindingUtil's default component to the
 * deprecated forms that take one.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupCommonInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * Filled from slot 0 of the mapped tree, the slot that holds the layout root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as final fields; the subclass supplies them in this parameter order.
   */
  protected PopupCommonInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, FrameLayout rootView, TextView tvBack, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_common_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_common_input, null, false, component);
  }

  public static PopupCommonInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCommonInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCommonInputBinding)bind(component, view, R.layout.popup_common_input);
  }
}
