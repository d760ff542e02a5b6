/*
 * Typed handle for widget_check_in_calendar, exposing a CalendarView, a rounded text view and a
 * time text view as final fields. The concrete subclass sets them once through the protected
 * constructor. The bind and inflate overloads without a component use DataBindingUtil's default
 * component. They forward to the deprecated overloads, which call ViewDataBinding's bind or
 * inflateInternal with this layout's id and cast the result to this type.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.haibin.calendarview.CalendarView;
import com.alvevex.ytvip.R;

public abstract class WidgetCheckInCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final RoundTextView tvBack2Today;

  @NonNull
  public final TextView tvTime;

  /**
   * The concrete subclass passes slots 3, 2 and 1 here, in that order.
   */
  protected WidgetCheckInCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, RoundTextView tvBack2Today, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.tvBack2Today = tvBack2Today;
    this.tvTime = tvTime;
  }

  public static WidgetCheckInCalendarBinding bind(@NonNull View view) {
    // Expects the root view of widget_check_in_calendar; any other view makes the cast on the
    // returned binding fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetCheckInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetCheckInCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the XML root have nothing to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCheckInCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetCheckInCalendarBinding)bind(component, view, R.layout.widget_check_in_calendar);
  }

  @Deprecated
  @NonNull
  public static WidgetCheckInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetCheckInCalendarBinding)inflateInternal(inflater, R.layout.widget_check_in_calendar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetCheckInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, with a null parent and no attaching.
    return (WidgetCheckInCalendarBinding)inflateInternal(inflater, R.layout.widget_check_in_calendar, null, false, component);
  }
}
