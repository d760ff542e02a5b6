/*
 * Declares the typed views of the exercise-list tab item layout and the static entry points that
 * create or attach a binding for that layout. Every inflate overload ends in inflateInternal with
 * the same layout resource, and every bind overload ends in the runtime's bind lookup. The
 * overloads without a component argument fill in DataBindingUtil's default component. The layout
 * has no variables, so the class holds only the two view references, set once in the constructor.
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

import com.alvevex.ytvip.R;

public abstract class LayoutTabItemExerciseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabSelected;

  @NonNull
  public final TextView tvTabUnselected;

  protected LayoutTabItemExerciseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTabSelected, TextView tvTabUnselected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabSelected = tvTabSelected;
    this.tvTabUnselected = tvTabUnselected;
  }

  @NonNull
  public static LayoutTabItemExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabItemExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabItemExerciseListBinding>inflateInternal(inflater, R.layout.layout_tab_item_exercise_list, null, false, component);
  }

  @NonNull
  public static LayoutTabItemExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabItemExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabItemExerciseListBinding>inflateInternal(inflater, R.layout.layout_tab_item_exercise_list, root, attachToRoot, component);
  }

  public static LayoutTabItemExerciseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabItemExerciseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning this layout's binding type for the given resource.
    return (LayoutTabItemExerciseListBinding)bind(component, view, R.layout.layout_tab_item_exercise_list);
  }
}
