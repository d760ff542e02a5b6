/*
 * Connects EngCalendarActivity's annotated fields to views in its layout and routes clicks on the
 * month title and the two arrows to its onClick. The one-argument constructor binds against the
 * activity's decor view. The two-argument constructor finds each required view, casts it, and
 * keeps the clickable ones so unbind can later detach their listeners. unbind clears every field
 * and listener, and a second call throws.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class EngCalendarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null state is how a repeated unbind is detected.
   */
  private EngCalendarActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewIvLastMonth;

  private View viewIvNextMonth;

  private View viewTvCalendarMonth;

  @UiThread
  public EngCalendarActivity_ViewBinding(EngCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngCalendarActivity_ViewBinding(final EngCalendarActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
    // One lookup serves both the field and the click binding, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_calendar_month, "field 'mTvCalendarMonth' and method 'onClick'");
    target.mTvCalendarMonth = Utils.castView(view, R.id.tv_calendar_month, "field 'mTvCalendarMonth'", TextView.class);
    viewTvCalendarMonth = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onClick, which
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last_month, "field 'mIvLastMonth' and method 'onClick'");
    target.mIvLastMonth = Utils.castView(view, R.id.iv_last_month, "field 'mIvLastMonth'", ImageView.class);
    viewIvLastMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_month, "field 'mIvNextMonth' and method 'onClick'");
    target.mIvNextMonth = Utils.castView(view, R.id.iv_next_month, "field 'mIvNextMonth'", ImageView.class);
    viewIvNextMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mCalendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'mCalendar'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngCalendarActivity target = this.target;
    // Calling unbind twice fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvDays = null;
    target.mTvCalendarMonth = null;
    target.mIvLastMonth = null;
    target.mIvNextMonth = null;
    target.mCalendar = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewTvCalendarMonth.setOnClickListener(null);
    viewTvCalendarMonth = null;
    viewIvLastMonth.setOnClickListener(null);
    viewIvLastMonth = null;
    viewIvNextMonth.setOnClickListener(null);
    viewIvNextMonth = null;
  }
}
