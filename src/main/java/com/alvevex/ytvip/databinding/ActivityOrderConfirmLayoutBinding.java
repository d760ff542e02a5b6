/*
 * Holds the identified views of the activity_order_confirm_layout screen: containers, icons, an
 * advert image, a marquee view, price and title texts, a title bar, and the course, payment and
 * bottom widgets. It also holds two variables for the layout's expressions, a ChangeLister and an
 * OrderConfirmViewModel. Static factories inflate this layout or attach to an existing view of it,
 * through ViewDataBinding.bind or inflateInternal with DataBindingUtil's default component when
 * none is given. The getters read the protected fields, and the abstract setters leave storing and
 * rebinding to the concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.order.activity.ChangeLister;
import com.alvevex.ytvip.ui.order.activity.viewmodel.OrderConfirmViewModel;
import com.alvevex.ytvip.ui.order.widget.BottomInfoWidget;
import com.alvevex.ytvip.ui.order.widget.CourseInfoWidget;
import com.alvevex.ytvip.ui.order.widget.PaymentWidget;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.UpScrollerLayout;

public abstract class ActivityOrderConfirmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNewAndSchool;

  @NonNull
  public final ConstraintLayout clNewRight;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivMoreArrow;

  @NonNull
  public final ImageView ivMoreNewUser;

  @NonNull
  public final ImageView ivMoreTopSchool;

  @NonNull
  public final ShapeableImageView ivOrderConfirmAd;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final UpScrollerLayout linMarquee;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final LinearLayout llRightContentTopSchool;

  @NonNull
  public final LinearLayout llTopSchool;

  @NonNull
  public final NormalTitleBar toolbar;

  @NonNull
  public final TextView tvNoSelect;

  @NonNull
  public final TextView tvNoSelectTopSchool;

  @NonNull
  public final TextView tvRightPrice;

  @NonNull
  public final TextView tvRightPriceTopSchool;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitleTopSchool;

  @NonNull
  public final BottomInfoWidget widgetBottom;

  @NonNull
  public final CourseInfoWidget widgetCourseInfo;

  @NonNull
  public final PaymentWidget widgetPayment;

  /**
   * Marked Bindable so layout expressions can refer to it, and filled only by the subclass's
   * setChangeListener.
   */
  @Bindable
  protected ChangeLister mChangeListener;

  /**
   * Read by layout expressions through getViewModel, and null until setViewModel is called.
   */
  @Bindable
  protected OrderConfirmViewModel mViewModel;

  /**
   * The subclass passes every view already resolved from the layout, in name order.
   * _localFieldCount is the number of observable fields the base class tracks for this layout.
   */
  protected ActivityOrderConfirmLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNewAndSchool, ConstraintLayout clNewRight,
      ConstraintLayout clParent, ImageView ivMoreArrow, ImageView ivMoreNewUser,
      ImageView ivMoreTopSchool, ShapeableImageView ivOrderConfirmAd, ImageView ivTop,
      UpScrollerLayout linMarquee, LinearLayout llNew, LinearLayout llOther,
      LinearLayout llRightContent, LinearLayout llRightContentTopSchool, LinearLayout llTopSchool,
      NormalTitleBar toolbar, TextView tvNoSelect, TextView tvNoSelectTopSchool,
      TextView tvRightPrice, TextView tvRightPriceTopSchool, TextView tvRightTitle,
      TextView tvRightTitleTopSchool, BottomInfoWidget widgetBottom,
      CourseInfoWidget widgetCourseInfo, PaymentWidget widgetPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewAndSchool = clNewAndSchool;
    this.clNewRight = clNewRight;
    this.clParent = clParent;
    this.ivMoreArrow = ivMoreArrow;
    this.ivMoreNewUser = ivMoreNewUser;
    this.ivMoreTopSchool = ivMoreTopSchool;
    this.ivOrderConfirmAd = ivOrderConfirmAd;
    this.ivTop = ivTop;
    this.linMarquee = linMarquee;
    this.llNew = llNew;
    this.llOther = llOther;
    this.llRightContent = llRightContent;
    this.llRightContentTopSchool = llRightContentTopSchool;
    this.llTopSchool = llTopSchool;
    this.toolbar = toolbar;
    this.tvNoSelect = tvNoSelect;
    this.tvNoSelectTopSchool = tvNoSelectTopSchool;
    this.tvRightPrice = tvRightPrice;
    this.tvRightPriceTopSchool = tvRightPriceTopSchool;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitleTopSchool = tvRightTitleTopSchool;
    this.widgetBottom = widgetBottom;
    this.widgetCourseInfo = widgetCourseInfo;
    this.widgetPayment = widgetPayment;
  }

  /**
   * Attaches to a view already inflated from activity_order_confirm_layout, so the bound views are
   * reached without inflating again.
   */
  public static ActivityOrderConfirmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever the subclass last stored, so it is null on a fresh binding until
   * setChangeListener runs.
   */
  @Nullable
  public ChangeLister getChangeListener() {
    return mChangeListener;
  }

  @Nullable
  public OrderConfirmViewModel getViewModel() {
    // Returns mViewModel as stored, and null before any setViewModel call.
    return mViewModel;
  }

  /**
   * The concrete binding decides how the value is stored and when the views update, and passing
   * null is allowed.
   */
  public abstract void setChangeListener(@Nullable ChangeLister changeListener);

  public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);

  @Deprecated
  public static ActivityOrderConfirmLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class, so the cast holds only when the view comes from
    // this layout.
    return (ActivityOrderConfirmLayoutBinding)bind(component, view, R.layout.activity_order_confirm_layout);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the optional root only supplies layout params and the tree stays
    // detached.
    return (ActivityOrderConfirmLayoutBinding)inflateInternal(inflater, R.layout.activity_order_confirm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the views get no layout params from a container until they are
    // added to one.
    return (ActivityOrderConfirmLayoutBinding)inflateInternal(inflater, R.layout.activity_order_confirm_layout, null, false, component);
  }
}
