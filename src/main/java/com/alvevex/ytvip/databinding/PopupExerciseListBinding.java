/*
 * Holds final references to the views of the popup_exercise_list layout: a close image, a header
 * image, a RecyclerView for content and three text views. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. bind wraps a view that was already
 * inflated. Overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(), so each public entry point reaches the same two library
 * calls.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class PopupExerciseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this, after it has found every view. The fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected PopupExerciseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivHead, RecyclerView rcvContent, TextView tips,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.rcvContent = rcvContent;
    this.tips = tips;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. The result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates the root without layout params from a
    // container, so the caller must add the view later.
    return ViewDataBinding.<PopupExerciseListBinding>inflateInternal(inflater, R.layout.popup_exercise_list, null, false, component);
  }

  @NonNull
  public static PopupExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, keeping the parent and attach choice the caller gave.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent. Either way, the returned binding holds
    // the layout's root view, not the parent.
    return ViewDataBinding.<PopupExerciseListBinding>inflateInternal(inflater, R.layout.popup_exercise_list, parent, attachToParent, component);
  }

  public static PopupExerciseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupExerciseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from popup_exercise_list. ViewDataBinding.bind finds or
    // builds the binding for that layout id.
    return (PopupExerciseListBinding) ViewDataBinding.bind(component, view, R.layout.popup_exercise_list);
  }
}
