package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse;
import com.alvevex.ytvip.ui.exercise.activity.BandingComprehensiveResultClick;

/**
 * Declares the typed view fields and two bindable variables, a click handler and a TargetSchool
 * record, for the view_banding_target_school layout, plus factory methods that inflate or bind it.
 * A concrete subclass implements setClick and setTargetSchool. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the ones that take one.
 */
public abstract class ViewBandingTargetSchoolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTargetSchool;

  @NonNull
  public final ImageView ivSchoolAdd;

  @NonNull
  public final RecyclerView rvSchool;

  @NonNull
  public final TextView tvQuizAnalysis;

  /**
   * Holds the current click handler; only the subclass's setClick writes it, and getClick returns
   * it unchanged.
   */
  @Bindable
  protected BandingComprehensiveResultClick mClick;

  /**
   * Holds the current target-school record; only the subclass's setTargetSchool writes it, and
   * getTargetSchool returns it unchanged.
   */
  @Bindable
  protected ComprehensiveResultResponse.ComprehensiveResultInfo.TargetSchool mTargetSchool;

  /**
   * The four views arrive already located by the subclass; this constructor only stores them in
   * the final fields.
   */
  protected ViewBandingTargetSchoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTargetSchool, ImageView ivSchoolAdd,
      RecyclerView rvSchool, TextView tvQuizAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTargetSchool = clTargetSchool;
    this.ivSchoolAdd = ivSchoolAdd;
    this.rvSchool = rvSchool;
    this.tvQuizAnalysis = tvQuizAnalysis;
  }

  public abstract void setClick(@Nullable BandingComprehensiveResultClick Click);

  @Nullable
  public BandingComprehensiveResultClick getClick() {
    return mClick;
  }

  public abstract void setTargetSchool(@Nullable ComprehensiveResultResponse.ComprehensiveResultInfo.TargetSchool TargetSchool);

  @Nullable
  public ComprehensiveResultResponse.ComprehensiveResultInfo.TargetSchool getTargetSchool() {
    return mTargetSchool;
  }

  @NonNull
  public static ViewBandingTargetSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBandingTargetSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBandingTargetSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller has to add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ViewBandingTargetSchoolBinding>inflateInternal(inflater, R.layout.view_banding_target_school, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewBandingTargetSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_banding_target_school into root, attaching it there only when attachToRoot is
    // true, and returns the typed binding.
    return ViewDataBinding.<ViewBandingTargetSchoolBinding>inflateInternal(inflater, R.layout.view_banding_target_school, root, attachToRoot, component);
  }

  public static ViewBandingTargetSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBandingTargetSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (ViewBandingTargetSchoolBinding)bind(component, view, R.layout.view_banding_target_school);
  }
}
