/*
 * Holds the views of the got-gift-with-code layout and the static entry points that create its
 * binding. Inflate overloads finish in ViewDataBinding.inflateInternal with
 * R.layout.activity_got_gift_with_code, and bind overloads cast the library bind result for that
 * layout. Both fall back to DataBindingUtil.getDefaultComponent() when no component is passed. The
 * protected constructor stores the views that the concrete subclass maps.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class ActivityGotGiftWithCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGotGiftCoupon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGotGiftTitle;

  @NonNull
  public final ImageView ivGotGiftWithCodeCover;

  @NonNull
  public final ImageView ivGotGiftWithCodeSubtitle;

  /**
   * Root ConstraintLayout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcvGotGiftCoupon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoHome;

  /**
   * Views come in alphabetical field order; the subclass casts its slots to match, so reordering
   * here means reordering there.
   */
  protected ActivityGotGiftWithCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGotGiftCoupon, ImageView ivBg, ImageView ivGotGiftTitle,
      ImageView ivGotGiftWithCodeCover, ImageView ivGotGiftWithCodeSubtitle, ConstraintLayout main,
      RecyclerView rcvGotGiftCoupon, TextView tvConfirm, TextView tvGoHome) {
    // The subclass passes 0 local fields, as nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGotGiftCoupon = clGotGiftCoupon;
    this.ivBg = ivBg;
    this.ivGotGiftTitle = ivGotGiftTitle;
    this.ivGotGiftWithCodeCover = ivGotGiftWithCodeCover;
    this.ivGotGiftWithCodeSubtitle = ivGotGiftWithCodeSubtitle;
    this.main = main;
    this.rcvGotGiftCoupon = rcvGotGiftCoupon;
    this.tvConfirm = tvConfirm;
    this.tvGoHome = tvGoHome;
  }

  @NonNull
  public static ActivityGotGiftWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: routed through the component overload with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGotGiftWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGotGiftWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single point where layout, parent, attach flag and component meet; the other inflate
    // overloads fill in defaults and end here or in the overload below.
    return ViewDataBinding.<ActivityGotGiftWithCodeBinding>inflateInternal(inflater, R.layout.activity_got_gift_with_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGotGiftWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGotGiftWithCodeBinding>inflateInternal(inflater, R.layout.activity_got_gift_with_code, null, false, component);
  }

  public static ActivityGotGiftWithCodeBinding bind(@NonNull View view) {
    // Uses the default component, so whatever it supplies to bindings also applies here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGotGiftWithCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_got_gift_with_code.
    return (ActivityGotGiftWithCodeBinding)bind(component, view, R.layout.activity_got_gift_with_code);
  }
}
