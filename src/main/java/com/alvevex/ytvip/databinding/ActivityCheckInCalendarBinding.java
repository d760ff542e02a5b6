/*
 * Declares the typed handle for the check-in calendar layout. Public final fields hold the views
 * and the two included-layout bindings, and a generated subclass supplies them through the
 * protected constructor and implements setViewModel. Every static bind and inflate overload ends
 * in ViewDataBinding.bind or inflateInternal with R.layout.activity_check_in_calendar. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead. The
 * cast on each result holds only when the view really comes from that layout.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.common.widget.NetworkErrorView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.CheckInCalendarWidget;
import com.alvevex.ytvip.ui.course.widget.CheckInEvaluationWidget;
import com.alvevex.ytvip.ui.course.widget.CheckInRecordWidget;
import com.alvevex.ytvip.ui.main.vm.CheckInCalendarViewModel;

public abstract class ActivityCheckInCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CheckInCalendarWidget calendarWidget;

  @NonNull
  public final CheckInRecordWidget checkInRecordWidget;

  @NonNull
  public final CheckInEvaluationWidget evaluationWidget;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final NetworkErrorView networkError;

  /**
   * This is the child binding of an included layout rather than a view, and its inner views are
   * reached through it.
   */
  @NonNull
  public final ItemEmptyLayoutActionBinding noresultCheckN;

  @NonNull
  public final WidgetNoresultCheckinBinding noresultCheckY;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected CheckInCalendarViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The
   * remaining arguments arrive already cast from the mapped views.
   */
  protected ActivityCheckInCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckInCalendarWidget calendarWidget, CheckInRecordWidget checkInRecordWidget,
      CheckInEvaluationWidget evaluationWidget, ImageView ivBack, ImageView ivShare,
      LinearLayout llTitleBar, NetworkErrorView networkError,
      ItemEmptyLayoutActionBinding noresultCheckN, WidgetNoresultCheckinBinding noresultCheckY) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarWidget = calendarWidget;
    this.checkInRecordWidget = checkInRecordWidget;
    this.evaluationWidget = evaluationWidget;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llTitleBar = llTitleBar;
    this.networkError = networkError;
    this.noresultCheckN = noresultCheckN;
    this.noresultCheckY = noresultCheckY;
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityCheckInCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a fresh layout. As with LayoutInflater, root only supplies layout params unless
   * attachToRoot is true, and root may be null.
   */
  @NonNull
  public static ActivityCheckInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract so that the generated subclass decides how a new model is stored and whether it
   * triggers a rebind.
   */
  public abstract void setViewModel(@Nullable CheckInCalendarViewModel viewModel);

  @Nullable
  public CheckInCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ActivityCheckInCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCheckInCalendarBinding)bind(component, view, R.layout.activity_check_in_calendar);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCheckInCalendarBinding)inflateInternal(inflater, R.layout.activity_check_in_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityCheckInCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCheckInCalendarBinding)inflateInternal(inflater, R.layout.activity_check_in_calendar, null, false, component);
  }
}
