/*
 * Wires a StepTestActivity to its views: it fills the view pager, alarm text and sheet image
 * fields and routes taps on the alarm text, sheet image and back image to the one onViewClicked,
 * which has to tell them apart by view id. Taps pass through debouncing listeners, so a quick
 * repeat tap is dropped. unbind clears the fields and listeners and can run only once.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class StepTestActivity_ViewBinding implements Unbinder {
  private StepTestActivity target;

  /**
   * Held so unbind can detach the click listeners; the back view has no field on the activity and
   * is reached only through ivBackView.
   */
  private View tvAlarmView;
  private View ivSheetView;
  private View ivBackView;

  @UiThread
  public StepTestActivity_ViewBinding(StepTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepTestActivity_ViewBinding(final StepTestActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_alarm, "field 'mTvAlarm' and method 'onViewClicked'");
    target.mTvAlarm = Utils.castView(view, R.id.tv_alarm, "field 'mTvAlarm'", TextView.class);
    tvAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sheet, "field 'mIvSheet' and method 'onViewClicked'");
    target.mIvSheet = Utils.castView(view, R.id.iv_sheet, "field 'mIvSheet'", ImageView.class);
    ivSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StepTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvAlarm = null;
    target.mIvSheet = null;

    // Removing each listener drops its reference to the activity before the saved view is
    // released.
    tvAlarmView.setOnClickListener(null);
    tvAlarmView = null;
    ivSheetView.setOnClickListener(null);
    ivSheetView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
