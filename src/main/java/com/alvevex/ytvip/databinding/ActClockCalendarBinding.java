/*
 * Typed binding for the act_clock_calendar layout that exposes the title bar, month label,
 * previous and next arrow images and calendar view as final fields. Its static inflate factories
 * resolve to ViewDataBinding.inflateInternal and its bind factories to the inherited bind, each
 * with R.layout.act_clock_calendar. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActClockCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final NormalTitleBar toolbar;

  @NonNull
  public final TextView tvCalendarMonth;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, and each view argument is stored in
   * the final field of the same name, so these references are fixed for the binding's life.
   */
  protected ActClockCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, ImageView ivAfter, ImageView ivPre, NormalTitleBar toolbar,
      TextView tvCalendarMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.ivAfter = ivAfter;
    this.ivPre = ivPre;
    this.toolbar = toolbar;
    this.tvCalendarMonth = tvCalendarMonth;
  }

  @NonNull
  public static ActClockCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActClockCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, so the caller
    // must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActClockCalendarBinding>inflateInternal(inflater, R.layout.act_clock_calendar, null, false, component);
  }

  @NonNull
  public static ActClockCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActClockCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // inflated view is not added to it.
    return ViewDataBinding.<ActClockCalendarBinding>inflateInternal(inflater, R.layout.act_clock_calendar, root, attachToRoot, component);
  }

  public static ActClockCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActClockCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed on R.layout.act_clock_calendar, so the view passed in must have
    // been inflated from that layout for this cast to hold.
    return (ActClockCalendarBinding)bind(component, view, R.layout.act_clock_calendar);
  }
}
