/*
 * Binds the activity's four view fields by id from a view tree and later clears them. The
 * one-argument constructor uses the window's decor view as the root. Each findRequired lookup
 * fails rather than leaving a field null when its view is missing. unbind nulls the fields and
 * works once per binding.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.alvevex.ytvip.R;

public class LiveCalendarActivity_ViewBinding implements Unbinder {
  private LiveCalendarActivity target;

  @UiThread
  public LiveCalendarActivity_ViewBinding(LiveCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCalendarActivity_ViewBinding(LiveCalendarActivity target, View source) {
    this.target = target;

    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'mCalendarView'", CalendarView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvNoResult = Utils.findRequiredView(source, R.id.tv_no_result, "field 'mTvNoResult'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCalendarActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mTvTime = null;
    target.mRecyclerView = null;
    target.mTvNoResult = null;
  }
}
