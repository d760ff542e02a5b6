/*
 * Declares the typed view fields of the task preview layout and the static factories that create a
 * binding for it. Each bind or inflate overload ends in the library's bind or inflateInternal with
 * this layout's resource id, and the result is cast to this type. The overloads without a
 * component pass DataBindingUtil's default component. The constructor only stores the views it is
 * handed, so a subclass decides which view goes into which field.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityCourseMainTaskPreviewBinding extends ViewDataBinding {
  /**
   * All twelve view fields are final and non-null and are assigned once, in the constructor.
   */
  @NonNull
  public final com.haibin.calendarview.CalendarView calendar;

  @NonNull
  public final FrameLayout flDateContent;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final CalendarLayout llCalendar;

  @NonNull
  public final TabLayout tabOutlineGroup;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final RoundTextView tvBack2Today;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayProgress;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final ViewPager2 viewpagerTask;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its observed-field tracking. The views must
   * arrive in exactly this parameter order.
   */
  protected ActivityCourseMainTaskPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.haibin.calendarview.CalendarView calendar, FrameLayout flDateContent,
      LinearLayout linContent, CalendarLayout llCalendar, TabLayout tabOutlineGroup,
      NormalTitleBar titleBar, RoundTextView tvBack2Today, TextView tvConfirm, TextView tvDate,
      TextView tvDayProgress, TextView tvReject, ViewPager2 viewpagerTask) {
    // The base class must be set up before the fields are stored, as the Java constructor rules
    // require.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.flDateContent = flDateContent;
    this.linContent = linContent;
    this.llCalendar = llCalendar;
    this.tabOutlineGroup = tabOutlineGroup;
    this.titleBar = titleBar;
    this.tvBack2Today = tvBack2Today;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvDayProgress = tvDayProgress;
    this.tvReject = tvReject;
    this.viewpagerTask = viewpagerTask;
  }

  public static ActivityCourseMainTaskPreviewBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component. The view is expected to be
    // the root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseMainTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseMainTaskPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is typed Object here and passed through to the library unchanged.
    return (ActivityCourseMainTaskPreviewBinding)bind(component, view, R.layout.activity_course_main_task_preview);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseMainTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses this layout's resource id, so the returned binding always matches the cast.
    return (ActivityCourseMainTaskPreviewBinding)inflateInternal(inflater, R.layout.activity_course_main_task_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseMainTaskPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseMainTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is not attached to anything and the caller
    // must add it.
    return (ActivityCourseMainTaskPreviewBinding)inflateInternal(inflater, R.layout.activity_course_main_task_preview, null, false, component);
  }
}
