/*
 * Declares the typed binding for the include_course_detail_title_bar layout. It exposes the header
 * bar and the collection button plus three bindable inputs: a click handler, a collapsed flag and
 * a CourseDetailViewModel. Callers obtain it through inflate or bind, then set those inputs, and a
 * concrete subclass turns them into colours, visibility, text and click routing. All factory
 * overloads hand this layout id to the data binding library.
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

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick;
import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel;

public abstract class IncludeCourseDetailTitleBarBinding extends ViewDataBinding {
  /**
   * Root bar of the layout; the subclass swaps its background between the collapsed and expanded
   * looks.
   */
  @NonNull
  public final LinearLayout linHeaderTitleBar;

  /**
   * Collection button, public so callers can reach it directly; its colours follow both the
   * collapsed flag and the course's collect status.
   */
  @NonNull
  public final RoundTextView rtvCollection;

  @Bindable
  protected CourseDetailProxyClick mClick;

  /**
   * Boxed, so it may be null; the subclass unboxes it with null treated as false, which gives the
   * expanded look.
   */
  @Bindable
  protected Boolean mCollapsed;

  /**
   * Source of the course detail LiveData whose name and collect status the title bar shows.
   */
  @Bindable
  protected CourseDetailViewModel mViewModal;

  protected IncludeCourseDetailTitleBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linHeaderTitleBar, RoundTextView rtvCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linHeaderTitleBar = linHeaderTitleBar;
    this.rtvCollection = rtvCollection;
  }

  public abstract void setClick(@Nullable CourseDetailProxyClick click);

  @Nullable
  public CourseDetailProxyClick getClick() {
    return mClick;
  }

  public abstract void setCollapsed(@Nullable Boolean collapsed);

  @Nullable
  public Boolean getCollapsed() {
    return mCollapsed;
  }

  public abstract void setViewModal(@Nullable CourseDetailViewModel viewModal);

  @Nullable
  public CourseDetailViewModel getViewModal() {
    return mViewModal;
  }

  @NonNull
  public static IncludeCourseDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component installed through DataBindingUtil
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCourseDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCourseDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseDetailTitleBarBinding>inflateInternal(inflater, R.layout.include_course_detail_title_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeCourseDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseDetailTitleBarBinding>inflateInternal(inflater, R.layout.include_course_detail_title_bar, null, false, component);
  }

  public static IncludeCourseDetailTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseDetailTitleBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (IncludeCourseDetailTitleBarBinding)bind(component, view, R.layout.include_course_detail_title_bar);
  }
}
