/*
 * Abstract binding for the item_exercise_pop_desc layout, holding two bindable strings: a title
 * and a description. Callers set them through the abstract setters. The generated subclass
 * implements these to mark its dirty flags and request a rebind. The getters return the last value
 * set, or null before any set. The inflate and bind overloads build or wrap the view tree, with
 * DataBindingUtil supplying the default binding component.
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

public abstract class ItemExercisePopDescBinding extends ViewDataBinding {
  /**
   * Written by setDesc, which also flags a rebind; assigning the field directly skips that step.
   */
  @Bindable
  protected String mDesc;

  @Bindable
  protected String mTitle;

  protected ItemExercisePopDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ItemExercisePopDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExercisePopDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExercisePopDescBinding>inflateInternal(inflater, R.layout.item_exercise_pop_desc, null, false, component);
  }

  @NonNull
  public static ItemExercisePopDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExercisePopDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view tree is added to root immediately. With false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ItemExercisePopDescBinding>inflateInternal(inflater, R.layout.item_exercise_pop_desc, root, attachToRoot, component);
  }

  public static ItemExercisePopDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExercisePopDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExercisePopDescBinding)bind(component, view, R.layout.item_exercise_pop_desc);
  }
}
