/*
 * Holds typed references to eleven views of the item_one_to_one_course layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and delegates
 * to its deprecated twin. The twin hands the layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass's constructor fills every public field once. The class keeps no
 * state beyond these view references.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class ItemOneToOneCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckPlayback;

  @NonNull
  public final TextView tvConfirmCourse;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvIsConfirm;

  @NonNull
  public final RoundTextView tvPlatform;

  @NonNull
  public final RoundTextView tvSubject;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivideBottom;

  /**
   * Only the subclass calls this, passing views it has already found in the inflated tree. They
   * are stored unchanged, so each final field is set exactly once here. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemOneToOneCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheckPlayback, TextView tvConfirmCourse, TextView tvCourseTime,
      TextView tvEvaluate, TextView tvIsConfirm, RoundTextView tvPlatform,
      RoundTextView tvSubject, TextView tvTeacher, TextView tvTitle, View viewDivide,
      View viewDivideBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckPlayback = tvCheckPlayback;
    this.tvConfirmCourse = tvConfirmCourse;
    this.tvCourseTime = tvCourseTime;
    this.tvEvaluate = tvEvaluate;
    this.tvIsConfirm = tvIsConfirm;
    this.tvPlatform = tvPlatform;
    this.tvSubject = tvSubject;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
    this.viewDivideBottom = viewDivideBottom;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the row is not added
   * to it, the usual call when a list adapter creates an item view.
   */
  @NonNull
  public static ItemOneToOneCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneToOneCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOneToOneCourseBinding>inflateInternal(inflater, R.layout.item_one_to_one_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemOneToOneCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneToOneCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, but with a null parent and attachToRoot fixed to false.
    return ViewDataBinding.<ItemOneToOneCourseBinding>inflateInternal(inflater, R.layout.item_one_to_one_course, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_one_to_one_course instead of inflating a new one.
   */
  public static ItemOneToOneCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOneToOneCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (ItemOneToOneCourseBinding)bind(component, view, R.layout.item_one_to_one_course);
  }
}
