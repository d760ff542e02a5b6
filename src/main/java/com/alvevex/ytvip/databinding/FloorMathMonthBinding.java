package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class FloorMathMonthBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final RecyclerView rcvMonthTestCover;

  @NonNull
  public final TextView tvMonthTotal;

  @NonNull
  public final TextView tvMoreMonth;

  @NonNull
  public final TextView tvSelectOne;

  @NonNull
  public final TextView tvSelectOneTotal;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final TextView tvTotalPeople;

  @NonNull
  public final TextView tvTotalScore;

  protected FloorMathMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConfirm, RecyclerView rcvMonthTestCover, TextView tvMonthTotal,
      TextView tvMoreMonth, TextView tvSelectOne, TextView tvSelectOneTotal, TextView tvTitleSub,
      TextView tvTotalPeople, TextView tvTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfirm = clConfirm;
    this.rcvMonthTestCover = rcvMonthTestCover;
    this.tvMonthTotal = tvMonthTotal;
    this.tvMoreMonth = tvMoreMonth;
    this.tvSelectOne = tvSelectOne;
    this.tvSelectOneTotal = tvSelectOneTotal;
    this.tvTitleSub = tvTitleSub;
    this.tvTotalPeople = tvTotalPeople;
    this.tvTotalScore = tvTotalScore;
  }

  @NonNull
  public static FloorMathMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloorMathMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloorMathMonthBinding>inflateInternal(inflater, R.layout.floor_math_month, root, attachToRoot, component);
  }

  @NonNull
  public static FloorMathMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloorMathMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FloorMathMonthBinding>inflateInternal(inflater, R.layout.floor_math_month, null, false, component);
  }

  public static FloorMathMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloorMathMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FloorMathMonthBinding)bind(component, view, R.layout.floor_math_month);
  }
}
