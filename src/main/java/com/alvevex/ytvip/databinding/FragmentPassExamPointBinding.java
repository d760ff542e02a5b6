/*
 * Gives typed access to the views of fragment_pass_exam_point: a RecyclerView named recycler and
 * two TextViews, tvCourseSelector and tvSource. Every inflate and bind path ends in a
 * ViewDataBinding call keyed by this layout's id. The default binding component is filled in where
 * the caller gives none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class FragmentPassExamPointBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCourseSelector;

  @NonNull
  public final TextView tvSource;

  /**
   * Called only from a subclass that has already resolved the three views. Both TextView
   * parameters share a type, so their order alone decides which field each one fills.
   */
  protected FragmentPassExamPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvCourseSelector, TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvCourseSelector = tvCourseSelector;
    this.tvSource = tvSource;
  }

  @NonNull
  public static FragmentPassExamPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the root comes back
   * unattached.
   */
  @Deprecated
  @NonNull
  public static FragmentPassExamPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPassExamPointBinding>inflateInternal(inflater, R.layout.fragment_pass_exam_point, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPassExamPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPassExamPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPassExamPointBinding>inflateInternal(inflater, R.layout.fragment_pass_exam_point, null, false, component);
  }

  public static FragmentPassExamPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Valid only for a view inflated from fragment_pass_exam_point.
   */
  @Deprecated
  public static FragmentPassExamPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPassExamPointBinding)bind(component, view, R.layout.fragment_pass_exam_point);
  }
}
