/*
 * Gives typed access to five views of pop_course_dispatch: a number entry field, a close image, a
 * list, and cancel and confirm controls. Static entry points produce an instance by inflating that
 * layout or by binding a view that already holds it. The non-deprecated overloads supply the
 * default binding component and delegate to deprecated counterparts that call ViewDataBinding with
 * the layout id. No bindable variables are declared, so callers read and wire the views directly.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

/**
 * Abstract so callers hold this type while a subclass performs the view lookup.
 */
public abstract class PopCourseDispatchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCourseNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvDays;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * A subclass must pass already-found views in this parameter order. The fields are final and
   * cannot be reassigned afterwards.
   */
  protected PopCourseDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCourseNum, ImageView ivClose, RecyclerView rcvDays, RoundTextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCourseNum = etCourseNum;
    this.ivClose = ivClose;
    this.rcvDays = rcvDays;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopCourseDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCourseDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not resolved against a container.
    return ViewDataBinding.<PopCourseDispatchBinding>inflateInternal(inflater, R.layout.pop_course_dispatch, null, false, component);
  }

  @NonNull
  public static PopCourseDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, but lets the caller attach the new root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCourseDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<PopCourseDispatchBinding>inflateInternal(inflater, R.layout.pop_course_dispatch, root, attachToRoot, component);
  }

  public static PopCourseDispatchBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCourseDispatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from pop_course_dispatch, since the base bind chooses the
    // implementation by that layout id.
    return (PopCourseDispatchBinding)bind(component, view, R.layout.pop_course_dispatch);
  }
}
