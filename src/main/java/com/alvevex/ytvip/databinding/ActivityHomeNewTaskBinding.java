/*
 * Holds direct references to the sixteen views of activity_home_new_task and has no bindable
 * variables. The views are the root ConstraintLayout, two more ConstraintLayouts, seven
 * ImageViews, four TextViews, a RecyclerView and a RoundTextView from com.flyco.roundview. The
 * constructor only stores what the concrete subclass passes, so callers read the views from these
 * final fields after inflating. Each inflate overload resolves to ViewDataBinding.inflateInternal
 * with this layout id, and each bind overload to ViewDataBinding.bind. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class ActivityHomeNewTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoupon;

  /**
   * clCouponParent and clCoupon are distinct views, mapped from slots 3 and 5.
   */
  @NonNull
  public final ConstraintLayout clCouponParent;

  @NonNull
  public final ImageView ivCouponHeader;

  @NonNull
  public final ImageView ivGotCoupon;

  @NonNull
  public final ImageView ivGotTip;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivListHeader;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTaskBack;

  /**
   * main comes from slot 0 of the mapped array, the layout root, so it is the same view getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvNewTask;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCoursePrice;

  /**
   * The Impl casts slot 2 to RoundTextView, so the layout must declare that class for this view.
   */
  @NonNull
  public final RoundTextView tvTaskRule;

  /**
   * Parameters follow field-name order, not layout order; the Impl picks each one from its slot,
   * for example clCoupon from slot 5 and main from slot 0.
   */
  protected ActivityHomeNewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoupon, ConstraintLayout clCouponParent, ImageView ivCouponHeader,
      ImageView ivGotCoupon, ImageView ivGotTip, ImageView ivLeft, ImageView ivListHeader,
      ImageView ivRight, ImageView ivTaskBack, ConstraintLayout main, RecyclerView rvNewTask,
      TextView tvActivityTime, TextView tvCouponDiscount, TextView tvCourseName,
      TextView tvCoursePrice, RoundTextView tvTaskRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupon = clCoupon;
    this.clCouponParent = clCouponParent;
    this.ivCouponHeader = ivCouponHeader;
    this.ivGotCoupon = ivGotCoupon;
    this.ivGotTip = ivGotTip;
    this.ivLeft = ivLeft;
    this.ivListHeader = ivListHeader;
    this.ivRight = ivRight;
    this.ivTaskBack = ivTaskBack;
    this.main = main;
    this.rvNewTask = rvNewTask;
    this.tvActivityTime = tvActivityTime;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCourseName = tvCourseName;
    this.tvCoursePrice = tvCoursePrice;
    this.tvTaskRule = tvTaskRule;
  }

  @NonNull
  public static ActivityHomeNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the result is the same as calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeNewTaskBinding>inflateInternal(inflater, R.layout.activity_home_new_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the hierarchy detached; the caller attaches getRoot().
    return ViewDataBinding.<ActivityHomeNewTaskBinding>inflateInternal(inflater, R.layout.activity_home_new_task, null, false, component);
  }

  public static ActivityHomeNewTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeNewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_home_new_task for this cast to hold.
    return (ActivityHomeNewTaskBinding) ViewDataBinding.bind(component, view, R.layout.activity_home_new_task);
  }
}
