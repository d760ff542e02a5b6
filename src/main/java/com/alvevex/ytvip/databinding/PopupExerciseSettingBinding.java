/*
 * Holds final references to the views of the popup_exercise_setting layout: a cancel image, two
 * RecyclerViews, a CustomSeekBar, five text views and a RoundTextView. The static methods give two
 * ways to get an instance. inflate builds the layout through ViewDataBinding.inflateInternal, and
 * bind attaches to a view that already exists through ViewDataBinding.bind. Each overload without
 * a component forwards to the deprecated overload that takes one, passing
 * DataBindingUtil.getDefaultComponent().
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

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.CustomSeekBar;

public abstract class PopupExerciseSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CustomSeekBar progressBar;

  @NonNull
  public final RecyclerView rcvQuestionType;

  @NonNull
  public final RecyclerView rcvSubject;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNumMax;

  @NonNull
  public final TextView tvNumMin;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final RoundTextView tvResume;

  /**
   * Each view argument must already be resolved by the subclass. Assigning them to final fields
   * fixes them for the binding's life.
   */
  protected PopupExerciseSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, CustomSeekBar progressBar, RecyclerView rcvQuestionType,
      RecyclerView rcvSubject, TextView tvConfirm, TextView tvNumMax, TextView tvNumMin,
      TextView tvQuestionNum, RoundTextView tvResume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.progressBar = progressBar;
    this.rcvQuestionType = rcvQuestionType;
    this.rcvSubject = rcvSubject;
    this.tvConfirm = tvConfirm;
    this.tvNumMax = tvNumMax;
    this.tvNumMin = tvNumMin;
    this.tvQuestionNum = tvQuestionNum;
    this.tvResume = tvResume;
  }

  @NonNull
  public static PopupExerciseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupExerciseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root gets no layout params from a container.
    // The caller is expected to place it.
    return ViewDataBinding.<PopupExerciseSettingBinding>inflateInternal(inflater, R.layout.popup_exercise_setting, null, false, component);
  }

  @NonNull
  public static PopupExerciseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and supplies only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupExerciseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent before returning. The binding still
    // refers to the layout root.
    return ViewDataBinding.<PopupExerciseSettingBinding>inflateInternal(inflater, R.layout.popup_exercise_setting, parent, attachToParent, component);
  }

  public static PopupExerciseSettingBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupExerciseSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popup_exercise_setting.
    // ViewDataBinding.bind looks up or creates the binding for that layout id.
    return (PopupExerciseSettingBinding) ViewDataBinding.bind(component, view, R.layout.popup_exercise_setting);
  }
}
