/*
 * Binds the activity_banding_comprehensive_result layout. It holds direct view references and
 * three nested bindings for the test-result, target-school and study-status includes. It also
 * holds two bindable variables, a view model and a click handler, which have abstract setters and
 * plain getters. The static inflate and bind factories all resolve to
 * R.layout.activity_banding_comprehensive_result, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick;
import com.alvevex.ytvip.ui.exercise.vm.BandingComprehensiveResultViewModel;
import com.alvevex.ytvip.ui.exercise.widget.BandingComprehensiveScoreWidget;

public abstract class ActivityBandingComprehensiveResultBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RoundTextView rtvClose;

  /**
   * Nested binding of an included layout. The subclass feeds it study info taken from the view
   * model's result.
   */
  @NonNull
  public final ViewBandingStudyStatusBinding studyStatus;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final ViewBandingTargetSchoolBinding targetSchool;

  @NonNull
  public final ViewBandingTestResultBinding testResult;

  /**
   * Written only by the subclass setter, and may be null. The subclass then reads the result
   * LiveData from it during binding.
   */
  @Bindable
  protected BandingComprehensiveResultViewModel mViewmodel;

  /**
   * Click handler, which the subclass passes to the nested bindings and widgetHead and calls from
   * its button callbacks.
   */
  @Bindable
  protected BandingComprehensiveResultClick mClick;

  /**
   * Header widget that only receives the click handler.
   */
  @NonNull
  public final BandingComprehensiveScoreWidget widgetHead;

  /**
   * Fields are final and assigned once. The subclass passes 4 observed fields: three nested
   * bindings and one LiveData.
   */
  protected ActivityBandingComprehensiveResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, RoundTextView rtvClose,
      ViewBandingStudyStatusBinding studyStatus, NestedScrollView svRoot,
      ViewBandingTargetSchoolBinding targetSchool, ViewBandingTestResultBinding testResult,
      BandingComprehensiveScoreWidget widgetHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rtvClose = rtvClose;
    this.studyStatus = studyStatus;
    this.svRoot = svRoot;
    this.targetSchool = targetSchool;
    this.testResult = testResult;
    this.widgetHead = widgetHead;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setViewmodel(@Nullable BandingComprehensiveResultViewModel viewmodel);

  @Nullable
  public BandingComprehensiveResultViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Same contract as setViewmodel, with its own dirty bit in the subclass.
   */
  public abstract void setClick(@Nullable BandingComprehensiveResultClick click);

  @Nullable
  public BandingComprehensiveResultClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBandingComprehensiveResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBandingComprehensiveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBandingComprehensiveResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; otherwise root only shapes
    // the layout parameters.
    return ViewDataBinding.<ActivityBandingComprehensiveResultBinding>inflateInternal(inflater, R.layout.activity_banding_comprehensive_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBandingComprehensiveResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the root element gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivityBandingComprehensiveResultBinding>inflateInternal(inflater, R.layout.activity_banding_comprehensive_result, null, false, component);
  }

  public static ActivityBandingComprehensiveResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBandingComprehensiveResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view must be the root of this layout.
    return (ActivityBandingComprehensiveResultBinding)bind(component, view, R.layout.activity_banding_comprehensive_result);
  }
}
