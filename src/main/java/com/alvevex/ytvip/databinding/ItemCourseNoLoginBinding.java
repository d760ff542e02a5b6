/*
 * Holds typed references to the views of the item_course_no_login layout and offers static inflate
 * and bind entry points for it. Each overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. Those overloads hand R.layout.item_course_no_login to
 * ViewDataBinding.inflateInternal or bind, which builds the concrete binding. The view fields are
 * final and are set once in the protected constructor that the concrete subclass calls.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.EllipsizedTextView;

public abstract class ItemCourseNoLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmTeachers;

  @NonNull
  public final ShapeableImageView ivPoster;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final EllipsizedTextView tvTeachers;

  @NonNull
  public final TextView tvTitle;

  protected ItemCourseNoLoginBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout fmTeachers, @NonNull ShapeableImageView ivPoster,
      @NonNull TextView tvAction, @NonNull EllipsizedTextView tvTeachers,
      @NonNull TextView tvTitle) {
    // The local field count is chosen by the subclass; this class itself observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.fmTeachers = fmTeachers;
    this.ivPoster = ivPoster;
    this.tvAction = tvAction;
    this.tvTeachers = tvTeachers;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCourseNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new view is added to root follows attachToRoot; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseNoLoginBinding>inflateInternal(inflater, R.layout.item_course_no_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCourseNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCourseNoLoginBinding>inflateInternal(inflater, R.layout.item_course_no_login, null, false, component);
  }

  public static ItemCourseNoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseNoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for the given view.
    return (ItemCourseNoLoginBinding)bind(component, view, R.layout.item_course_no_login);
  }
}
