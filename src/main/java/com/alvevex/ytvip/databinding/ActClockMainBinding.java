/*
 * Abstract binding for the act_clock_main layout. It holds final references to the screen's views,
 * such as the title bar, week lists, task list, progress bar and the reward and restart panels,
 * along with six @Bindable variables. Getters return the stored variables as they are, while every
 * setter is abstract and left to a subclass. The static inflate and bind overloads all resolve to
 * R.layout.act_clock_main; the ones without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean;
import com.alvevex.ytvip.bean.exercise.words.ClockMainTaskResult;
import com.alvevex.ytvip.ui.english.activity.ycyl.ClockMainClickProxy;
import com.alvevex.ytvip.widget.ListViewForScrollView;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActClockMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAnimation;

  @NonNull
  public final FrameLayout flProgressLayout;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLargeLogo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRewardRedDot;

  @NonNull
  public final ImageView ivSmallLogo;

  @NonNull
  public final LinearLayout llDeadlineWard;

  @NonNull
  public final LinearLayout llMyReward;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRestartLarge;

  @NonNull
  public final LinearLayout llTodayLayout;

  @NonNull
  public final LinearLayout llTodayReward;

  @NonNull
  public final LinearLayout llTodayRewardTip;

  @NonNull
  public final LinearLayout llTodayTask;

  @NonNull
  public final RoundLinearLayout llTodayTaskData;

  @NonNull
  public final LinearLayout llTodayTaskEmpty;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvWeekDetailList;

  @NonNull
  public final RecyclerView rvWeekList;

  /**
   * The weekly task list is a ListViewForScrollView, unlike the two week lists above, which are
   * RecyclerViews.
   */
  @NonNull
  public final ListViewForScrollView rvWeekTaskList;

  @NonNull
  public final NormalTitleBar toolbar;

  @NonNull
  public final RoundTextView tvAddRemind;

  @NonNull
  public final TextView tvClockMainTip;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHasDoTask;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RoundTextView tvReStart;

  @NonNull
  public final RoundTextView tvReStartDeadline;

  @NonNull
  public final RoundTextView tvReStartWard;

  @NonNull
  public final FrameLayout tvReward;

  @NonNull
  public final FrameLayout tvRewardTip;

  @NonNull
  public final RoundTextView tvWeichat;

  @Bindable
  protected ClockMainClickProxy mClick;

  @Bindable
  protected ClockMainResultBean mClockMainResultBean;

  @Bindable
  protected ClockMainTaskResult mClockTaskBean;

  /**
   * The three flags are boxed Boolean, and their setters accept null, so a getter can return null
   * instead of false and callers must check for null before unboxing.
   */
  @Bindable
  protected Boolean mHasCumulativeRewards;

  @Bindable
  protected Boolean mHasDeadLineDate;

  @Bindable
  protected Boolean mShowSmallLogo;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ActClockMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAnimation, FrameLayout flProgressLayout, ImageView ivAnimation,
      ImageView ivBg, ImageView ivInfo, ImageView ivLargeLogo, ImageView ivMore,
      ImageView ivRewardRedDot, ImageView ivSmallLogo, LinearLayout llDeadlineWard,
      LinearLayout llMyReward, LinearLayout llParent, LinearLayout llRestartLarge,
      LinearLayout llTodayLayout, LinearLayout llTodayReward, LinearLayout llTodayRewardTip,
      LinearLayout llTodayTask, RoundLinearLayout llTodayTaskData, LinearLayout llTodayTaskEmpty,
      ProgressBar progressbar, RecyclerView rvWeekDetailList, RecyclerView rvWeekList,
      ListViewForScrollView rvWeekTaskList, NormalTitleBar toolbar, RoundTextView tvAddRemind,
      TextView tvClockMainTip, TextView tvCurrentDay, TextView tvDate, TextView tvHasDoTask,
      TextView tvMore, RoundTextView tvReStart, RoundTextView tvReStartDeadline,
      RoundTextView tvReStartWard, FrameLayout tvReward, FrameLayout tvRewardTip,
      RoundTextView tvWeichat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnimation = clAnimation;
    this.flProgressLayout = flProgressLayout;
    this.ivAnimation = ivAnimation;
    this.ivBg = ivBg;
    this.ivInfo = ivInfo;
    this.ivLargeLogo = ivLargeLogo;
    this.ivMore = ivMore;
    this.ivRewardRedDot = ivRewardRedDot;
    this.ivSmallLogo = ivSmallLogo;
    this.llDeadlineWard = llDeadlineWard;
    this.llMyReward = llMyReward;
    this.llParent = llParent;
    this.llRestartLarge = llRestartLarge;
    this.llTodayLayout = llTodayLayout;
    this.llTodayReward = llTodayReward;
    this.llTodayRewardTip = llTodayRewardTip;
    this.llTodayTask = llTodayTask;
    this.llTodayTaskData = llTodayTaskData;
    this.llTodayTaskEmpty = llTodayTaskEmpty;
    this.progressbar = progressbar;
    this.rvWeekDetailList = rvWeekDetailList;
    this.rvWeekList = rvWeekList;
    this.rvWeekTaskList = rvWeekTaskList;
    this.toolbar = toolbar;
    this.tvAddRemind = tvAddRemind;
    this.tvClockMainTip = tvClockMainTip;
    this.tvCurrentDay = tvCurrentDay;
    this.tvDate = tvDate;
    this.tvHasDoTask = tvHasDoTask;
    this.tvMore = tvMore;
    this.tvReStart = tvReStart;
    this.tvReStartDeadline = tvReStartDeadline;
    this.tvReStartWard = tvReStartWard;
    this.tvReward = tvReward;
    this.tvRewardTip = tvRewardTip;
    this.tvWeichat = tvWeichat;
  }

  @Nullable
  public ClockMainClickProxy getClick() {
    return mClick;
  }

  /**
   * Left abstract, so storing the handler and refreshing the views happen in the subclass;
   * getClick only reads mClick.
   */
  public abstract void setClick(@Nullable ClockMainClickProxy click);

  @Nullable
  public ClockMainResultBean getClockMainResultBean() {
    return mClockMainResultBean;
  }

  /**
   * The overall result and the task result are kept in separate variables of different bean types,
   * and each setter accepts null.
   */
  public abstract void setClockMainResultBean(@Nullable ClockMainResultBean clockMainResultBean);

  @Nullable
  public ClockMainTaskResult getClockTaskBean() {
    return mClockTaskBean;
  }

  public abstract void setClockTaskBean(@Nullable ClockMainTaskResult clockTaskBean);

  @Nullable
  public Boolean getHasCumulativeRewards() {
    return mHasCumulativeRewards;
  }

  public abstract void setHasCumulativeRewards(@Nullable Boolean hasCumulativeRewards);

  @Nullable
  public Boolean getHasDeadLineDate() {
    return mHasDeadLineDate;
  }

  /**
   * The deadline flag has its own setter apart from the cumulative-rewards flag, so the two can be
   * changed independently.
   */
  public abstract void setHasDeadLineDate(@Nullable Boolean hasDeadLineDate);

  @Nullable
  public Boolean getShowSmallLogo() {
    return mShowSmallLogo;
  }

  public abstract void setShowSmallLogo(@Nullable Boolean showSmallLogo);

  @NonNull
  public static ActClockMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActClockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout params from a container and is returned detached.
    return ViewDataBinding.<ActClockMainBinding>inflateInternal(inflater, R.layout.act_clock_main, null, false, component);
  }

  @NonNull
  public static ActClockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActClockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given but attachToRoot is false, the root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<ActClockMainBinding>inflateInternal(inflater, R.layout.act_clock_main, root, attachToRoot, component);
  }

  public static ActClockMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActClockMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed on act_clock_main, so the view must come from that layout for
    // the cast to succeed.
    return (ActClockMainBinding)bind(component, view, R.layout.act_clock_main);
  }
}
