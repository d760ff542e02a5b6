/*
 * Typed view holder for activity_improve_score with five views: a root ConstraintLayout, a
 * NormalTitleBar from com.alvevex.ytvip.widget, a TabLayout, a ViewPager2 and a RecyclerView. The
 * constructor sets each field once from what the subclass maps, and the class keeps no data of its
 * own. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_improve_score.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityImproveScoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  /**
   * The Impl casts slot 1 to NormalTitleBar, so the layout must use this class for that view.
   */
  @NonNull
  public final NormalTitleBar nlTitle;

  @NonNull
  public final RecyclerView rcvNotPlan;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nothing here links tabLayout to viewPager2; pairing tabs with pages is left to the caller.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Arguments follow field-name order; the Impl fills them from slots 0, 1, 4, 2 and 3.
   */
  protected ActivityImproveScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, NormalTitleBar nlTitle, RecyclerView rcvNotPlan, TabLayout tabLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.nlTitle = nlTitle;
    this.rcvNotPlan = rcvNotPlan;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityImproveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImproveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImproveScoreBinding>inflateInternal(inflater, R.layout.activity_improve_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImproveScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImproveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the views detached until the caller adds getRoot() to a parent.
    return ViewDataBinding.<ActivityImproveScoreBinding>inflateInternal(inflater, R.layout.activity_improve_score, null, false, component);
  }

  public static ActivityImproveScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImproveScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_improve_score.
    return (ActivityImproveScoreBinding) ViewDataBinding.bind(component, view, R.layout.activity_improve_score);
  }
}
