/*
 * Holds references to the thirteen views of the activity_gift_branch layout and exposes static
 * factories for them. Some views are the app's own widget types: CategoryGridSelectorView,
 * NewGiftProgressBar, MaxHeightRecyclerView and NormalTitleBar. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_gift_branch, and the bind overloads cast
 * the result of binding an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Fields are final, so each is set once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.widget.CategoryGridSelectorView;
import com.alvevex.ytvip.widget.MaxHeightRecyclerView;
import com.alvevex.ytvip.widget.NewGiftProgressBar;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityGiftBranchBinding extends ViewDataBinding {
  @NonNull
  public final CategoryGridSelectorView categorySelector;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivTopCircle;

  @NonNull
  public final ImageView ivTopTip;

  @NonNull
  public final NewGiftProgressBar llProgress;

  @NonNull
  public final LinearLayout llStepContent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final MaxHeightRecyclerView rcvOptions;

  @NonNull
  public final RecyclerView rcvTips;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Views arrive in alphabetical order of field name. The two ConstraintLayouts, two ImageViews
   * and three TextViews share types, so a subclass must keep that order or the wrong view lands in
   * a field without any compile error. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityGiftBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryGridSelectorView categorySelector, ConstraintLayout clContent, ImageView ivTopCircle,
      ImageView ivTopTip, NewGiftProgressBar llProgress, LinearLayout llStepContent,
      ConstraintLayout main, NormalTitleBar nlTitle, MaxHeightRecyclerView rcvOptions,
      RecyclerView rcvTips, TextView tvConfirm, TextView tvEmpty, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySelector = categorySelector;
    this.clContent = clContent;
    this.ivTopCircle = ivTopCircle;
    this.ivTopTip = ivTopTip;
    this.llProgress = llProgress;
    this.llStepContent = llStepContent;
    this.main = main;
    this.nlTitle = nlTitle;
    this.rcvOptions = rcvOptions;
    this.rcvTips = rcvTips;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ActivityGiftBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiftBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftBranchBinding>inflateInternal(inflater, R.layout.activity_gift_branch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGiftBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftBranchBinding>inflateInternal(inflater, R.layout.activity_gift_branch, null, false, component);
  }

  public static ActivityGiftBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_gift_branch layout. component may be
    // null here.
    return (ActivityGiftBranchBinding)bind(component, view, R.layout.activity_gift_branch);
  }
}
