/*
 * Connects seven views of the CourseHomeNoStageActivity layout to that activity's single
 * onViewClicked(View) handler, and undoes the connection later. The constructor finds each view by
 * id under a root view and keeps a reference to it. It then gives each view a debouncing click
 * listener that passes the clicked view to the activity. unbind drops the activity and every
 * listener, and it may run only once per instance.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseHomeNoStageActivity_ViewBinding implements Unbinder {
  private CourseHomeNoStageActivity target;

  private View viewIvSwitchGuide;

  private View viewIvGuide;

  private View viewIvAdvClose;

  private View viewConAdv;

  private View viewIvCheckAll;

  private View viewTvValidateTime;

  private View viewIvMore;

  @UiThread
  public CourseHomeNoStageActivity_ViewBinding(CourseHomeNoStageActivity target) {
    // Searching from the window's decor view lets any view in the activity's window be found, not
    // only those inside the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseHomeNoStageActivity_ViewBinding(final CourseHomeNoStageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the quoted text only names this
    // binding in that error message.
    view = Utils.findRequiredView(source, R.id.iv_switch_guide, "method 'onViewClicked'");
    viewIvSwitchGuide = view;
    // A debouncing listener drops a click that arrives before the previous one has been handed
    // off, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed on so the one shared handler can tell the seven views apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide, "method 'onViewClicked'");
    viewIvGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_adv_close, "method 'onViewClicked'");
    viewIvAdvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_adv, "method 'onViewClicked'");
    viewConAdv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_all, "method 'onViewClicked'");
    viewIvCheckAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_validate_time, "method 'onViewClicked'");
    viewTvValidateTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call fails instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops a late click from calling into an activity this binding no
    // longer holds.
    viewIvSwitchGuide.setOnClickListener(null);
    viewIvSwitchGuide = null;
    viewIvGuide.setOnClickListener(null);
    viewIvGuide = null;
    viewIvAdvClose.setOnClickListener(null);
    viewIvAdvClose = null;
    viewConAdv.setOnClickListener(null);
    viewConAdv = null;
    viewIvCheckAll.setOnClickListener(null);
    viewIvCheckAll = null;
    viewTvValidateTime.setOnClickListener(null);
    viewTvValidateTime = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}
