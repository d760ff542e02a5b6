/*
 * Declares the abstract data-binding type for the act_daily_achievements layout. It keeps final
 * references to the layout's views and a bindable view-model slot, and offers static factories
 * that inflate or bind that layout. Each factory without a component argument passes
 * DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.act_daily_achievements. A subclass
 * supplies the resolved views through the protected constructor and implements setViewModel, so
 * callers reach the views and the view model only through this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.exercise.model.DailyAchievementsViewModel;
import com.alvevex.ytvip.ui.exercise.widget.ThirdColorProgressBarView;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActDailyAchievementsBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final NormalTitleBar toolBar;

  @NonNull
  public final ShapeableImageView icHead;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ThirdColorProgressBarView progressBarView;

  @NonNull
  public final RoundTextView rtvOnceAgain;

  @NonNull
  public final RoundTextView rtvShare;

  @NonNull
  public final RoundTextView rtvStrengthWord;

  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReport1;

  @NonNull
  public final TextView tvReport2;

  @NonNull
  public final TextView tvReport3;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTipsBottom;

  @Bindable
  protected DailyAchievementsViewModel mViewModel;

  /**
   * Takes views the subclass has already pulled from its mapped binding array and keeps them in
   * final fields. _localFieldCount tells the base class how many observable fields the subclass
   * will register.
   */
  protected ActDailyAchievementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView icHead, ImageView ivHead1, LineChart lineChart, LinearLayout llBottom,
      LinearLayout llTest, ThirdColorProgressBarView progressBarView,
      RoundTextView rtvOnceAgain, RoundTextView rtvShare, RoundTextView rtvStrengthWord,
      RecyclerView rvWords, NormalTitleBar toolBar, TextView tvLabel, TextView tvMore,
      TextView tvReport1, TextView tvReport2, TextView tvReport3, TextView tvTest,
      TextView tvTipsBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icHead = icHead;
    this.ivHead1 = ivHead1;
    this.lineChart = lineChart;
    this.llBottom = llBottom;
    this.llTest = llTest;
    this.progressBarView = progressBarView;
    this.rtvOnceAgain = rtvOnceAgain;
    this.rtvShare = rtvShare;
    this.rtvStrengthWord = rtvStrengthWord;
    this.rvWords = rvWords;
    this.toolBar = toolBar;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvReport1 = tvReport1;
    this.tvReport2 = tvReport2;
    this.tvReport3 = tvReport3;
    this.tvTest = tvTest;
    this.tvTipsBottom = tvTipsBottom;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views update on a later pass
   * rather than inside this call.
   */
  public abstract void setViewModel(@Nullable DailyAchievementsViewModel viewModel);

  @Nullable
  public DailyAchievementsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false the inflated view is returned
   * unattached, and root only supplies layout parameters.
   */
  @NonNull
  public static ActDailyAchievementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActDailyAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from act_daily_achievements instead of inflating a new
   * one.
   */
  public static ActDailyAchievementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument overloads end here; inflation itself happens in inflateInternal for this
   * layout id.
   */
  @Deprecated
  @NonNull
  public static ActDailyAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDailyAchievementsBinding>inflateInternal(inflater, R.layout.act_daily_achievements, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActDailyAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActDailyAchievementsBinding>inflateInternal(inflater, R.layout.act_daily_achievements, null, false, component);
  }

  /**
   * Casts the result of the base bind call, so the view must come from this layout.
   */
  @Deprecated
  public static ActDailyAchievementsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDailyAchievementsBinding)bind(component, view, R.layout.act_daily_achievements);
  }
}
