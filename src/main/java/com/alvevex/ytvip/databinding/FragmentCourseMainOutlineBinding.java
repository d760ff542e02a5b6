/*
 * Declares the typed holder for the course main outline layout: a divider, a task header row, a
 * TabLayout and a ViewPager2, plus three bindable variables for the click handler, delivery info
 * and task mode status. The subclass passes in the located views and implements the three setters,
 * which write the protected fields that the getters return. Overloads given no component resolve
 * the default component and forward to deprecated overloads that pass fragment_course_main_outline
 * to the base class and cast the result.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.DeliveryInfo;
import com.alvevex.ytvip.bean.course2024.TaskModeStatus;
import com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick;

public abstract class FragmentCourseMainOutlineBinding extends ViewDataBinding {
  /**
   * Hidden or shown together with llTaskHead from TaskModeStatus.anyTaskMade by the implementation
   * below.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llTaskHead;

  @NonNull
  public final TabLayout tabOutlineGroup;

  @NonNull
  public final ViewPager2 viewpagerOutlineGroup;

  /**
   * Protected fields written by the subclass setters. Reading a getter never triggers a rebind.
   */
  @Bindable
  protected CourseMainProxyClick mClick;

  @Bindable
  protected DeliveryInfo mDeliveryInfo;

  @Bindable
  protected TaskModeStatus mTaskModeStatus;

  /**
   * The views arrive in declaration order; swapping two arguments of the same type would bind the
   * wrong view to a field.
   */
  protected FragmentCourseMainOutlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout llTaskHead, TabLayout tabOutlineGroup,
      ViewPager2 viewpagerOutlineGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.llTaskHead = llTaskHead;
    this.tabOutlineGroup = tabOutlineGroup;
    this.viewpagerOutlineGroup = viewpagerOutlineGroup;
  }

  public abstract void setClick(@Nullable CourseMainProxyClick click);

  @Nullable
  public CourseMainProxyClick getClick() {
    return mClick;
  }

  /**
   * The implementation stores the value and marks its dirty bit so the task count texts are
   * rewritten on the next pass.
   */
  public abstract void setDeliveryInfo(@Nullable DeliveryInfo deliveryInfo);

  @Nullable
  public DeliveryInfo getDeliveryInfo() {
    return mDeliveryInfo;
  }

  /**
   * The implementation marks a bit that makes the next pass re-evaluate the divider and header
   * visibility.
   */
  public abstract void setTaskModeStatus(@Nullable TaskModeStatus taskModeStatus);

  @Nullable
  public TaskModeStatus getTaskModeStatus() {
    return mTaskModeStatus;
  }

  public static FragmentCourseMainOutlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseMainOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseMainOutlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated view; the cast assumes it came from this layout.
    return (FragmentCourseMainOutlineBinding)bind(component, view, R.layout.fragment_course_main_outline);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMainOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCourseMainOutlineBinding)inflateInternal(inflater, R.layout.fragment_course_main_outline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseMainOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMainOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root itself.
    return (FragmentCourseMainOutlineBinding)inflateInternal(inflater, R.layout.fragment_course_main_outline, null, false, component);
  }
}
