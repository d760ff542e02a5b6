/*
 * Abstract binding for the item_exercise_stage layout, exposing sixteen views as public fields
 * plus one bindable QuizItem. The views are a poster image, a status image, a countdown view, text
 * views for title, subtitle, label, member count and times, and seven action views, two of them
 * RoundTextView. The subclass finds each view in the inflated tree and passes them to the
 * protected constructor in a fixed order. setItem, implemented there, stores the item and
 * schedules the text and visibility updates. The inflate and bind overloads create or wrap the
 * view tree, using DataBindingUtil's default component unless one is given.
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

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.QuizItem;
import com.alvevex.ytvip.widget.countdown.CountdownView;

public abstract class ItemExerciseStageBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvActionMakeUp;

  @NonNull
  public final TextView tvActionMark;

  @NonNull
  public final TextView tvActionPay;

  @NonNull
  public final TextView tvActionRemind;

  @NonNull
  public final RoundTextView tvActionReview;

  @NonNull
  public final TextView tvActionStart;

  @NonNull
  public final RoundTextView tvActionWait;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setItem is called; read back through getItem.
   */
  @Bindable
  protected QuizItem mItem;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so the subclass must
   * pass its mapped views in exactly this sequence. Swapping two views of the same type would
   * still compile but would bind the wrong widget.
   */
  protected ItemExerciseStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdownView, ImageView ivPoster, ImageView ivStatus, TextView tvActionMakeUp,
      TextView tvActionMark, TextView tvActionPay, TextView tvActionRemind,
      RoundTextView tvActionReview, TextView tvActionStart, RoundTextView tvActionWait,
      TextView tvExamTime, TextView tvLabel, TextView tvLiveTime, TextView tvMemberCount,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.ivPoster = ivPoster;
    this.ivStatus = ivStatus;
    this.tvActionMakeUp = tvActionMakeUp;
    this.tvActionMark = tvActionMark;
    this.tvActionPay = tvActionPay;
    this.tvActionRemind = tvActionRemind;
    this.tvActionReview = tvActionReview;
    this.tvActionStart = tvActionStart;
    this.tvActionWait = tvActionWait;
    this.tvExamTime = tvExamTime;
    this.tvLabel = tvLabel;
    this.tvLiveTime = tvLiveTime;
    this.tvMemberCount = tvMemberCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public QuizItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable QuizItem item);

  @NonNull
  public static ItemExerciseStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExerciseStageBinding>inflateInternal(inflater, R.layout.item_exercise_stage, null, false, component);
  }

  @NonNull
  public static ItemExerciseStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemExerciseStageBinding>inflateInternal(inflater, R.layout.item_exercise_stage, root, attachToRoot, component);
  }

  public static ItemExerciseStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExerciseStageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which generated binding the lookup returns.
    return (ItemExerciseStageBinding)bind(component, view, R.layout.item_exercise_stage);
  }
}
