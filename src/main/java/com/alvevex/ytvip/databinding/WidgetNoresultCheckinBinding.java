/*
 * Gives typed access to the two text views of the widget_noresult_checkin layout, and creates the
 * binding either by inflating that layout or by wrapping a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, each with the widget_noresult_checkin id; the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

import com.alvevex.ytvip.R;

public abstract class WidgetNoresultCheckinBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Subclasses pass in views already looked up in the inflated tree; the fields are final, so
   * these references never change for the life of the binding.
   */
  protected WidgetNoresultCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static WidgetNoresultCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetNoresultCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and its layout_
    // attributes are not resolved against a parent, so it must be added to a container before it
    // shows.
    return ViewDataBinding.<WidgetNoresultCheckinBinding>inflateInternal(inflater, R.layout.widget_noresult_checkin, null, false, component);
  }

  @NonNull
  public static WidgetNoresultCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetNoresultCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetNoresultCheckinBinding>inflateInternal(inflater, R.layout.widget_noresult_checkin, root, attachToRoot, component);
  }

  /**
   * The view must be the root of widget_noresult_checkin; the cast in the delegated call relies on
   * the library returning this layout's binding type for that id.
   */
  public static WidgetNoresultCheckinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetNoresultCheckinBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetNoresultCheckinBinding)bind(component, view, R.layout.widget_noresult_checkin);
  }
}
