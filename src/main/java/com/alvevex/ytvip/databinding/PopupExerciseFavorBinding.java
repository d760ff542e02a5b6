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

public abstract class PopupExerciseFavorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvWrong;

  protected PopupExerciseFavorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose, TextView tvFavor, TextView tvWrong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvFavor = tvFavor;
    this.tvWrong = tvWrong;
  }

  @NonNull
  public static PopupExerciseFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupExerciseFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupExerciseFavorBinding>inflateInternal(inflater, R.layout.popup_exercise_favor, root, attachToRoot, component);
  }

  @NonNull
  public static PopupExerciseFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupExerciseFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupExerciseFavorBinding>inflateInternal(inflater, R.layout.popup_exercise_favor, null, false, component);
  }

  public static PopupExerciseFavorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupExerciseFavorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupExerciseFavorBinding)bind(component, view, R.layout.popup_exercise_favor);
  }
}
