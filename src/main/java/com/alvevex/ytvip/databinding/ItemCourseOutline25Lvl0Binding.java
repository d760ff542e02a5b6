/*
 * Holds typed references to the views of the item_course_outline25_lvl0 layout: a parent
 * LinearLayout, an arrow image, a line view and a stage-name text. It exposes static inflate and
 * bind methods. Each overload without a component passes DataBindingUtil's default component to
 * the overload that takes one. That overload hands R.layout.item_course_outline25_lvl0 to
 * ViewDataBinding.inflateInternal or bind. The fields are set once by the protected constructor
 * that the concrete subclass calls.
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

import com.alvevex.ytvip.R;

public abstract class ItemCourseOutline25Lvl0Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvStageName;

  protected ItemCourseOutline25Lvl0Binding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull LinearLayout clParent,
      @NonNull ImageView ivArrow, @NonNull View line, @NonNull TextView tvStageName) {
    // The subclass supplies the local field count; this class keeps only the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvStageName = tvStageName;
  }

  @NonNull
  public static ItemCourseOutline25Lvl0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseOutline25Lvl0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseOutline25Lvl0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view joins root follows attachToRoot; root may be null.
    return ViewDataBinding.<ItemCourseOutline25Lvl0Binding>inflateInternal(inflater, R.layout.item_course_outline25_lvl0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCourseOutline25Lvl0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned view.
    return ViewDataBinding.<ItemCourseOutline25Lvl0Binding>inflateInternal(inflater, R.layout.item_course_outline25_lvl0, null, false, component);
  }

  public static ItemCourseOutline25Lvl0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseOutline25Lvl0Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view.
    return (ItemCourseOutline25Lvl0Binding)bind(component, view, R.layout.item_course_outline25_lvl0);
  }
}
