/*
 * Holds typed references to the views of the activity_course_confirm_detail layout, plus a
 * bindable detail record. The views cover a voucher section, an evaluation section, two lists, a
 * title bar and several text views. Every static inflate and bind overload passes this layout id
 * to the data binding library. setDetail is abstract, so a subclass decides how the detail reaches
 * the views.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ClassHoursConfirmDetailBean;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityCourseConfirmDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llCourseVoucher;

  @NonNull
  public final LinearLayout llEvaluation;

  /**
   * rcvEvaluation and rcvVoucher are two independent RecyclerViews, and each needs its own adapter
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rcvEvaluation;

  @NonNull
  public final RecyclerView rcvVoucher;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvConfirmTip;

  @NonNull
  public final TextView tvCourseVoucherTitle;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * The detail record used by the layout. getDetail returns it as last stored, which may be null.
   */
  @Bindable
  protected ClassHoursConfirmDetailBean mDetail;

  /**
   * Assigns the views supplied by the subclass to the final fields, in parameter order.
   */
  protected ActivityCourseConfirmDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llCourseVoucher, LinearLayout llEvaluation,
      RecyclerView rcvEvaluation, RecyclerView rcvVoucher, NormalTitleBar titleBar,
      TextView tvConfirmTip, TextView tvCourseVoucherTitle, TextView tvEvaluate,
      TextView tvNegative, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCourseVoucher = llCourseVoucher;
    this.llEvaluation = llEvaluation;
    this.rcvEvaluation = rcvEvaluation;
    this.rcvVoucher = rcvVoucher;
    this.titleBar = titleBar;
    this.tvConfirmTip = tvConfirmTip;
    this.tvCourseVoucherTitle = tvCourseVoucherTitle;
    this.tvEvaluate = tvEvaluate;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  public abstract void setDetail(@Nullable ClassHoursConfirmDetailBean detail);

  @Nullable
  public ClassHoursConfirmDetailBean getDetail() {
    return mDetail;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityCourseConfirmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseConfirmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseConfirmDetailBinding>inflateInternal(inflater, R.layout.activity_course_confirm_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so placing the root view is up to the caller.
   */
  @NonNull
  public static ActivityCourseConfirmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseConfirmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseConfirmDetailBinding>inflateInternal(inflater, R.layout.activity_course_confirm_detail, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one, and casts the result to
   * this type.
   */
  public static ActivityCourseConfirmDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseConfirmDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCourseConfirmDetailBinding)bind(component, view, R.layout.activity_course_confirm_detail);
  }
}
