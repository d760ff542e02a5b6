/*
 * Holds direct references to the views of the activity_free_vip layout and offers static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_free_vip, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. The abstract class only stores views. A subclass constructor
 * supplies them after mapping the hierarchy and decides which expressions, if any, get bound.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityFreeVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTaskTip;

  @NonNull
  public final Guideline guidelineDayTextBottom;

  @NonNull
  public final Guideline guidelineDayTextTop;

  @NonNull
  public final Guideline guidelineDayTitleTop;

  @NonNull
  public final ImageView ivDayBg;

  @NonNull
  public final ImageView ivDayTitle;

  @NonNull
  public final ImageView ivTaskTip;

  @NonNull
  public final ImageView ivTaskTipBg;

  @NonNull
  public final ImageView ivTaskTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final RecyclerView rcvTaskList;

  @NonNull
  public final RecyclerView rcvTaskProgress;

  @NonNull
  public final RoundTextView tvTaskCount;

  @NonNull
  public final TextView tvTaskTip;

  @NonNull
  public final TextView tvVipLeftDay;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass can register. The views arrive in alphabetical order of field name, and several share
   * a type. A subclass must keep that order exactly, because a swapped Guideline, ImageView or
   * RecyclerView argument still compiles but wires the wrong view.
   */
  protected ActivityFreeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTaskTip, Guideline guidelineDayTextBottom, Guideline guidelineDayTextTop,
      Guideline guidelineDayTitleTop, ImageView ivDayBg, ImageView ivDayTitle, ImageView ivTaskTip,
      ImageView ivTaskTipBg, ImageView ivTaskTitle, ConstraintLayout main,
      NormalTitleBar nlTitle, RecyclerView rcvTaskList, RecyclerView rcvTaskProgress,
      RoundTextView tvTaskCount, TextView tvTaskTip, TextView tvVipLeftDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTaskTip = clTaskTip;
    this.guidelineDayTextBottom = guidelineDayTextBottom;
    this.guidelineDayTextTop = guidelineDayTextTop;
    this.guidelineDayTitleTop = guidelineDayTitleTop;
    this.ivDayBg = ivDayBg;
    this.ivDayTitle = ivDayTitle;
    this.ivTaskTip = ivTaskTip;
    this.ivTaskTipBg = ivTaskTipBg;
    this.ivTaskTitle = ivTaskTitle;
    this.main = main;
    this.nlTitle = nlTitle;
    this.rcvTaskList = rcvTaskList;
    this.rcvTaskProgress = rcvTaskProgress;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskTip = tvTaskTip;
    this.tvVipLeftDay = tvVipLeftDay;
  }

  @NonNull
  public static ActivityFreeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached: null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. The binding still refers to
    // the layout's own views, not to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeVipBinding>inflateInternal(inflater, R.layout.activity_free_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFreeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeVipBinding>inflateInternal(inflater, R.layout.activity_free_vip, null, false, component);
  }

  public static ActivityFreeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_free_vip layout. component may be null,
    // as in the other deprecated overloads.
    return (ActivityFreeVipBinding)bind(component, view, R.layout.activity_free_vip);
  }
}
