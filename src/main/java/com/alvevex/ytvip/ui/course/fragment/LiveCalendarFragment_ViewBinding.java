/*
 * Butter Knife binding for LiveCalendarFragment. The constructor looks up the fragment's views by
 * id and assigns them to its fields, then routes clicks on the left and right arrows to
 * onViewClicked through debouncing listeners. A required view missing from the layout throws
 * during the lookup. unbind nulls the fragment's fields and detaches the click listeners.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class LiveCalendarFragment_ViewBinding implements Unbinder {
  private LiveCalendarFragment target;

  private View leftView;

  private View rightView;

  @UiThread
  public LiveCalendarFragment_ViewBinding(final LiveCalendarFragment target, View source) {
    this.target = target;

    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'mCalendarView'", CalendarView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvNoResult = Utils.findRequiredView(source, R.id.tv_no_result, "field 'mTvNoResult'");
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    // The view is kept so that unbind can detach its listener.
    leftView = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    leftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    rightView = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    rightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCalendarFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mTvTime = null;
    target.mRecyclerView = null;
    target.mTvNoResult = null;
    target.mSmartRefresh = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
