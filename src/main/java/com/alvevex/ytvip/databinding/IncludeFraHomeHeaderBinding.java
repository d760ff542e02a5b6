/*
 * Holds final references to the twelve views of the include_fra_home_header layout and offers
 * static ways to create or attach a binding for it. Every overload without a component argument
 * forwards to the matching overload that takes DataBindingUtil.getDefaultComponent(). The
 * overloads that take a component call the library's bind or inflateInternal with the layout id
 * and cast the result to this type. The fields are set once, in a constructor that a concrete
 * subclass calls with views it has already located.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class IncludeFraHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSubject;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivMajorDot;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final LinearLayout linTitleBar;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvHeaderCountdown;

  @NonNull
  public final TextView tvHeaderCountdownUnit;

  @NonNull
  public final TextView tvKaoyanRightArrow;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The views must arrive in exactly this parameter order. A subclass that passed them in another
   * order would store them under the wrong field names, and its casts would not catch a swap
   * between two views of the same type, such as two TextViews.
   */
  protected IncludeFraHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSubject, ImageView ivCoupon, ImageView ivMajorDot, ImageView ivService,
      LinearLayout linSearch, LinearLayout linTitleBar, TextView tvFind,
      TextView tvHeaderCountdown, TextView tvHeaderCountdownUnit, TextView tvKaoyanRightArrow,
      TextView tvSubject, ViewFlipper viewFlipper) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubject = clSubject;
    this.ivCoupon = ivCoupon;
    this.ivMajorDot = ivMajorDot;
    this.ivService = ivService;
    this.linSearch = linSearch;
    this.linTitleBar = linTitleBar;
    this.tvFind = tvFind;
    this.tvHeaderCountdown = tvHeaderCountdown;
    this.tvHeaderCountdownUnit = tvHeaderCountdownUnit;
    this.tvKaoyanRightArrow = tvKaoyanRightArrow;
    this.tvSubject = tvSubject;
    this.viewFlipper = viewFlipper;
  }

  public static IncludeFraHomeHeaderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated include_fra_home_header layout for the lookup to
    // yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeFraHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, its layout parameters are applied to the header's root view.
    // attachToRoot decides whether the header is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFraHomeHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding found for this layout id is of this type; any other type would
    // throw ClassCastException.
    return (IncludeFraHomeHeaderBinding)bind(bindingComponent, view, R.layout.include_fra_home_header);
  }

  @Deprecated
  @NonNull
  public static IncludeFraHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (IncludeFraHomeHeaderBinding)inflateInternal(inflater, R.layout.include_fra_home_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeFraHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the new tree is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFraHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the layout parameters declared on the header's root element are not
    // applied by the inflater.
    return (IncludeFraHomeHeaderBinding)inflateInternal(inflater, R.layout.include_fra_home_header, null, false, bindingComponent);
  }
}
