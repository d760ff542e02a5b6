/*
 * Declares the typed view handles for the level-two outline row layout and the static entry points
 * that create a binding for it. The bind overloads attach to an existing view through the base
 * class's bind with the item_course_outline25_lvl2 layout id. The inflate overloads build the view
 * tree through inflateInternal with the same id and cast the result to this type. Overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class ItemCourseOutline25Lvl2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * The seven view fields are final and set once in the constructor. In the concrete class
   * flParent is the root view, taken from slot 0.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View line;

  @NonNull
  public final RoundTextView rvSectionTag;

  @NonNull
  public final TextView tvJoint;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The concrete subclass passes 0 because it
   * watches no observable fields.
   */
  protected ItemCourseOutline25Lvl2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent, ImageView ivArrow, ImageView ivBg, View line,
      RoundTextView rvSectionTag, TextView tvJoint, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.line = line;
    this.rvSectionTag = rvSectionTag;
    this.tvJoint = tvJoint;
    this.tvName = tvName;
  }

  public static ItemCourseOutline25Lvl2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseOutline25Lvl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters to the inflater, and attachToRoot chooses
    // whether the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseOutline25Lvl2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCourseOutline25Lvl2Binding)bind(bindingComponent, view, R.layout.item_course_outline25_lvl2);
  }

  @Deprecated
  @NonNull
  public static ItemCourseOutline25Lvl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCourseOutline25Lvl2Binding)inflateInternal(inflater, R.layout.item_course_outline25_lvl2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCourseOutline25Lvl2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseOutline25Lvl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add the
    // returned binding's root view to a container itself.
    return (ItemCourseOutline25Lvl2Binding)inflateInternal(inflater, R.layout.item_course_outline25_lvl2, null, false, bindingComponent);
  }
}
