/*
 * Gives typed access to the views of entrance_pop_layout: a ConstraintLayout, an ImageView, a
 * LinearLayout, a plain View, a NormalTitleBar and seven TextViews. The class declares no
 * variables or setters, so it holds only view references, each set once through the constructor.
 * Callers obtain an instance through inflate or bind. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated variants, which perform the inflation
 * or binding.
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

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class EntrancePopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGuid;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusPadding;

  @NonNull
  public final NormalTitleBar toolbar;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match what the concrete subclass passes from its slot array; with seven
   * TextView parameters in a row, swapping two of them would still compile and wire the wrong
   * text.
   */
  protected EntrancePopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuid, ImageView ivTop, LinearLayout llTop, View statusPadding,
      NormalTitleBar toolbar, TextView tvCountDown, TextView tvDesc, TextView tvPlan,
      TextView tvReport, TextView tvStart, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuid = clGuid;
    this.ivTop = ivTop;
    this.llTop = llTop;
    this.statusPadding = statusPadding;
    this.toolbar = toolbar;
    this.tvCountDown = tvCountDown;
    this.tvDesc = tvDesc;
    this.tvPlan = tvPlan;
    this.tvReport = tvReport;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns a binding for a view that is already inflated, which must come from
   * entrance_pop_layout for the cast below to hold.
   */
  public static EntrancePopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EntrancePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntrancePopLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which layout to expect; a view from another layout breaks
    // the cast.
    return (EntrancePopLayoutBinding)bind(bindingComponent, view, R.layout.entrance_pop_layout);
  }

  @Deprecated
  @NonNull
  public static EntrancePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the view is not added to it.
    return (EntrancePopLayoutBinding)inflateInternal(inflater, R.layout.entrance_pop_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EntrancePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EntrancePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the view is returned detached and gets no parent layout
    // parameters.
    return (EntrancePopLayoutBinding)inflateInternal(inflater, R.layout.entrance_pop_layout, null, false, bindingComponent);
  }
}
