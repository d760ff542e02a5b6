/*
 * Holds typed references to the views of the item_course_outline25_lvl1 layout: an arrow image, a
 * line view, a parent LinearLayout, a group title, a sort text and a RoundTextView stage state.
 * Static inflate and bind methods create or attach it. Overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one. That overload hands
 * R.layout.item_course_outline25_lvl1 to ViewDataBinding.inflateInternal or bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class ItemCourseOutline25Lvl1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final RoundTextView tvStageState;

  protected ItemCourseOutline25Lvl1Binding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView ivArrow, @NonNull View line,
      @NonNull LinearLayout llParent, @NonNull TextView tvGroupTitle, @NonNull TextView tvSort,
      @NonNull RoundTextView tvStageState) {
    // The subclass supplies the local field count; the six view fields are assigned once here and
    // never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.line = line;
    this.llParent = llParent;
    this.tvGroupTitle = tvGroupTitle;
    this.tvSort = tvSort;
    this.tvStageState = tvStageState;
  }

  @NonNull
  public static ItemCourseOutline25Lvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated view joins root follows attachToRoot; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseOutline25Lvl1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseOutline25Lvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseOutline25Lvl1Binding>inflateInternal(inflater, R.layout.item_course_outline25_lvl1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCourseOutline25Lvl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned view.
    return ViewDataBinding.<ItemCourseOutline25Lvl1Binding>inflateInternal(inflater, R.layout.item_course_outline25_lvl1, null, false, component);
  }

  public static ItemCourseOutline25Lvl1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseOutline25Lvl1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view.
    return (ItemCourseOutline25Lvl1Binding)bind(component, view, R.layout.item_course_outline25_lvl1);
  }
}
