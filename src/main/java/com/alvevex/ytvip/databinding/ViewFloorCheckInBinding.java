/*
 * Typed holder for the view_floor_check_in layout that exposes no views of its own and carries one
 * bindable value, a MissionAttendance kept in mAttendance. Inflate overloads create the hierarchy
 * through ViewDataBinding.inflateInternal with that layout id, bind overloads wrap an existing
 * one, and the forms without a component use DataBindingUtil.getDefaultComponent(). Setting the
 * value goes through setAttendance, left to a subclass; getAttendance returns the field as last
 * stored, or null if nothing was stored.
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
import com.alvevex.ytvip.bean.MissionAttendance;

public abstract class ViewFloorCheckInBinding extends ViewDataBinding {

   @Bindable
   protected MissionAttendance mAttendance;

   /**
    * Takes only the component, root and local field count, since the layout exposes no view
    * fields.
    */
   protected ViewFloorCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the default component; attachToParent decides whether the root is added to
   * parent.
   */
  @NonNull
  public static ViewFloorCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloorCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewFloorCheckInBinding>inflateInternal(inflater, R.layout.view_floor_check_in, parent, attachToParent, component);
  }

  /**
   * Parentless inflate that returns a detached root.
   */
  @NonNull
  public static ViewFloorCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFloorCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFloorCheckInBinding>inflateInternal(inflater, R.layout.view_floor_check_in, null, false, component);
  }

  public static ViewFloorCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloorCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding by layout id; the cast assumes view came from view_floor_check_in.
    return (ViewFloorCheckInBinding)bind(component, view, R.layout.view_floor_check_in);
  }

  /**
   * Abstract; since mAttendance is protected, only this package or a subclass can assign it.
   */
  public abstract void setAttendance(@Nullable MissionAttendance attendance);

  @Nullable
  public MissionAttendance getAttendance() {
    return mAttendance;
  }
}
