/*
 * Declares the abstract binding for the course main header layout. It holds the lead menu, outline
 * menu and WxOfficial views, plus two bindable variables: a click handler and a
 * CourseMainViewModel. It also offers static inflate and bind factories. Subclasses supply the
 * setters, while the getters here just return the stored field.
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
import com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick;
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel;
import com.alvevex.ytvip.ui.course.widget.CourseMainMenuLeadWidget;
import com.alvevex.ytvip.ui.course.widget.CourseMainMenuOutlineWidget;
import com.alvevex.ytvip.widget.WxOfficial;

public abstract class IncludeCourseMainHeaderBinding extends ViewDataBinding {
  // Bindable Variables
  @Bindable
  protected CourseMainProxyClick mClick;

  @Bindable
  protected CourseMainViewModel mViewModel;

  // views
  @NonNull
  public final CourseMainMenuLeadWidget menuLead;

  @NonNull
  public final CourseMainMenuOutlineWidget menuOutline;

  @NonNull
  public final WxOfficial wxOfficial;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the three views arrive
   * already located by its mapBindings call.
   */
  protected IncludeCourseMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CourseMainMenuLeadWidget menuLead, CourseMainMenuOutlineWidget menuOutline,
      WxOfficial wxOfficial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuLead = menuLead;
    this.menuOutline = menuOutline;
    this.wxOfficial = wxOfficial;
  }

  @NonNull
  public static IncludeCourseMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and delegate to the
    // deprecated versions below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCourseMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCourseMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<IncludeCourseMainHeaderBinding>inflateInternal(inflater, R.layout.include_course_main_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeCourseMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseMainHeaderBinding>inflateInternal(inflater, R.layout.include_course_main_header, root, attachToRoot, component);
  }

  public static IncludeCourseMainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseMainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the header layout; the cast assumes the view came from
    // that layout.
    return (IncludeCourseMainHeaderBinding)bind(component, view, R.layout.include_course_main_header);
  }

  public abstract void setClick(@Nullable CourseMainProxyClick Click);

  @Nullable
  public CourseMainProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable CourseMainViewModel ViewModel);

  @Nullable
  public CourseMainViewModel getViewModel() {
    return mViewModel;
  }
}
