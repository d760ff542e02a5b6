/*
 * Declares the binding for item_category_select. It exposes three views: the root FrameLayout
 * flContent, the TextView tvMajor and the RoundTextView tvTag. There are no bindable variables, so
 * callers read or change these views directly after creating the binding through inflate or bind.
 * The protected constructor takes the views already located by the concrete subclass.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class ItemCategorySelectBinding extends ViewDataBinding {
  /**
   * flContent is the layout's root view, because the subclass fills it from slot 0.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final RoundTextView tvTag;

  /**
   * The arguments must arrive in declaration order: flContent, then tvMajor, then tvTag.
   */
  protected ItemCategorySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tvMajor, RoundTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvMajor = tvMajor;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategorySelectBinding>inflateInternal(inflater, R.layout.item_category_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategorySelectBinding>inflateInternal(inflater, R.layout.item_category_select, null, false, component);
  }

  public static ItemCategorySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategorySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_category_select.
    return (ItemCategorySelectBinding)bind(component, view, R.layout.item_category_select);
  }
}
