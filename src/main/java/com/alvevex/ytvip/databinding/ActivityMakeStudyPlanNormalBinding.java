/*
 * Abstract data-binding class for the layout activity_make_study_plan_normal. It exposes each view
 * with an id as a public final field, and holds four bindable variables: isAb, isFromBookList,
 * selectedPosition and engInfo. The setters for those variables are left to the concrete subclass.
 * Callers get an instance from inflate, which inflates the layout resource, or from bind, which
 * attaches to a view that is already inflated. When no component is given, both pass
 * DataBindingUtil's default component on to ViewDataBinding. The getters read the protected fields
 * directly, so they return whatever the last setter stored, null included.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.BookBean;
import com.alvevex.ytvip.ui.english.widget.wheel.LinkPickWheelPlan;
import com.alvevex.ytvip.widget.NormalTitleBar;

/**
 * The class is abstract and its constructor protected, so every instance is a subclass such as
 * ActivityMakeStudyPlanNormalBindingImpl, created through inflateInternal or bind.
 */
public abstract class ActivityMakeStudyPlanNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csCurrentPlanAb;

  @NonNull
  public final ConstraintLayout csCurrentStudy;

  @NonNull
  public final ConstraintLayout csCurrentStudyAb;

  @NonNull
  public final ConstraintLayout csCurrentStudyAbOld;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View emptyViewCurrent;

  @NonNull
  public final RoundFrameLayout flLayout;

  @NonNull
  public final RoundFrameLayout flLayoutAbOld;

  @NonNull
  public final RoundLinearLayout flTitle;

  @NonNull
  public final RoundFrameLayout fmContentBottomAb;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ShapeableImageView ivCoverAbOld;

  /**
   * This field is the nested binding of the included layout_current_book, not a plain view. The
   * subclass forwards engInfo, the lifecycle owner, invalidation and execution to it.
   */
  @NonNull
  public final LayoutCurrentBookBinding llAbCurrentView;

  @NonNull
  public final LinkPickWheelPlan llEnWheel;

  @NonNull
  public final LinkPickWheelPlan llEnWheelAb;

  @NonNull
  public final ConstraintLayout llTopLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar ntTitle;

  @NonNull
  public final RoundTextView tvChangePlan;

  @NonNull
  public final RoundTextView tvChangePlanAb;

  @NonNull
  public final TextView tvDayNewWordAb;

  @NonNull
  public final TextView tvDayNewWordDesAb;

  @NonNull
  public final ImageView tvDayTitleAb;

  @NonNull
  public final TextView tvDayTitleDesAb;

  @NonNull
  public final TextView tvFileDes;

  @NonNull
  public final TextView tvFileDesAbOld;

  @NonNull
  public final TextView tvHasGet;

  @NonNull
  public final TextView tvHasGetAbOld;

  @NonNull
  public final TextView tvPalnAb;

  @NonNull
  public final RoundTextView tvPlanAAb;

  @NonNull
  public final RoundTextView tvPlanBAb;

  @NonNull
  public final RoundTextView tvPlanCAb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAbOld;

  /**
   * The subclass setters are what write these four fields. Reading them through the getters does
   * not cause a rebind.
   */
  @Bindable
  protected Boolean mIsAb;

  @Bindable
  protected Boolean mIsFromBookList;

  /**
   * This field is a boxed value and may be null. The subclass unboxes null to 0, which matches
   * none of the positions it colors, so every plan button keeps its plain text color.
   */
  @Bindable
  protected Integer mSelectedPosition;

  @Bindable
  protected BookBean.BookListBean mEngInfo;

  /**
   * The subclass pulls each view out of the bindings array built by mapBindings and passes it in
   * here. _localFieldCount tells ViewDataBinding how many observed local fields to track; the
   * subclass passes 1, for the included binding.
   */
  protected ActivityMakeStudyPlanNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout csCurrentPlanAb, ConstraintLayout csCurrentStudy,
      ConstraintLayout csCurrentStudyAb, ConstraintLayout csCurrentStudyAbOld, View emptyView,
      View emptyViewCurrent, RoundFrameLayout flLayout, RoundFrameLayout flLayoutAbOld,
      RoundLinearLayout flTitle, RoundFrameLayout fmContentBottomAb, ShapeableImageView ivCover,
      ShapeableImageView ivCoverAbOld, LayoutCurrentBookBinding llAbCurrentView,
      LinkPickWheelPlan llEnWheel, LinkPickWheelPlan llEnWheelAb, ConstraintLayout llTopLayout,
      ConstraintLayout main, NormalTitleBar ntTitle, RoundTextView tvChangePlan,
      RoundTextView tvChangePlanAb, TextView tvDayNewWordAb, TextView tvDayNewWordDesAb,
      ImageView tvDayTitleAb, TextView tvDayTitleDesAb, TextView tvFileDes,
      TextView tvFileDesAbOld, TextView tvHasGet, TextView tvHasGetAbOld, TextView tvPalnAb,
      RoundTextView tvPlanAAb, RoundTextView tvPlanBAb, RoundTextView tvPlanCAb, TextView tvTitle,
      TextView tvTitleAbOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csCurrentPlanAb = csCurrentPlanAb;
    this.csCurrentStudy = csCurrentStudy;
    this.csCurrentStudyAb = csCurrentStudyAb;
    this.csCurrentStudyAbOld = csCurrentStudyAbOld;
    this.emptyView = emptyView;
    this.emptyViewCurrent = emptyViewCurrent;
    this.flLayout = flLayout;
    this.flLayoutAbOld = flLayoutAbOld;
    this.flTitle = flTitle;
    this.fmContentBottomAb = fmContentBottomAb;
    this.ivCover = ivCover;
    this.ivCoverAbOld = ivCoverAbOld;
    this.llAbCurrentView = llAbCurrentView;
    this.llEnWheel = llEnWheel;
    this.llEnWheelAb = llEnWheelAb;
    this.llTopLayout = llTopLayout;
    this.main = main;
    this.ntTitle = ntTitle;
    this.tvChangePlan = tvChangePlan;
    this.tvChangePlanAb = tvChangePlanAb;
    this.tvDayNewWordAb = tvDayNewWordAb;
    this.tvDayNewWordDesAb = tvDayNewWordDesAb;
    this.tvDayTitleAb = tvDayTitleAb;
    this.tvDayTitleDesAb = tvDayTitleDesAb;
    this.tvFileDes = tvFileDes;
    this.tvFileDesAbOld = tvFileDesAbOld;
    this.tvHasGet = tvHasGet;
    this.tvHasGetAbOld = tvHasGetAbOld;
    this.tvPalnAb = tvPalnAb;
    this.tvPlanAAb = tvPlanAAb;
    this.tvPlanBAb = tvPlanBAb;
    this.tvPlanCAb = tvPlanCAb;
    this.tvTitle = tvTitle;
    this.tvTitleAbOld = tvTitleAbOld;
  }

  /**
   * The implementation stores the value, sets its own dirty bit, notifies property listeners and
   * requests a rebind. Views therefore change on a later pass, not inside this call.
   */
  public abstract void setIsAb(@Nullable Boolean isAb);

  @Nullable
  public Boolean getIsAb() {
    return mIsAb;
  }

  public abstract void setIsFromBookList(@Nullable Boolean isFromBookList);

  @Nullable
  public Boolean getIsFromBookList() {
    return mIsFromBookList;
  }

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

  @Nullable
  public Integer getSelectedPosition() {
    return mSelectedPosition;
  }

  public abstract void setEngInfo(@Nullable BookBean.BookListBean engInfo);

  @Nullable
  public BookBean.BookListBean getEngInfo() {
    return mEngInfo;
  }

  /**
   * This overload delegates with DataBindingUtil's default component. When attachToRoot is true,
   * the inflated root is added to root.
   */
  @NonNull
  public static ActivityMakeStudyPlanNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload inflates with no parent and without attaching, so no parent's layout params
   * apply to the new root.
   */
  @NonNull
  public static ActivityMakeStudyPlanNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component and always inflates with a null root and
   * attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static ActivityMakeStudyPlanNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeStudyPlanNormalBinding>inflateInternal(inflater, R.layout.activity_make_study_plan_normal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMakeStudyPlanNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeStudyPlanNormalBinding>inflateInternal(inflater, R.layout.activity_make_study_plan_normal, root, attachToRoot, component);
  }

  /**
   * Use this method for a view that was already inflated from this layout. The cast below assumes
   * that ViewDataBinding.bind returned a binding for R.layout.activity_make_study_plan_normal.
   */
  public static ActivityMakeStudyPlanNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeStudyPlanNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMakeStudyPlanNormalBinding)bind(component, view, R.layout.activity_make_study_plan_normal);
  }
}
