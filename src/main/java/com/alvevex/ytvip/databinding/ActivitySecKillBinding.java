/*
 * Holds typed references to the five views of layout activity_sec_kill and offers static factories
 * that inflate that layout or bind an existing view tree to it. Every factory ends in a
 * ViewDataBinding helper keyed on this layout id and casts the result to this type. Overloads
 * without a component use DataBindingUtil's default component, and the deprecated ones accept one
 * explicitly. A subclass supplies the views through the protected constructor, after which the
 * final fields never change.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NestedScrollableHost;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivitySecKillBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCouponContent;

  @NonNull
  public final NestedScrollableHost nlCoupon;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final RecyclerView rcvCoupon;

  @NonNull
  public final RecyclerView rcvSeckill;

  /**
   * A subclass must pass views in this order; rcvCoupon and rcvSeckill share a type, so swapping
   * them would compile but mix up the lists.
   */
  protected ActivitySecKillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCouponContent, NestedScrollableHost nlCoupon, NormalTitleBar nlTitle,
      RecyclerView rcvCoupon, RecyclerView rcvSeckill) {
    // The superclass is initialised with the component, root and observable field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCouponContent = clCouponContent;
    this.nlCoupon = nlCoupon;
    this.nlTitle = nlTitle;
    this.rcvCoupon = rcvCoupon;
    this.rcvSeckill = rcvSeckill;
  }

  /**
   * Binds an existing view tree of this layout using the default component.
   */
  public static ActivitySecKillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecKillBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the lookup, and the cast narrows the result to this type.
    return (ActivitySecKillBinding)bind(component, view, R.layout.activity_sec_kill);
  }

  @Deprecated
  @NonNull
  public static ActivitySecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySecKillBinding)inflateInternal(inflater, R.layout.activity_sec_kill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecKillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return (ActivitySecKillBinding)inflateInternal(inflater, R.layout.activity_sec_kill, null, false, component);
  }
}
