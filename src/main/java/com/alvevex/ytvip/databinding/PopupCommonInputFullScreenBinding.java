/*
 * Abstract binding type for popup_common_input_full_screen, exposing a content EditText plus back,
 * confirm and title TextViews. Unlike the non-full-screen input binding, it has no public field
 * for the root view. Static inflate overloads create the layout, and bind overloads attach a
 * binding to an existing tree. Each short form supplies DataBindingUtil's default component to the
 * deprecated form that takes one.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class PopupCommonInputFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns the four views handed in by the concrete subclass.
   */
  protected PopupCommonInputFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, TextView tvBack, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupCommonInputFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupCommonInputFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommonInputFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root or root just provides layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_common_input_full_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupCommonInputFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent, detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_common_input_full_screen, null, false, component);
  }

  public static PopupCommonInputFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCommonInputFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build; the result is cast to this type.
    return (PopupCommonInputFullScreenBinding)bind(component, view, R.layout.popup_common_input_full_screen);
  }
}
