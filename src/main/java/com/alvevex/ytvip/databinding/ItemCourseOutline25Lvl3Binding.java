/*
 * Holds the three view handles of the level-three outline row layout: the root frame, the line
 * view and the name text. It also holds the static factories that produce a binding for it. The
 * bind overloads wrap an existing view through the base class's bind with the
 * item_course_outline25_lvl3 layout id. The inflate overloads build the tree through
 * inflateInternal with the same id. Variants without a component use DataBindingUtil's default
 * component, and each cast assumes the view comes from that layout.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public abstract class ItemCourseOutline25Lvl3Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  /**
   * The three views are final and assigned only here, so each binding instance keeps the same
   * views for its lifetime.
   */
  protected ItemCourseOutline25Lvl3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flParent, View line, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.line = line;
    this.tvName = tvName;
  }

  public static ItemCourseOutline25Lvl3Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseOutline25Lvl3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters, and attachToRoot chooses whether the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseOutline25Lvl3Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCourseOutline25Lvl3Binding)bind(bindingComponent, view, R.layout.item_course_outline25_lvl3);
  }

  @Deprecated
  @NonNull
  public static ItemCourseOutline25Lvl3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCourseOutline25Lvl3Binding)inflateInternal(inflater, R.layout.item_course_outline25_lvl3, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCourseOutline25Lvl3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseOutline25Lvl3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is used, so the caller places the returned root view itself.
    return (ItemCourseOutline25Lvl3Binding)inflateInternal(inflater, R.layout.item_course_outline25_lvl3, null, false, bindingComponent);
  }
}
