/*
 * Gives typed access to the views of fragment_pass_exam_paper: a RecyclerView named recycler and
 * two TextViews, tvFilterOrder and tvFilterStatus. The static inflate and bind methods resolve
 * this layout through ViewDataBinding, which returns the subclass tied to the layout id. Overloads
 * without a component pass the default binding component.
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

public abstract class FragmentPassExamPaperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvFilterOrder;

  @NonNull
  public final TextView tvFilterStatus;

  /**
   * Subclass-only: the RecyclerView comes first, then the order text, then the status text. Both
   * texts share a type, so passing them in the other order would still compile but fill the wrong
   * fields.
   */
  protected FragmentPassExamPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvFilterOrder, TextView tvFilterStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvFilterOrder = tvFilterOrder;
    this.tvFilterStatus = tvFilterStatus;
  }

  @NonNull
  public static FragmentPassExamPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false the returned root stays out of parent, which then only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentPassExamPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPassExamPaperBinding>inflateInternal(inflater, R.layout.fragment_pass_exam_paper, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPassExamPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPassExamPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPassExamPaperBinding>inflateInternal(inflater, R.layout.fragment_pass_exam_paper, null, false, component);
  }

  public static FragmentPassExamPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view from fragment_pass_exam_paper.
   */
  @Deprecated
  public static FragmentPassExamPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPassExamPaperBinding)bind(component, view, R.layout.fragment_pass_exam_paper);
  }
}
