/*
 * Wraps the item_word_line_divider layout, which holds a single view, viewLine, and declares no
 * bindable variables. The inflate overloads either create the view tree through
 * ViewDataBinding.inflateInternal or delegate to the overload that does, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. The bind overloads instead
 * wrap a view that was already inflated from the same layout.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemWordLineDividerBinding extends ViewDataBinding {
  @NonNull
  public final View viewLine;

  protected ItemWordLineDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemWordLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_word_line_divider and returns the binding instance
    // the data binding framework creates for it.
    return ViewDataBinding.<ItemWordLineDividerBinding>inflateInternal(inflater, R.layout.item_word_line_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordLineDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<ItemWordLineDividerBinding>inflateInternal(inflater, R.layout.item_word_line_divider, null, false, component);
  }

  public static ItemWordLineDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordLineDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from item_word_line_divider; a view from any
    // other layout yields a different binding type.
    return (ItemWordLineDividerBinding)bind(component, view, R.layout.item_word_line_divider);
  }
}
