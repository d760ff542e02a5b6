/*
 * Declares the binding for the item_give_up_reason layout, exposing a selection ImageView and a
 * title TextView for callers to set directly, since no bindable variables exist. The static bind
 * and inflate overloads wrap a view or inflate the layout and cast the result to this type.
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

import com.alvevex.ytvip.R;

public abstract class ItemGiveUpReasonBinding extends ViewDataBinding {
  /**
   * ivSelect and tvTitle are set once in the constructor from the views the subclass looks up by
   * id.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTitle;

  protected ItemGiveUpReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the component overload with DataBindingUtil's default component.
   */
  public static ItemGiveUpReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiveUpReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiveUpReasonBinding)bind(component, view, R.layout.item_give_up_reason);
  }

  @NonNull
  public static ItemGiveUpReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiveUpReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_give_up_reason under root and attaches it only when attachToRoot is true.
    return (ItemGiveUpReasonBinding)inflateInternal(inflater, R.layout.item_give_up_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiveUpReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiveUpReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and no attachment; the caller places the root
    // itself.
    return (ItemGiveUpReasonBinding)inflateInternal(inflater, R.layout.item_give_up_reason, null, false, component);
  }
}
