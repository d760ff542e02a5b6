/*
 * Typed view holder for activity_lead_detail, holding eleven views, the binding of an included
 * social banner and one bindable LeadDetailViewModel variable. mViewModel is the only mutable
 * state. setViewModel is abstract, so the concrete subclass decides how the value is stored and
 * applied, while getViewModel returns the stored reference. Inflate and bind overloads reduce to
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.haibin.calendarview.CalendarView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.LeadDetailViewModel;

public abstract class ActivityLeadDetailBinding extends ViewDataBinding {
  @Bindable
  protected LeadDetailViewModel mViewModel;

  /**
   * This is the CalendarView from com.haibin.calendarview, not android.widget.CalendarView.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView ivPunchStatus;

  @NonNull
  public final ImageView ivPunchStatusAnchor;

  @NonNull
  public final ImageView ivReward;

  /**
   * linGroup is the binding of an included layout, not a view, so its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeSocialBannerBinding linGroup;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SwipeRefreshLayout swipeLoadView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDayProgress;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvPunchDesc;

  @NonNull
  public final TextView tvShare;

  /**
   * Twelve references come in, eleven views and one child binding, and each is stored once.
   */
  protected ActivityLeadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, ImageView ivPunchStatus, ImageView ivPunchStatusAnchor,
      ImageView ivReward, IncludeSocialBannerBinding linGroup, RecyclerView rcvContent,
      SwipeRefreshLayout swipeLoadView, TextView tvBack, TextView tvDayProgress, TextView tvMenu,
      TextView tvPunchDesc, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.ivPunchStatus = ivPunchStatus;
    this.ivPunchStatusAnchor = ivPunchStatusAnchor;
    this.ivReward = ivReward;
    this.linGroup = linGroup;
    this.rcvContent = rcvContent;
    this.swipeLoadView = swipeLoadView;
    this.tvBack = tvBack;
    this.tvDayProgress = tvDayProgress;
    this.tvMenu = tvMenu;
    this.tvPunchDesc = tvPunchDesc;
    this.tvShare = tvShare;
  }

  /**
   * The subclass implements this; the field above holds whatever value it stores.
   */
  public abstract void setViewModel(@Nullable LeadDetailViewModel viewModel);

  @Nullable
  public LeadDetailViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component is passed through unchanged, while the three-argument overload
    // supplies the default.
    return ViewDataBinding.<ActivityLeadDetailBinding>inflateInternal(inflater, R.layout.activity_lead_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the hierarchy detached; the caller must attach getRoot().
    return ViewDataBinding.<ActivityLeadDetailBinding>inflateInternal(inflater, R.layout.activity_lead_detail, null, false, component);
  }

  public static ActivityLeadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeadDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_lead_detail.
    return (ActivityLeadDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_lead_detail);
  }
}
