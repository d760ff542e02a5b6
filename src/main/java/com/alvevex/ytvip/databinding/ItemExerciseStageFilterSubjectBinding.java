/*
 * Abstract binding for the item_exercise_stage_filter_subject layout, carrying a text value and a
 * nullable selection flag as bindable properties. Callers write them through abstract setters that
 * a generated subclass implements. The getters return whatever was last set, or null before that.
 * The static inflate overloads build the view tree and the bind overloads wrap an existing one.
 * Each resolves to inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component unless one is supplied.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ItemExerciseStageFilterSubjectBinding extends ViewDataBinding {
  @Bindable
  protected String mContent;

  /**
   * A boxed Boolean has three states: true, false, or null when never set. Code that unboxes it
   * must handle null.
   */
  @Bindable
  protected Boolean mSelect;

  protected ItemExerciseStageFilterSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  public abstract void setSelect(@Nullable Boolean select);

  @NonNull
  public static ItemExerciseStageFilterSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseStageFilterSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached for the caller to place.
    return ViewDataBinding.<ItemExerciseStageFilterSubjectBinding>inflateInternal(inflater, R.layout.item_exercise_stage_filter_subject, null, false, component);
  }

  @NonNull
  public static ItemExerciseStageFilterSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseStageFilterSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExerciseStageFilterSubjectBinding>inflateInternal(inflater, R.layout.item_exercise_stage_filter_subject, root, attachToRoot, component);
  }

  public static ItemExerciseStageFilterSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExerciseStageFilterSubjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExerciseStageFilterSubjectBinding)bind(component, view, R.layout.item_exercise_stage_filter_subject);
  }
}
