/*
 * Typed holder for the views of the fragment_improve_score layout, exposing sixteen of them as
 * public final fields, with static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated counterpart. That counterpart hands the layout
 * id to ViewDataBinding's inflateInternal or bind and casts the result back to this type. The
 * subclass below fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.alvevex.ytvip.R;

public abstract class FragmentImproveScoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTeacherPlan;

  @NonNull
  public final ImageView ivRiskAssessmentTitle;

  @NonNull
  public final ImageView ivTargetAddWechat;

  @NonNull
  public final ImageView ivTeacherHeader;

  @NonNull
  public final RecyclerView rcvImproveScore;

  @NonNull
  public final RecyclerView rcvRisk;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvEstimateScore;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvSchoolCity;

  @NonNull
  public final TextView tvSchoolLevel;

  @NonNull
  public final TextView tvTargetConclusion;

  @NonNull
  public final TextView tvTargetScore;

  @NonNull
  public final RoundTextView tvTitleTip;

  /**
   * Stores each view once. The fields are final, so a binding never switches to a different view
   * tree. _localFieldCount goes straight to ViewDataBinding and tells it how many observable
   * fields to track.
   */
  protected FragmentImproveScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clContent, ConstraintLayout clTeacherPlan,
      ImageView ivRiskAssessmentTitle, ImageView ivTargetAddWechat, ImageView ivTeacherHeader,
      RecyclerView rcvImproveScore, RecyclerView rcvRisk, TextView tvContentTitle,
      TextView tvEstimateScore, TextView tvInfoTitle, TextView tvSchoolCity, TextView tvSchoolLevel,
      TextView tvTargetConclusion, TextView tvTargetScore, RoundTextView tvTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clContent = clContent;
    this.clTeacherPlan = clTeacherPlan;
    this.ivRiskAssessmentTitle = ivRiskAssessmentTitle;
    this.ivTargetAddWechat = ivTargetAddWechat;
    this.ivTeacherHeader = ivTeacherHeader;
    this.rcvImproveScore = rcvImproveScore;
    this.rcvRisk = rcvRisk;
    this.tvContentTitle = tvContentTitle;
    this.tvEstimateScore = tvEstimateScore;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSchoolCity = tvSchoolCity;
    this.tvSchoolLevel = tvSchoolLevel;
    this.tvTargetConclusion = tvTargetConclusion;
    this.tvTargetScore = tvTargetScore;
    this.tvTitleTip = tvTitleTip;
  }

  /**
   * Attaches to a view that is already the root of fragment_improve_score, using the default
   * component.
   */
  public static FragmentImproveScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root. With attachToRoot false, the parent only supplies layout
   * params and the returned root is not added to it.
   */
  @NonNull
  public static FragmentImproveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImproveScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build. The cast relies on that
    // class being a FragmentImproveScoreBinding.
    return (FragmentImproveScoreBinding)bind(component, view, R.layout.fragment_improve_score);
  }

  @Deprecated
  @NonNull
  public static FragmentImproveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentImproveScoreBinding)inflateInternal(inflater, R.layout.fragment_improve_score, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentImproveScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImproveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentImproveScoreBinding)inflateInternal(inflater, R.layout.fragment_improve_score, null, false, component);
  }
}
