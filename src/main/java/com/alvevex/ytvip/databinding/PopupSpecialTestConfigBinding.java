/*
 * Base binding for the special test config popup. Four public final fields hold the close icon,
 * two RecyclerViews and an action TextView. The static inflate and bind methods create an instance
 * for R.layout.popup_special_test_config. No bindable variable is declared, so callers reach the
 * popup only through these view fields.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopupSpecialTestConfigBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rcvMode;

  @NonNull
  public final RecyclerView rcvRange;

  @NonNull
  public final TextView tvAction;

  protected PopupSpecialTestConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDialogClose, RecyclerView rcvMode, RecyclerView rcvRange,
      TextView tvAction) {
    // Only stores the view references after the base constructor; no variable is set here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogClose = ivDialogClose;
    this.rcvMode = rcvMode;
    this.rcvRange = rcvRange;
    this.tvAction = tvAction;
  }

  @NonNull
  public static PopupSpecialTestConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSpecialTestConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSpecialTestConfigBinding>inflateInternal(inflater, R.layout.popup_special_test_config, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSpecialTestConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSpecialTestConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSpecialTestConfigBinding>inflateInternal(inflater, R.layout.popup_special_test_config, null, false, component);
  }

  public static PopupSpecialTestConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSpecialTestConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of R.layout.popup_special_test_config, since the result is cast to
    // this type.
    return (PopupSpecialTestConfigBinding)ViewDataBinding.bind(component, view, R.layout.popup_special_test_config);
  }
}
