/*
 * Gives typed access to the two views of the item_exercise_list_25 layout: a RecyclerView and the
 * SmartRefreshLayout that wraps it. The static inflate methods create the view tree, and the bind
 * methods wrap a view that is already inflated. Each overload that lacks a component passes
 * DataBindingUtil's default component to the overload that takes one. The concrete subclass
 * locates the views and hands them to the protected constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public abstract class ItemExerciseList25Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected ItemExerciseList25Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvContent, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvContent = rcvContent;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ItemExerciseList25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseList25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no layout parent until the caller adds
    // it somewhere.
    return ViewDataBinding.<ItemExerciseList25Binding>inflateInternal(inflater, R.layout.item_exercise_list_25, null, false, component);
  }

  @NonNull
  public static ItemExerciseList25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseList25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExerciseList25Binding>inflateInternal(inflater, R.layout.item_exercise_list_25, root, attachToRoot, component);
  }

  public static ItemExerciseList25Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExerciseList25Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, so the view passed in must be the root of an
    // item_exercise_list_25 layout.
    return (ItemExerciseList25Binding)bind(component, view, R.layout.item_exercise_list_25);
  }
}
