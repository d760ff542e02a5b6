/*
 * Declares the binding for the item_multi_select layout, holding two bindable values, a Boolean
 * checked state and a String content. Getters return the stored fields, while the setters are
 * abstract and are supplied by the concrete binding. Static inflate and bind overloads create or
 * attach the binding, falling back to DataBindingUtil's default component when none is given.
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

public abstract class ItemMultiSelectBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected String mContent;

  protected ItemMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public @Nullable Boolean getChecked() {
    return mChecked;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind rather than
   * updating views immediately.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  public @Nullable String getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable String content);

  @NonNull
  public static ItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the overload below, using the item_multi_select layout
    // id; attachToRoot decides whether the view joins root.
    return ViewDataBinding.<ItemMultiSelectBinding>inflateInternal(inflater, R.layout.item_multi_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiSelectBinding>inflateInternal(inflater, R.layout.item_multi_select, null, false, component);
  }

  public static ItemMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_multi_select; the result is cast to this type.
    return (ItemMultiSelectBinding)bind(component, view, R.layout.item_multi_select);
  }
}
