/*
 * Typed holder for the view_course_service layout, exposing its root LinearLayout as
 * actionTelephoneService. The static inflate overloads create the hierarchy through
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a
 * hierarchy that already exists. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ViewCourseServiceBinding extends ViewDataBinding {

   @NonNull
   public final LinearLayout actionTelephoneService;

   /**
    * Stores the root view handed in by the subclass; the field is final and is set only here.
    */
   protected ViewCourseServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
       LinearLayout actionTelephoneService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTelephoneService = actionTelephoneService;
  }

  /**
   * With attachToParent false the root is returned unattached and the caller must add it.
   */
  @NonNull
  public static ViewCourseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseServiceBinding>inflateInternal(inflater, R.layout.view_course_service, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ViewCourseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseServiceBinding>inflateInternal(inflater, R.layout.view_course_service, null, false, component);
  }

  public static ViewCourseServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding by layout id; the cast assumes view came from view_course_service.
    return (ViewCourseServiceBinding)bind(component, view, R.layout.view_course_service);
  }
}
