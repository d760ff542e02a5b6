package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.EllipsizeAwareTextView;
import com.alvevex.ytvip.widget.AdvancedProgressBar;

public abstract class WidgetGtcScoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AdvancedProgressBar advancedProgressBar;

  @NonNull
  public final TextView tvEstimateScore;

  @NonNull
  public final EllipsizeAwareTextView tvTitle;

  @NonNull
  public final TextView tvTotalScore;

  protected WidgetGtcScoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvancedProgressBar advancedProgressBar, TextView tvEstimateScore,
      EllipsizeAwareTextView tvTitle, TextView tvTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedProgressBar = advancedProgressBar;
    this.tvEstimateScore = tvEstimateScore;
    this.tvTitle = tvTitle;
    this.tvTotalScore = tvTotalScore;
  }

  @NonNull
  public static WidgetGtcScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetGtcScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetGtcScoreLayoutBinding>inflateInternal(inflater, R.layout.widget_gtc_score_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetGtcScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetGtcScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetGtcScoreLayoutBinding>inflateInternal(inflater, R.layout.widget_gtc_score_layout, null, false, component);
  }

  public static WidgetGtcScoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetGtcScoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetGtcScoreLayoutBinding)bind(component, view, R.layout.widget_gtc_score_layout);
  }
}
