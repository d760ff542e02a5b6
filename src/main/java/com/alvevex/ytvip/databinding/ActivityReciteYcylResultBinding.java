/*
 * Holds typed references to the views of layout activity_recite_ycyl_result and offers static
 * factories that either inflate that layout or bind an existing view tree to it. Each factory ends
 * in a ViewDataBinding helper keyed on this layout id and casts the result back to this type, so
 * the concrete instance is whatever implementation is registered for the layout. The shorter
 * overloads pass DataBindingUtil's default component, and the deprecated ones take a component
 * explicitly. A subclass supplies every view through the protected constructor, and the fields
 * never change after that.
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
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityReciteYcylResultBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null; it is assigned once in the constructor and
   * keeps pointing at the same view for the life of this binding.
   */
  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivAdsMiddle;

  @NonNull
  public final ImageView ivAdsThree;

  @NonNull
  public final ImageView ivAdsTwo;

  @NonNull
  public final ImageView ivPerfect;

  @NonNull
  public final ImageView ivTopHeaderBg;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar ntTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHasLearn;

  @NonNull
  public final TextView tvHasLearnText;

  @NonNull
  public final TextView tvHasNotLearn;

  @NonNull
  public final TextView tvHasNotLearnText;

  @NonNull
  public final TextView tvHasTotalCount;

  @NonNull
  public final TextView tvHasTotalCountLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final RoundTextView tvReset;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final RoundTextView tvTest;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order defines the order in which a subclass must pass views. A subclass that
   * swaps two views of the same type would compile but point the fields at the wrong views.
   */
  protected ActivityReciteYcylResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAds, ImageView ivAdsMiddle, ImageView ivAdsThree,
      ImageView ivAdsTwo, ImageView ivPerfect, ImageView ivTopHeaderBg,
      ConstraintLayout llBottom, ConstraintLayout main, NormalTitleBar ntTitle, RecyclerView rvList,
      TextView tvHasLearn, TextView tvHasLearnText, TextView tvHasNotLearn,
      TextView tvHasNotLearnText, TextView tvHasTotalCount, TextView tvHasTotalCountLabel,
      TextView tvLabel, TextView tvPerfect, RoundTextView tvReset, TextView tvSubTitle,
      RoundTextView tvTest, TextView tvTitle) {
    // The superclass must be initialised first; it records the component, the root and the
    // observable field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAds = ivAds;
    this.ivAdsMiddle = ivAdsMiddle;
    this.ivAdsThree = ivAdsThree;
    this.ivAdsTwo = ivAdsTwo;
    this.ivPerfect = ivPerfect;
    this.ivTopHeaderBg = ivTopHeaderBg;
    this.llBottom = llBottom;
    this.main = main;
    this.ntTitle = ntTitle;
    this.rvList = rvList;
    this.tvHasLearn = tvHasLearn;
    this.tvHasLearnText = tvHasLearnText;
    this.tvHasNotLearn = tvHasNotLearn;
    this.tvHasNotLearnText = tvHasNotLearnText;
    this.tvHasTotalCount = tvHasTotalCount;
    this.tvHasTotalCountLabel = tvHasTotalCountLabel;
    this.tvLabel = tvLabel;
    this.tvPerfect = tvPerfect;
    this.tvReset = tvReset;
    this.tvSubTitle = tvSubTitle;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view tree that was already inflated from this layout, using the default component.
   */
  public static ActivityReciteYcylResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReciteYcylResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with it false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReciteYcylResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the binding built for the view matches this layout, then narrows
    // the returned ViewDataBinding.
    return (ActivityReciteYcylResultBinding)bind(component, view, R.layout.activity_recite_ycyl_result);
  }

  @Deprecated
  @NonNull
  public static ActivityReciteYcylResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the non-deprecated three-argument overload except that the component is chosen by
    // the caller.
    return (ActivityReciteYcylResultBinding)inflateInternal(inflater, R.layout.activity_recite_ycyl_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReciteYcylResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the result is detached and gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReciteYcylResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return (ActivityReciteYcylResultBinding)inflateInternal(inflater, R.layout.activity_recite_ycyl_result, null, false, component);
  }
}
