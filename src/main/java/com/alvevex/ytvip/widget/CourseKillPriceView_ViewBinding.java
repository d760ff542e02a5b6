/*
 * Connects CourseKillPriceView's five countdown and stock text fields to views found by id in its
 * layout, and clears them on unbind.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseKillPriceView_ViewBinding implements Unbinder {
  private CourseKillPriceView target;

  @UiThread
  public CourseKillPriceView_ViewBinding(CourseKillPriceView target) {
    // The view itself is the root that is searched for child ids.
    this(target, target);
  }

  @UiThread
  public CourseKillPriceView_ViewBinding(CourseKillPriceView target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is absent or the view is not a TextView, and the
    // error names the field.
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
    target.mTvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'mTvMinute'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    target.mTvNumberLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvNumberLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseKillPriceView target = this.target;
    // Nulling target first makes a second unbind throw. The fields are then cleared so the view
    // drops its child references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDay = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mTvNumberLeft = null;
  }
}
