/*
 * Holds the views of the no-login got-gift layout and the static entry points that create its
 * binding. Each inflate overload finishes in ViewDataBinding.inflateInternal with
 * R.layout.activity_got_gift_no_login. Each bind overload casts the library's bind result for the
 * same layout. Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). A
 * concrete subclass maps the views and hands them to the protected constructor, which stores each
 * one in a final field.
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

public abstract class ActivityGotGiftNoLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGotGiftCoupon;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseGotGift;

  @NonNull
  public final ImageView ivCourseTitle;

  @NonNull
  public final ImageView ivGotGiftTitle;

  @NonNull
  public final ImageView ivGotGiftTitlePlan;

  @NonNull
  public final ImageView ivZxf;

  /**
   * The root ConstraintLayout of the layout, filled from the first slot of the mapped views.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcvGotGiftProduct;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvZxfTitle;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass casts each
   * mapped slot to match, so changing the order here means changing it there too.
   */
  protected ActivityGotGiftNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGotGiftCoupon, ConstraintLayout clTop, ImageView ivBg,
      ImageView ivCloseGotGift, ImageView ivCourseTitle, ImageView ivGotGiftTitle,
      ImageView ivGotGiftTitlePlan, ImageView ivZxf, ConstraintLayout main,
      RecyclerView rcvGotGiftProduct, TextView tvConfirm, TextView tvZxfTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGotGiftCoupon = clGotGiftCoupon;
    this.clTop = clTop;
    this.ivBg = ivBg;
    this.ivCloseGotGift = ivCloseGotGift;
    this.ivCourseTitle = ivCourseTitle;
    this.ivGotGiftTitle = ivGotGiftTitle;
    this.ivGotGiftTitlePlan = ivGotGiftTitlePlan;
    this.ivZxf = ivZxf;
    this.main = main;
    this.rcvGotGiftProduct = rcvGotGiftProduct;
    this.tvConfirm = tvConfirm;
    this.tvZxfTitle = tvZxfTitle;
  }

  @NonNull
  public static ActivityGotGiftNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component overload, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGotGiftNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGotGiftNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGotGiftNoLoginBinding>inflateInternal(inflater, R.layout.activity_got_gift_no_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGotGiftNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params from a container are not applied to the inflated root.
    return ViewDataBinding.<ActivityGotGiftNoLoginBinding>inflateInternal(inflater, R.layout.activity_got_gift_no_login, null, false, component);
  }

  public static ActivityGotGiftNoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGotGiftNoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_got_gift_no_login.
    return (ActivityGotGiftNoLoginBinding)bind(component, view, R.layout.activity_got_gift_no_login);
  }
}
