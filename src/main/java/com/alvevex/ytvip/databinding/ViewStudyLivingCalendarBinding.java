/*
 * Abstract binding for the view_study_living_calendar layout that exposes its banner, calendar
 * view, calendar content container and empty-state text as final fields. The inflate overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which inflate the layout through inflateInternal. bind(view) likewise
 * forwards to the library bind call and casts the result. A concrete subclass supplies the views
 * through the protected constructor.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.alvevex.ytvip.R;
import com.youth.banner.Banner;

public abstract class ViewStudyLivingCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ConstraintLayout clCalendarContent;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Called by the subclass after it has mapped the layout. _localFieldCount is the number of
   * observable fields the subclass tracks, and each view is stored once and never reassigned.
   */
  protected ViewStudyLivingCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CalendarView calendar, ConstraintLayout clCalendarContent, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.calendar = calendar;
    this.clCalendarContent = clCalendarContent;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ViewStudyLivingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with no parent and attachToRoot
    // false, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStudyLivingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStudyLivingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout against the given parent and returns the binding for its
    // root; with attachToRoot true the root is also added to that parent.
    return ViewDataBinding.<ViewStudyLivingCalendarBinding>inflateInternal(inflater, R.layout.view_study_living_calendar, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewStudyLivingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewStudyLivingCalendarBinding>inflateInternal(inflater, R.layout.view_study_living_calendar, null, false, _bindingComponent);
  }

  public static ViewStudyLivingCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStudyLivingCalendarBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds to a view that already holds this layout. The result is cast to this type, so the view
    // must come from view_study_living_calendar.
    return (ViewStudyLivingCalendarBinding)bind(_bindingComponent, view, R.layout.view_study_living_calendar);
  }
}
