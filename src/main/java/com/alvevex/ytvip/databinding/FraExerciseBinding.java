/*
 * Holds the thirteen views of the fra_exercise layout as public final fields: the title bar, the
 * menu images, the major-content texts, the tab strip, the pager, the empty-state text and the red
 * badge. Every static inflate or bind entry point ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fra_exercise. The data binding library then picks the concrete subclass, which
 * fills these fields through the protected constructor. The shorter overloads use
 * DataBindingUtil's default component, and the overloads marked deprecated take the component
 * explicitly.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;

public abstract class FraExerciseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constTitleBar;

  @NonNull
  public final ImageView ivMenuFavor;

  @NonNull
  public final ImageView ivMoreOrChange;

  @NonNull
  public final ImageView ivSubjManage;

  @NonNull
  public final LinearLayout llMajorContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMajorContent;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final LinearLayout viewContentBg;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RoundTextView viewRed;

  /**
   * Receives the views already cast by the subclass. Because the fields are final, each reference
   * is fixed for the life of the binding, and callers can read them without null checks.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FraExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constTitleBar, ImageView ivMenuFavor, ImageView ivMoreOrChange,
      ImageView ivSubjManage, LinearLayout llMajorContent, TabLayout tabs, TextView tvDayCount,
      TextView tvEmpty, TextView tvMajorContent, TextView tvYear, LinearLayout viewContentBg,
      ViewPager2 viewPager, RoundTextView viewRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constTitleBar = constTitleBar;
    this.ivMenuFavor = ivMenuFavor;
    this.ivMoreOrChange = ivMoreOrChange;
    this.ivSubjManage = ivSubjManage;
    this.llMajorContent = llMajorContent;
    this.tabs = tabs;
    this.tvDayCount = tvDayCount;
    this.tvEmpty = tvEmpty;
    this.tvMajorContent = tvMajorContent;
    this.tvYear = tvYear;
    this.viewContentBg = viewContentBg;
    this.viewPager = viewPager;
    this.viewRed = viewRed;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated view is added to
   * root; when false, root only supplies layout params.
   */
  @NonNull
  public static FraExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns a plain ViewDataBinding; it holds only
    // while fra_exercise maps to a subclass of this type.
    return (FraExerciseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static FraExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as the parentless overload but with an explicit
    // component.
    return (FraExerciseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_exercise, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fra_exercise instead of inflating a new one.
   */
  public static FraExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with the layout id, so the binding class registered for
    // fra_exercise is built around this view.
    return (FraExerciseBinding)bind(component, view, R.layout.fra_exercise);
  }
}
