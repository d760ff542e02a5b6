/*
 * Declares the typed holder for the course main outline group layout: a
 * CourseMainDirectionSettingWidget, a TabLayout, a plain View and a ViewPager2, with no bindable
 * variables. The constructor stores the views a subclass has located in final public fields. The
 * static overloads without a component resolve the default one and forward to deprecated overloads
 * that pass fragment_course_main_outline_group to the base class and cast the result.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.CourseMainDirectionSettingWidget;

public abstract class FragmentCourseMainOutlineGroupBinding extends ViewDataBinding {
  /**
   * These fields are final and set once in the constructor, so callers reach the views directly
   * without lookups.
   */
  @NonNull
  public final CourseMainDirectionSettingWidget settingDirectionInfo;

  @NonNull
  public final TabLayout tabOutline;

  @NonNull
  public final View viewCoreSetting;

  @NonNull
  public final ViewPager2 viewpagerOutline;

  /**
   * The views must be passed in declaration order; the two View-typed parameters are easy to swap
   * by mistake.
   */
  protected FragmentCourseMainOutlineGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CourseMainDirectionSettingWidget settingDirectionInfo,
      TabLayout tabOutline, View viewCoreSetting, ViewPager2 viewpagerOutline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingDirectionInfo = settingDirectionInfo;
    this.tabOutline = tabOutline;
    this.viewCoreSetting = viewCoreSetting;
    this.viewpagerOutline = viewpagerOutline;
  }

  public static FragmentCourseMainOutlineGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseMainOutlineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseMainOutlineGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated view; the cast assumes it was inflated from this layout.
    return (FragmentCourseMainOutlineGroupBinding)bind(component, view, R.layout.fragment_course_main_outline_group);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMainOutlineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's attachToRoot decides whether the view is added to root.
    return (FragmentCourseMainOutlineGroupBinding)inflateInternal(inflater, R.layout.fragment_course_main_outline_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseMainOutlineGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMainOutlineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return (FragmentCourseMainOutlineGroupBinding)inflateInternal(inflater, R.layout.fragment_course_main_outline_group, null, false, component);
  }
}
