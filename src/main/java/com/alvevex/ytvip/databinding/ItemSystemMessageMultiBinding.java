/*
 * Typed holder for item_system_message_multi, exposing a title-tag image and the title, subtitle
 * and time TextViews. It declares no bindable variables, so callers fill these views directly. The
 * short inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads. All of those overloads resolve the same layout id, so DataBindingUtil
 * creates the concrete subclass for it.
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

public abstract class ItemSystemMessageMultiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleTag;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located and in parameter order; two TextView arguments swapped would
   * compile but wire the wrong views.
   */
  protected ItemSystemMessageMultiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitleTag, TextView tvSubTitle, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleTag = ivTitleTag;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSystemMessageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSystemMessageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the row is inflated with a null root and left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSystemMessageMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSystemMessageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the subclass registered for item_system_message_multi and returns
    // it typed as this class.
    return ViewDataBinding.<ItemSystemMessageMultiBinding>inflateInternal(inflater, R.layout.item_system_message_multi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSystemMessageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMessageMultiBinding>inflateInternal(inflater, R.layout.item_system_message_multi, null, false, component);
  }

  @Deprecated
  public static ItemSystemMessageMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_system_message_multi layout, because the result is cast
    // straight to this type.
    return (ItemSystemMessageMultiBinding)bind(component, view, R.layout.item_system_message_multi);
  }
}
