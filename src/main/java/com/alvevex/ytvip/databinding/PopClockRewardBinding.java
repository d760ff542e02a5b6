/*
 * Gives typed access to five views of the pop_clock_reward layout and provides static factories
 * that inflate that layout or wrap a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * the same layout id. A concrete subclass looks up the views and passes them to the protected
 * constructor. No binding variables are declared here.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

/**
 * Abstract so that callers hold this type while a subclass does the view lookup and rebinding.
 */
public abstract class PopClockRewardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final TextView tvClose;

  /**
   * The view fields are final and set only here, so the subclass must pass views that are already
   * found. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected PopClockRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clParent, ImageView ivBg, ConstraintLayout llLayout, RecyclerView recyList,
      TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivBg = ivBg;
    this.llLayout = llLayout;
    this.recyList = recyList;
    this.tvClose = tvClose;
  }

  @NonNull
  public static PopClockRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() returns whatever default component the app installed,
    // or null if it installed none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopClockRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's XML layout params are not resolved
    // against any parent.
    return ViewDataBinding.<PopClockRewardBinding>inflateInternal(inflater, R.layout.pop_clock_reward, null, false, component);
  }

  @NonNull
  public static PopClockRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the no-parent overload, but the caller decides whether the new root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopClockRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopClockRewardBinding>inflateInternal(inflater, R.layout.pop_clock_reward, root, attachToRoot, component);
  }

  public static PopClockRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopClockRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from pop_clock_reward, because the base
    // bind picks the implementation by that layout id.
    return (PopClockRewardBinding)bind(component, view, R.layout.pop_clock_reward);
  }
}
