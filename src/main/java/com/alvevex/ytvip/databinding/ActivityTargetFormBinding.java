/*
 * Holds typed references to the views of the activity_target_form layout, with static factories
 * that either inflate that layout or bind an existing view tree to it. Every bind overload ends in
 * ViewDataBinding.bind and every inflate overload in inflateInternal. Both are keyed by
 * R.layout.activity_target_form and the result is cast to this type. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() before delegating. The view fields are
 * final and set once in the constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class ActivityTargetFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStepTip;

  @NonNull
  public final ImageView ivTargetXf;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressStep;

  @NonNull
  public final RecyclerView rcvTarget;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * Stores each view that the subclass has already located. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields, and ActivityTargetFormBindingImpl passes 0.
   */
  protected ActivityTargetFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivStepTip, ImageView ivTargetXf, ConstraintLayout main,
      ProgressBar progressStep, RecyclerView rcvTarget, TextView tvConfirm, TextView tvStepCount,
      TextView tvStepTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivStepTip = ivStepTip;
    this.ivTargetXf = ivTargetXf;
    this.main = main;
    this.progressStep = progressStep;
    this.rcvTarget = rcvTarget;
    this.tvConfirm = tvConfirm;
    this.tvStepCount = tvStepCount;
    this.tvStepTitle = tvStepTitle;
  }

  public static ActivityTargetFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTargetFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetFormBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here picks the binding class that is built, which is what lets the cast
    // to this type hold.
    return (ActivityTargetFormBinding)bind(bindingComponent, view, R.layout.activity_target_form);
  }

  @Deprecated
  @NonNull
  public static ActivityTargetFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTargetFormBinding)inflateInternal(inflater, R.layout.activity_target_form, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTargetFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and gets no
    // layout params from one. The caller must attach it, for example with
    // setContentView(binding.getRoot()).
    return (ActivityTargetFormBinding)inflateInternal(inflater, R.layout.activity_target_form, null, false, bindingComponent);
  }
}
