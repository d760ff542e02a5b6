/*
 * Binding for the widget_manager_major_and_school_new layout. It exposes eleven views, among them
 * an inner ConstraintLayout, a title image, a rounded add-target text, rounded major and school
 * containers, a school list with its RecyclerView, and a plain background View. The static inflate
 * and bind overloads add the default component when none is given and then delegate to
 * ViewDataBinding with this layout id. The subclass assigns every public field exactly once in the
 * constructor.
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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class WidgetManagerMajorAndSchoolNewBinding extends ViewDataBinding {
  /**
   * clContent is a ConstraintLayout inside the tree and is separate from the root view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivSchoolMajorTitle;

  @NonNull
  public final RoundLinearLayout llMajorContent;

  @NonNull
  public final RoundLinearLayout llSchoolContent;

  @NonNull
  public final LinearLayout llSchoolList;

  @NonNull
  public final RecyclerView rcvSchoolContent;

  /**
   * RoundTextView from the flyco roundview library is a TextView subclass, so text setters work on
   * it directly.
   */
  @NonNull
  public final RoundTextView tvAddTarget;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvMajorContent;

  @NonNull
  public final TextView tvSchoolContent;

  /**
   * Typed only as View, so just the base View API is available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * The subclass must pass views in exactly this parameter order. Several parameters share a type,
   * such as the two RoundLinearLayouts and the three TextViews, so a swap would still compile and
   * only show up at run time.
   */
  protected WidgetManagerMajorAndSchoolNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView ivSchoolMajorTitle,
      RoundLinearLayout llMajorContent, RoundLinearLayout llSchoolContent,
      LinearLayout llSchoolList, RecyclerView rcvSchoolContent, RoundTextView tvAddTarget,
      TextView tvClear, TextView tvMajorContent, TextView tvSchoolContent, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivSchoolMajorTitle = ivSchoolMajorTitle;
    this.llMajorContent = llMajorContent;
    this.llSchoolContent = llSchoolContent;
    this.llSchoolList = llSchoolList;
    this.rcvSchoolContent = rcvSchoolContent;
    this.tvAddTarget = tvAddTarget;
    this.tvClear = tvClear;
    this.tvMajorContent = tvMajorContent;
    this.tvSchoolContent = tvSchoolContent;
    this.viewBg = viewBg;
  }

  @NonNull
  public static WidgetManagerMajorAndSchoolNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest overload: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetManagerMajorAndSchoolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetManagerMajorAndSchoolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates widget_manager_major_and_school_new. The root is added to the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<WidgetManagerMajorAndSchoolNewBinding>inflateInternal(inflater, R.layout.widget_manager_major_and_school_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetManagerMajorAndSchoolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root carries no parent-derived layout params.
    return ViewDataBinding.<WidgetManagerMajorAndSchoolNewBinding>inflateInternal(inflater, R.layout.widget_manager_major_and_school_new, null, false, component);
  }

  public static WidgetManagerMajorAndSchoolNewBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetManagerMajorAndSchoolNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on the view and casts it to this class.
    return (WidgetManagerMajorAndSchoolNewBinding)bind(component, view, R.layout.widget_manager_major_and_school_new);
  }
}
