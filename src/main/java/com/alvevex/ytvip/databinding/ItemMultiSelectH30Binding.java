/*
 * Declares the binding for item_multi_select_h30, with bindable checked, content and stroke
 * values, getters for the stored fields and abstract setters that the concrete binding supplies.
 * Static inflate and bind helpers all resolve to the item_multi_select_h30 layout id, using
 * DataBindingUtil's default component when none is passed.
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

import com.alvevex.ytvip.R;

public abstract class ItemMultiSelectH30Binding extends ViewDataBinding {
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected String mContent;

  @Bindable
  protected Boolean mStroke;

  protected ItemMultiSelectH30Binding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public @Nullable Boolean getChecked() {
    return mChecked;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public @Nullable String getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable String content);

  public @Nullable Boolean getStroke() {
    return mStroke;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setStroke(@Nullable Boolean stroke);

  @NonNull
  public static ItemMultiSelectH30Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultiSelectH30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiSelectH30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemMultiSelectH30Binding>inflateInternal(inflater, R.layout.item_multi_select_h30, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMultiSelectH30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiSelectH30Binding>inflateInternal(inflater, R.layout.item_multi_select_h30, null, false, component);
  }

  public static ItemMultiSelectH30Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiSelectH30Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_multi_select_h30; the result is cast to this type.
    return (ItemMultiSelectH30Binding)bind(component, view, R.layout.item_multi_select_h30);
  }
}
