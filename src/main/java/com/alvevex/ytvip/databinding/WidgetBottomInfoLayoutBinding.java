/*
 * Typed handle for the widget_bottom_info_layout layout. It exposes eight views as final fields: a
 * price row, a policy area and six text views covering tips, pay, price, total, the money symbol
 * and policy text. The concrete subclass fills them through the protected constructor, in the
 * order of its parameters. The static bind and inflate entry points without a component argument
 * supply DataBindingUtil's default component. They delegate to the deprecated overloads, which
 * pass R.layout.widget_bottom_info_layout to ViewDataBinding's bind or inflateInternal and cast
 * the result.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class WidgetBottomInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomInfoPrice;

  @NonNull
  public final RelativeLayout rlBottomInfoPolicy;

  @NonNull
  public final TextView tvBottomInfoJoinInfoTips;

  @NonNull
  public final TextView tvBottomInfoPay;

  @NonNull
  public final TextView tvBottomInfoPrice;

  @NonNull
  public final TextView tvBottomInfoTotal;

  /**
   * The concrete subclass fills this from slot 1 and sets fake-bold text on it during binding.
   */
  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvPolicy;

  /**
   * The parameter order must match the casts in the concrete constructor, which pass slots 6, 3,
   * 2, 8, 7, 5, 1 and 4 in turn; swapping two TextView parameters would compile but wire the wrong
   * views.
   */
  protected WidgetBottomInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottomInfoPrice, RelativeLayout rlBottomInfoPolicy,
      TextView tvBottomInfoJoinInfoTips, TextView tvBottomInfoPay, TextView tvBottomInfoPrice,
      TextView tvBottomInfoTotal, TextView tvMoneySymbol, TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomInfoPrice = llBottomInfoPrice;
    this.rlBottomInfoPolicy = rlBottomInfoPolicy;
    this.tvBottomInfoJoinInfoTips = tvBottomInfoJoinInfoTips;
    this.tvBottomInfoPay = tvBottomInfoPay;
    this.tvBottomInfoPrice = tvBottomInfoPrice;
    this.tvBottomInfoTotal = tvBottomInfoTotal;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvPolicy = tvPolicy;
  }

  public static WidgetBottomInfoLayoutBinding bind(@NonNull View view) {
    // The view must be the root of widget_bottom_info_layout for the cast on the returned binding
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetBottomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root; the binding is returned in both
    // cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetBottomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML layout parameters of the root have no parent to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBottomInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (WidgetBottomInfoLayoutBinding)bind(component, view, R.layout.widget_bottom_info_layout);
  }

  @Deprecated
  @NonNull
  public static WidgetBottomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetBottomInfoLayoutBinding)inflateInternal(inflater, R.layout.widget_bottom_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetBottomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return (WidgetBottomInfoLayoutBinding)inflateInternal(inflater, R.layout.widget_bottom_info_layout, null, false, component);
  }
}
