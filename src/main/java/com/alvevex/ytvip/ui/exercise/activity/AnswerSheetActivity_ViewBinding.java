/*
 * Binds AnswerSheetActivity's views and click handling. The constructor looks up the alarm text,
 * the sheet container and the back icon, assigns them to the activity's fields, and routes clicks
 * on alarm, back and submit to onViewClicked, which tells them apart by view id. unbind reverses
 * all of this.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class AnswerSheetActivity_ViewBinding implements Unbinder {
  private AnswerSheetActivity target;

  private View tvAlarmView;

  private View ivBackView;

  private View tvSubmitView;

  @UiThread
  public AnswerSheetActivity_ViewBinding(AnswerSheetActivity target) {
    // Binds against the activity's decor view, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSheetActivity_ViewBinding(final AnswerSheetActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with this description if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.tv_alarm, "field 'mTvAlarm' and method 'onViewClicked'");
    target.mTvAlarm = Utils.castView(view, R.id.tv_alarm, "field 'mTvAlarm'", TextView.class);
    tvAlarmView = view;
    // The debouncing listener absorbs rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSheetRootView = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mSheetRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view gets no field, only a click listener, and is kept here only so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target was cleared on the first. The activity's fields and all
   * three listeners are nulled so the views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnswerSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAlarm = null;
    target.mSheetRootView = null;
    target.mIvBack = null;

    tvAlarmView.setOnClickListener(null);
    tvAlarmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
