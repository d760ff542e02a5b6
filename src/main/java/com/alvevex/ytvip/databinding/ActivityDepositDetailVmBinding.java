/*
 * Declares the views of the activity_deposit_detail_vm layout and three bindable variables for it:
 * a click handler, a collapsed flag and a CourseDetailViewModel. Getters read the protected fields
 * directly. The setters are abstract, so the concrete subclass decides how a new value is stored
 * and how it reaches the views. Instances come from the static inflate and bind methods, whose
 * default-component overloads forward to deprecated ones that pass the layout id to
 * ViewDataBinding.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.activity.DepositDetailProxyClick;
import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel;
import com.youth.banner.Banner;

import wendu.dsbridge.DWebView;

public abstract class ActivityDepositDetailVmBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner bannerHeader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout linHeaderTitleBar;

  @NonNull
  public final TextView tvHeaderCourseProps;

  @NonNull
  public final TextView tvPosTotal;

  @NonNull
  public final TextView viewBuy;

  @NonNull
  public final RoundTextView viewExpired;

  @NonNull
  public final RoundTextView viewFreeGet;

  @NonNull
  public final RoundTextView viewGoStudy;

  @NonNull
  public final DWebView webview;

  @Bindable
  protected DepositDetailProxyClick mClick;

  /**
   * A Boolean object rather than a primitive, so besides true and false it can be null, which is
   * its starting value.
   */
  @Bindable
  protected Boolean mCollapsed;

  @Bindable
  protected CourseDetailViewModel mViewModal;

  /**
   * The view arguments arrive in the same order as the fields are declared; _localFieldCount is
   * passed on to ViewDataBinding unchanged.
   */
  protected ActivityDepositDetailVmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Banner bannerHeader,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout linHeaderTitleBar,
      TextView tvHeaderCourseProps, TextView tvPosTotal, TextView viewBuy,
      RoundTextView viewExpired, RoundTextView viewFreeGet, RoundTextView viewGoStudy,
      DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerHeader = bannerHeader;
    this.collapsingToolbar = collapsingToolbar;
    this.linHeaderTitleBar = linHeaderTitleBar;
    this.tvHeaderCourseProps = tvHeaderCourseProps;
    this.tvPosTotal = tvPosTotal;
    this.viewBuy = viewBuy;
    this.viewExpired = viewExpired;
    this.viewFreeGet = viewFreeGet;
    this.viewGoStudy = viewGoStudy;
    this.webview = webview;
  }

  @Nullable
  public DepositDetailProxyClick getClick() {
    return mClick;
  }

  /**
   * Returns null until a value has been stored.
   */
  @Nullable
  public Boolean getCollapsed() {
    return mCollapsed;
  }

  @Nullable
  public CourseDetailViewModel getViewModal() {
    return mViewModal;
  }

  /**
   * Abstract, so the concrete subclass decides how the handler is kept and when the views rebind.
   */
  public abstract void setClick(@Nullable DepositDetailProxyClick click);

  public abstract void setCollapsed(@Nullable Boolean collapsed);

  public abstract void setViewModal(@Nullable CourseDetailViewModel viewModal);

  @NonNull
  public static ActivityDepositDetailVmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositDetailVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view tree.
    return ViewDataBinding.<ActivityDepositDetailVmBinding>inflateInternal(inflater, R.layout.activity_deposit_detail_vm, null, false, component);
  }

  @NonNull
  public static ActivityDepositDetailVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositDetailVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositDetailVmBinding>inflateInternal(inflater, R.layout.activity_deposit_detail_vm, root, attachToRoot, component);
  }

  public static ActivityDepositDetailVmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositDetailVmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_deposit_detail_vm; the layout id tells the
    // base bind method which binding to create.
    return (ActivityDepositDetailVmBinding)bind(component, view, R.layout.activity_deposit_detail_vm);
  }
}
