/*
 * Holds non-null final references to the 26 views of widget_price_info_layout and declares no
 * bindable values, so all content is set by callers directly on these views. Six amounts (activity
 * discount, Butie, coupon, deposit, discount and join discount) each have a price text view and a
 * separate unit text view. Butie, coupon and deposit also each have a LinearLayout detail row and
 * a RoundTextView. Static inflate and bind overloads build the binding from the
 * widget_price_info_layout id, taking DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class WidgetPriceInfoLayoutBinding extends ViewDataBinding {
  /**
   * A container rather than a content view, as are the LinearLayout and RelativeLayout fields
   * below; visibility set on a container applies to all of its children.
   */
  @NonNull
  public final ConstraintLayout clPriceInfoDiscountContent;

  @NonNull
  public final ImageView ivMoreUp;

  @NonNull
  public final LinearLayout llPriceInfoButieDetail;

  @NonNull
  public final LinearLayout llPriceInfoCouponDetail;

  @NonNull
  public final LinearLayout llPriceInfoDepositDetail;

  @NonNull
  public final LinearLayout llPriceInfoDiscountHead;

  @NonNull
  public final LinearLayout llPriceInfoJoinInfo;

  @NonNull
  public final RelativeLayout rlPriceInfoActivityDiscount;

  /**
   * RoundTextView is a TextView subclass from the roundview library; these three pair by name with
   * the Butie, coupon and deposit detail rows.
   */
  @NonNull
  public final RoundTextView rtvPriceInfoButieDetail;

  @NonNull
  public final RoundTextView rtvPriceInfoCouponDetail;

  @NonNull
  public final RoundTextView rtvPriceInfoDepositDetail;

  /**
   * Each amount is split from its unit so that writing the number leaves the unit text untouched.
   * tvPriceInfoPrice and tvPriceInfoTotalAmount have no unit view.
   */
  @NonNull
  public final TextView tvPriceInfoActivityDiscountPrice;

  @NonNull
  public final TextView tvPriceInfoActivityDiscountPriceUnit;

  @NonNull
  public final TextView tvPriceInfoButiePrice;

  @NonNull
  public final TextView tvPriceInfoButiePriceUnit;

  @NonNull
  public final TextView tvPriceInfoCouponPrice;

  @NonNull
  public final TextView tvPriceInfoCouponPriceUnit;

  @NonNull
  public final TextView tvPriceInfoDepositPrice;

  @NonNull
  public final TextView tvPriceInfoDepositPriceUnit;

  @NonNull
  public final TextView tvPriceInfoDiscountPrice;

  @NonNull
  public final TextView tvPriceInfoDiscountPriceUnit;

  @NonNull
  public final TextView tvPriceInfoJoinDiscountPrice;

  @NonNull
  public final TextView tvPriceInfoJoinDiscountPriceUnit;

  @NonNull
  public final TextView tvPriceInfoPrice;

  @NonNull
  public final TextView tvPriceInfoTitle;

  @NonNull
  public final TextView tvPriceInfoTotalAmount;

  /**
   * The 26 parameters come in field-name order. Fifteen are plain TextViews, so two swapped
   * arguments compile and silently wire the wrong views; callers must follow this exact order.
   */
  protected WidgetPriceInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPriceInfoDiscountContent, ImageView ivMoreUp,
      LinearLayout llPriceInfoButieDetail, LinearLayout llPriceInfoCouponDetail,
      LinearLayout llPriceInfoDepositDetail, LinearLayout llPriceInfoDiscountHead,
      LinearLayout llPriceInfoJoinInfo, RelativeLayout rlPriceInfoActivityDiscount,
      RoundTextView rtvPriceInfoButieDetail, RoundTextView rtvPriceInfoCouponDetail,
      RoundTextView rtvPriceInfoDepositDetail, TextView tvPriceInfoActivityDiscountPrice,
      TextView tvPriceInfoActivityDiscountPriceUnit, TextView tvPriceInfoButiePrice,
      TextView tvPriceInfoButiePriceUnit, TextView tvPriceInfoCouponPrice,
      TextView tvPriceInfoCouponPriceUnit, TextView tvPriceInfoDepositPrice,
      TextView tvPriceInfoDepositPriceUnit, TextView tvPriceInfoDiscountPrice,
      TextView tvPriceInfoDiscountPriceUnit, TextView tvPriceInfoJoinDiscountPrice,
      TextView tvPriceInfoJoinDiscountPriceUnit, TextView tvPriceInfoPrice,
      TextView tvPriceInfoTitle, TextView tvPriceInfoTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPriceInfoDiscountContent = clPriceInfoDiscountContent;
    this.ivMoreUp = ivMoreUp;
    this.llPriceInfoButieDetail = llPriceInfoButieDetail;
    this.llPriceInfoCouponDetail = llPriceInfoCouponDetail;
    this.llPriceInfoDepositDetail = llPriceInfoDepositDetail;
    this.llPriceInfoDiscountHead = llPriceInfoDiscountHead;
    this.llPriceInfoJoinInfo = llPriceInfoJoinInfo;
    this.rlPriceInfoActivityDiscount = rlPriceInfoActivityDiscount;
    this.rtvPriceInfoButieDetail = rtvPriceInfoButieDetail;
    this.rtvPriceInfoCouponDetail = rtvPriceInfoCouponDetail;
    this.rtvPriceInfoDepositDetail = rtvPriceInfoDepositDetail;
    this.tvPriceInfoActivityDiscountPrice = tvPriceInfoActivityDiscountPrice;
    this.tvPriceInfoActivityDiscountPriceUnit = tvPriceInfoActivityDiscountPriceUnit;
    this.tvPriceInfoButiePrice = tvPriceInfoButiePrice;
    this.tvPriceInfoButiePriceUnit = tvPriceInfoButiePriceUnit;
    this.tvPriceInfoCouponPrice = tvPriceInfoCouponPrice;
    this.tvPriceInfoCouponPriceUnit = tvPriceInfoCouponPriceUnit;
    this.tvPriceInfoDepositPrice = tvPriceInfoDepositPrice;
    this.tvPriceInfoDepositPriceUnit = tvPriceInfoDepositPriceUnit;
    this.tvPriceInfoDiscountPrice = tvPriceInfoDiscountPrice;
    this.tvPriceInfoDiscountPriceUnit = tvPriceInfoDiscountPriceUnit;
    this.tvPriceInfoJoinDiscountPrice = tvPriceInfoJoinDiscountPrice;
    this.tvPriceInfoJoinDiscountPriceUnit = tvPriceInfoJoinDiscountPriceUnit;
    this.tvPriceInfoPrice = tvPriceInfoPrice;
    this.tvPriceInfoTitle = tvPriceInfoTitle;
    this.tvPriceInfoTotalAmount = tvPriceInfoTotalAmount;
  }

  @NonNull
  public static WidgetPriceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetPriceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are dropped and the returned view is not
    // attached; it has to be added to a container to be seen.
    return ViewDataBinding.<WidgetPriceInfoLayoutBinding>inflateInternal(inflater, R.layout.widget_price_info_layout, null, false, component);
  }

  @NonNull
  public static WidgetPriceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetPriceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; a root with false only supplies layout
    // params for the new root.
    return ViewDataBinding.<WidgetPriceInfoLayoutBinding>inflateInternal(inflater, R.layout.widget_price_info_layout, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from widget_price_info_layout, such as one placed by an include or
   * a plain LayoutInflater call; uses the default component.
   */
  public static WidgetPriceInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPriceInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving the layout id to this binding type, so a view from
    // another layout is not a valid argument.
    return (WidgetPriceInfoLayoutBinding)bind(component, view, R.layout.widget_price_info_layout);
  }
}
