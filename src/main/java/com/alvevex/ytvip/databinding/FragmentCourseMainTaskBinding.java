/*
 * Declares the views of the course task screen as final fields, which a subclass constructor fills
 * once from the inflated layout. Static entry points produce an instance either by inflating the
 * task layout or by attaching to a view that already holds it. Every inflate and bind overload
 * without a component argument fetches the default binding component and forwards to the overload
 * that takes one. All paths therefore end in the data binding library calls keyed by the task
 * layout id.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.alvevex.ytvip.R;

public abstract class FragmentCourseMainTaskBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final FrameLayout flDateContent;

  @NonNull
  public final CalendarLayout llCalendar;

  @NonNull
  public final TabLayout tabOutlineGroup;

  /**
   * This is the binding of the included exchange header, not a plain view. The concrete subclass
   * passes its rebind, pending-check and lifecycle calls on to it.
   */
  @NonNull
  public final IncludeCourseMainComponentExchangeBinding title;

  @NonNull
  public final RoundTextView tvBack2Today;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayProgress;

  @NonNull
  public final TextView tvModifyTask;

  @NonNull
  public final ViewPager2 viewpagerTask;

  protected FragmentCourseMainTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, FrameLayout flDateContent, CalendarLayout llCalendar,
      TabLayout tabOutlineGroup, IncludeCourseMainComponentExchangeBinding title,
      RoundTextView tvBack2Today, TextView tvDate, TextView tvDayProgress, TextView tvModifyTask,
      ViewPager2 viewpagerTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.flDateContent = flDateContent;
    this.llCalendar = llCalendar;
    this.tabOutlineGroup = tabOutlineGroup;
    this.title = title;
    this.tvBack2Today = tvBack2Today;
    this.tvDate = tvDate;
    this.tvDayProgress = tvDayProgress;
    this.tvModifyTask = tvModifyTask;
    this.viewpagerTask = viewpagerTask;
  }

  @NonNull
  public static FragmentCourseMainTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters, and the new root is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentCourseMainTaskBinding>inflateInternal(inflater, R.layout.fragment_course_main_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseMainTaskBinding>inflateInternal(inflater, R.layout.fragment_course_main_task, null, false, component);
  }

  public static FragmentCourseMainTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseMainTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from the task layout, then casts it to
    // this type.
    return (FragmentCourseMainTaskBinding)bind(component, view, R.layout.fragment_course_main_task);
  }
}
