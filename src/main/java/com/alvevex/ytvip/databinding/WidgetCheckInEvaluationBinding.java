/*
 * Typed handle for the widget_check_in_evaluation layout, exposing an image view and two text
 * views, for content and time, as final fields. A subclass sets them once through the protected
 * constructor. The static bind and inflate overloads without a component use DataBindingUtil's
 * default component. They forward to the deprecated overloads, which pass
 * R.layout.widget_check_in_evaluation to ViewDataBinding's bind or inflateInternal and cast the
 * result.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class WidgetCheckInEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEva;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass watches; the three
   * views are stored in the order given.
   */
  protected WidgetCheckInEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEva, TextView tvEvaluateContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEva = ivEva;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvTime = tvTime;
  }

  public static WidgetCheckInEvaluationBinding bind(@NonNull View view) {
    // The view passed in must be the root of widget_check_in_evaluation for the cast on the
    // returned binding to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetCheckInEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root; the binding is returned in
    // either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetCheckInEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCheckInEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on this layout id mapping to a subclass of this type.
    return (WidgetCheckInEvaluationBinding)bind(component, view, R.layout.widget_check_in_evaluation);
  }

  @Deprecated
  @NonNull
  public static WidgetCheckInEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetCheckInEvaluationBinding)inflateInternal(inflater, R.layout.widget_check_in_evaluation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetCheckInEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form, with a null parent and attachToRoot false.
    return (WidgetCheckInEvaluationBinding)inflateInternal(inflater, R.layout.widget_check_in_evaluation, null, false, component);
  }
}
