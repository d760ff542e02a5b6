/*
 * Declares the course main screen's binding: typed fields for its views and two include bindings,
 * plus the click handler and view model the layout binds to. Instances come from inflating
 * activity_course_main or from binding an existing view; the overloads without a component
 * argument pass DataBindingUtil's default component. The getters return whatever the last setter
 * stored, and the subclass's abstract setters handle storing and reacting to a new value.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick;
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel;
import com.alvevex.ytvip.ui.course.widget.CourseMainPlacementTestWidget;

public abstract class ActivityCourseMainBinding extends ViewDataBinding {
  @Bindable
  protected CourseMainProxyClick mClick;

  @Bindable
  protected CourseMainViewModel mViewModel;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout clParent;

  /**
   * headerTop and titleBar are child bindings of included layouts, not plain views, so their own
   * variables are set through them.
   */
  @NonNull
  public final IncludeCourseMainHeaderBinding headerTop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final IncludeCourseMainTitleBarBinding titleBar;

  @NonNull
  public final CourseMainPlacementTestWidget viewBanding;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Called by the subclass with views already found in the inflated tree; each final field is
   * assigned once here.
   */
  protected ActivityCourseMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout clParent,
      IncludeCourseMainHeaderBinding headerTop, SmartRefreshLayout smartRefresh,
      IncludeCourseMainTitleBarBinding titleBar, CourseMainPlacementTestWidget viewBanding,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clParent = clParent;
    this.headerTop = headerTop;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.viewBanding = viewBanding;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityCourseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class for activity_course_main, so the result is that
    // layout's concrete subclass.
    return ViewDataBinding.<ActivityCourseMainBinding>inflateInternal(inflater, R.layout.activity_course_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseMainBinding>inflateInternal(inflater, R.layout.activity_course_main, null, false, component);
  }

  public static ActivityCourseMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_course_main.
    return (ActivityCourseMainBinding)bind(component, view, R.layout.activity_course_main);
  }

  @Nullable
  public CourseMainProxyClick getClick() {
    return mClick;
  }

  @Nullable
  public CourseMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides which views are refreshed when the click handler or
   * view model changes.
   */
  public abstract void setClick(@Nullable CourseMainProxyClick click);

  public abstract void setViewModel(@Nullable CourseMainViewModel viewModel);
}
