package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.flyco.roundview.RoundTextView;

public abstract class WidgetStudyPassExamCardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llActionsWrapper1;

  @NonNull
  public final LinearLayout llActionsWrapper2;

  @NonNull
  public final TextView tvDailySignIn;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInRank;

  @NonNull
  public final TextView tvSignInTotal;

  @NonNull
  public final TextView tvSignInTotalContinuous;

  @NonNull
  public final TextView tvStudyEvaluate;

  @NonNull
  public final TextView tvStudyTarget;

  @NonNull
  public final TextView tvStudyTargetEvaluate;

  @NonNull
  public final TextView tvStudyTimeline;

  @NonNull
  public final RoundTextView viewDot;

  protected WidgetStudyPassExamCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llActionsWrapper1, LinearLayout llActionsWrapper2,
      TextView tvDailySignIn, TextView tvSignIn, TextView tvSignInRank, TextView tvSignInTotal,
      TextView tvSignInTotalContinuous, TextView tvStudyEvaluate, TextView tvStudyTarget,
      TextView tvStudyTargetEvaluate, TextView tvStudyTimeline, RoundTextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llActionsWrapper1 = llActionsWrapper1;
    this.llActionsWrapper2 = llActionsWrapper2;
    this.tvDailySignIn = tvDailySignIn;
    this.tvSignIn = tvSignIn;
    this.tvSignInRank = tvSignInRank;
    this.tvSignInTotal = tvSignInTotal;
    this.tvSignInTotalContinuous = tvSignInTotalContinuous;
    this.tvStudyEvaluate = tvStudyEvaluate;
    this.tvStudyTarget = tvStudyTarget;
    this.tvStudyTargetEvaluate = tvStudyTargetEvaluate;
    this.tvStudyTimeline = tvStudyTimeline;
    this.viewDot = viewDot;
  }

  @NonNull
  public static WidgetStudyPassExamCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetStudyPassExamCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetStudyPassExamCardsBinding>inflateInternal(inflater, R.layout.widget_study_pass_exam_cards, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetStudyPassExamCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetStudyPassExamCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetStudyPassExamCardsBinding>inflateInternal(inflater, R.layout.widget_study_pass_exam_cards, null, false, component);
  }

  public static WidgetStudyPassExamCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetStudyPassExamCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetStudyPassExamCardsBinding)bind(component, view, R.layout.widget_study_pass_exam_cards);
  }
}
