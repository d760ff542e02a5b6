/*
 * Typed handle for the task-unit item layout: it exposes two radio buttons and holds two bindable
 * values, a callback typed ICallBack1 of Boolean and the custom-task view model. Callers inflate
 * or bind through the static methods, all of which resolve to the same layout resource. They then
 * assign both values through the abstract setters, whose bodies in the concrete subclass decide
 * how the buttons are affected.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.CustomTaskViewModel;
import com.alvevex.ytvip.utils.ICallBack1;

public abstract class ItemCourseModifyTaskUnitBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbUnit1;

  @NonNull
  public final RadioButton rbUnit2;

  /**
   * Set through the subclass setter and returned unchanged by getSelectUnit; may be null.
   */
  @Bindable
  protected ICallBack1<Boolean> mSelectUnit;

  /**
   * Set through the subclass setter and returned unchanged by getViewmodel; may be null.
   */
  @Bindable
  protected CustomTaskViewModel mViewmodel;

  /**
   * Both radio buttons arrive already located by the subclass, and the field count is how many
   * observable slots the base class tracks.
   */
  protected ItemCourseModifyTaskUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbUnit1, RadioButton rbUnit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbUnit1 = rbUnit1;
    this.rbUnit2 = rbUnit2;
  }

  /**
   * The subclass stores the value and decides whether a rebind follows.
   */
  public abstract void setSelectUnit(@Nullable ICallBack1<Boolean> selectUnit);

  @Nullable
  public ICallBack1<Boolean> getSelectUnit() {
    return mSelectUnit;
  }

  public abstract void setViewmodel(@Nullable CustomTaskViewModel viewmodel);

  @Nullable
  public CustomTaskViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new view is added to root.
   */
  @NonNull
  public static ItemCourseModifyTaskUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseModifyTaskUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view has no parent.
   */
  @Deprecated
  @NonNull
  public static ItemCourseModifyTaskUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseModifyTaskUnitBinding>inflateInternal(inflater, R.layout.item_course_modify_task_unit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseModifyTaskUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseModifyTaskUnitBinding>inflateInternal(inflater, R.layout.item_course_modify_task_unit, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemCourseModifyTaskUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseModifyTaskUnitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseModifyTaskUnitBinding)bind(component, view, R.layout.item_course_modify_task_unit);
  }
}
