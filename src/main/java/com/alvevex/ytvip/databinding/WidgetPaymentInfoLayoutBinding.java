/*
 * Exposes the recycler view and two text views of widget_payment_info_layout as non-null final
 * fields, and provides static factories that inflate that layout or wrap a view already inflated
 * from it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, always with the widget_payment_info_layout id. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class WidgetPaymentInfoLayoutBinding extends ViewDataBinding {
  /**
   * No adapter or layout manager is set here; whoever holds the binding must supply both before
   * the list can show items.
   */
  @NonNull
  public final RecyclerView rvPaymentInfo;

  @NonNull
  public final TextView tvOpenMorePaymentType;

  @NonNull
  public final TextView tvPaymentInfoTitle;

  /**
   * Parameters arrive in field-name order, not layout order; two of them are TextViews, so
   * swapping them in a call still compiles but wires the wrong views.
   */
  protected WidgetPaymentInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPaymentInfo, TextView tvOpenMorePaymentType,
      TextView tvPaymentInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPaymentInfo = rvPaymentInfo;
    this.tvOpenMorePaymentType = tvOpenMorePaymentType;
    this.tvPaymentInfoTitle = tvPaymentInfoTitle;
  }

  @NonNull
  public static WidgetPaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetPaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetPaymentInfoLayoutBinding>inflateInternal(inflater, R.layout.widget_payment_info_layout, null, false, component);
  }

  @NonNull
  public static WidgetPaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetPaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with a root but false, root only
    // supplies layout params for the new view.
    return ViewDataBinding.<WidgetPaymentInfoLayoutBinding>inflateInternal(inflater, R.layout.widget_payment_info_layout, root, attachToRoot, component);
  }

  public static WidgetPaymentInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPaymentInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetPaymentInfoLayoutBinding)bind(component, view, R.layout.widget_payment_info_layout);
  }
}
