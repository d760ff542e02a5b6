/*
 * Declares the typed handle for the check-in rank layout. It has public fields for the title bar,
 * tips, rule text, middle frame and rank list, plus a bindable CheckInRankViewModel that the
 * generated subclass sets. All bind and inflate overloads resolve to ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_check_in_rank. Where no component is given, they
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.vm.CheckInRankViewModel;

public abstract class ActivityCheckInRankBinding extends ViewDataBinding {
  /**
   * In the subclass this frame wraps an included rank-item layout, whose binding is kept there
   * rather than in this class.
   */
  @NonNull
  public final FrameLayout flMid;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RoundTextView rtvRuleTips;

  @NonNull
  public final RecyclerView rvRankList;

  /**
   * Stays null until setViewModel runs; the subclass's executeBindings reads it to fill the views.
   */
  @Bindable
  protected CheckInRankViewModel mViewModel;

  protected ActivityCheckInRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMid, ImageView ivBack, ImageView ivShare, LinearLayout llTips,
      LinearLayout llTitleBar, RoundTextView rtvRuleTips, RecyclerView rvRankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMid = flMid;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llTips = llTips;
    this.llTitleBar = llTitleBar;
    this.rtvRuleTips = rtvRuleTips;
    this.rvRankList = rvRankList;
  }

  /**
   * The view passed in must come from this layout for the cast to hold.
   */
  public static ActivityCheckInRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckInRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract so that the subclass can mark its view-model bit dirty and request a rebind when the
   * model changes.
   */
  public abstract void setViewModel(@Nullable CheckInRankViewModel viewModel);

  @Nullable
  public CheckInRankViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ActivityCheckInRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckInRankBinding)bind(component, view, R.layout.activity_check_in_rank);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCheckInRankBinding)inflateInternal(inflater, R.layout.activity_check_in_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckInRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached anywhere.
    return (ActivityCheckInRankBinding)inflateInternal(inflater, R.layout.activity_check_in_rank, null, false, component);
  }
}
