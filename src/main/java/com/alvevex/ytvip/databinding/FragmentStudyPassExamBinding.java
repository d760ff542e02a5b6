/*
 * Declares typed references to the views and two included bindings of fragment_study_pass_exam,
 * plus a bindable StudyTaskViewModel slot. It also provides static factories that create the
 * concrete binding via the Android Data Binding library. Every bind or inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result, with the short
 * forms passing DataBindingUtil's default component. The subclass sets the final fields once in
 * the protected constructor and implements setViewmodel, while getViewmodel reads the stored field
 * back.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.vm.StudyTaskViewModel;

public abstract class FragmentStudyPassExamBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collToolbar;

  @NonNull
  public final FrameLayout fmMask;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TabLayout tabModules;

  @NonNull
  public final TextView tvMajorSchool;

  @NonNull
  public final TextView tvMaskUnlock;

  /**
   * This is the binding of an included layout, not a View. The implementation forwards
   * invalidation, pending checks and the lifecycle owner to it and to viewStudyCards.
   */
  @NonNull
  public final WidgetGtcScoreLayoutCollapsedBinding viewScoreCollapsed;

  @NonNull
  public final WidgetStudyPassExamCardsBinding viewStudyCards;

  @NonNull
  public final ViewPager2 viewpagerModules;

  /**
   * Bindable view model, written by the subclass's setViewmodel and returned by getViewmodel. It
   * stays null until set.
   */
  @Bindable
  protected StudyTaskViewModel mViewmodel;

  protected FragmentStudyPassExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collToolbar, FrameLayout fmMask,
      RecyclerView rvScore, TabLayout tabModules, TextView tvMajorSchool, TextView tvMaskUnlock,
      WidgetGtcScoreLayoutCollapsedBinding viewScoreCollapsed,
      WidgetStudyPassExamCardsBinding viewStudyCards, ViewPager2 viewpagerModules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collToolbar = collToolbar;
    this.fmMask = fmMask;
    this.rvScore = rvScore;
    this.tabModules = tabModules;
    this.tvMajorSchool = tvMajorSchool;
    this.tvMaskUnlock = tvMaskUnlock;
    this.viewScoreCollapsed = viewScoreCollapsed;
    this.viewStudyCards = viewStudyCards;
    this.viewpagerModules = viewpagerModules;
  }

  /**
   * Wraps an already inflated view tree using the default component.
   */
  public static FragmentStudyPassExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view stays detached.
   */
  @NonNull
  public static FragmentStudyPassExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by the concrete binding, where setVariable routes the matching variable id here.
   */
  public abstract void setViewmodel(@Nullable StudyTaskViewModel viewmodel);

  @Nullable
  public StudyTaskViewModel getViewmodel() {
    return mViewmodel;
  }

  @Deprecated
  public static FragmentStudyPassExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyPassExamBinding)bind(component, view, R.layout.fragment_study_pass_exam);
  }

  @Deprecated
  @NonNull
  public static FragmentStudyPassExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStudyPassExamBinding)inflateInternal(inflater, R.layout.fragment_study_pass_exam, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, through the null/false overload at the end.
   */
  @NonNull
  public static FragmentStudyPassExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyPassExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStudyPassExamBinding)inflateInternal(inflater, R.layout.fragment_study_pass_exam, null, false, component);
  }
}
