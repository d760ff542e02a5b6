/*
 * Holds typed references to the ten views of layout activity_score_result and offers static
 * factories that inflate that layout or bind an existing view tree to it. Every factory funnels
 * into a ViewDataBinding helper keyed on this layout id and casts the result to this type.
 * Overloads without a component pass DataBindingUtil's default component, and the deprecated ones
 * take a component explicitly. Subclasses pass all views through the protected constructor, and
 * the fields are final from then on.
 */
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

import com.flyco.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;

public abstract class ActivityScoreResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final ShapeableImageView ivResultHeader;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcvTargetCity;

  @NonNull
  public final RoundTextView tvImproveScorePlan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanAgain;

  @NonNull
  public final TextView tvResultTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTitle;

  /**
   * A subclass must pass views in exactly this parameter order; two views of the same type passed
   * in swapped order would still compile.
   */
  protected ActivityScoreResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clScore, ShapeableImageView ivResultHeader, ConstraintLayout main,
      RecyclerView rcvTargetCity, RoundTextView tvImproveScorePlan, TextView tvName,
      TextView tvPlanAgain, TextView tvResultTip, TextView tvScore, TextView tvScoreTitle) {
    // Initialises the superclass with the component, root and observable field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clScore = clScore;
    this.ivResultHeader = ivResultHeader;
    this.main = main;
    this.rcvTargetCity = rcvTargetCity;
    this.tvImproveScorePlan = tvImproveScorePlan;
    this.tvName = tvName;
    this.tvPlanAgain = tvPlanAgain;
    this.tvResultTip = tvResultTip;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
  }

  /**
   * Binds an already inflated view tree of this layout using the default component.
   */
  public static ActivityScoreResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the lookup, and the cast narrows the returned ViewDataBinding to this
    // type.
    return (ActivityScoreResultBinding)bind(component, view, R.layout.activity_score_result);
  }

  @Deprecated
  @NonNull
  public static ActivityScoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityScoreResultBinding)inflateInternal(inflater, R.layout.activity_score_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return (ActivityScoreResultBinding)inflateInternal(inflater, R.layout.activity_score_result, null, false, component);
  }
}
