/*
 * Declares the binding for item_pass_exam_school_type, a layout with no view fields but two
 * bindable variables: a Boolean selection flag and a String title. Subclasses implement the two
 * setters so that storing a value also schedules the view update. The getters return the stored
 * fields. Static bind and inflate overloads get an instance, and the shorter ones supply
 * DataBindingUtil's default component.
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

public abstract class ItemPassExamSchoolTypeBinding extends ViewDataBinding {
  /**
   * Nullable; the concrete binding unboxes a null value as not selected.
   */
  @Bindable
  protected Boolean mItemSelect;

  @Bindable
  protected String mTitle;

  protected ItemPassExamSchoolTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemPassExamSchoolTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPassExamSchoolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The concrete binding stores the value, marks it dirty and requests a rebind, so the view
   * changes on the next binding pass, not at once.
   */
  public abstract void setItemSelect(@Nullable Boolean itemSelect);

  @Nullable
  public Boolean getItemSelect() {
    return mItemSelect;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Deprecated
  public static ItemPassExamSchoolTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_pass_exam_school_type.
    return (ItemPassExamSchoolTypeBinding)bind(component, view, R.layout.item_pass_exam_school_type);
  }

  @Deprecated
  @NonNull
  public static ItemPassExamSchoolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPassExamSchoolTypeBinding)inflateInternal(inflater, R.layout.item_pass_exam_school_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassExamSchoolTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassExamSchoolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPassExamSchoolTypeBinding)inflateInternal(inflater, R.layout.item_pass_exam_school_type, null, false, component);
  }
}
