/*
 * Sends taps on the calendar tip's close icon and acknowledge text to its onViewClicked, passing
 * the tapped view. No fields are filled because the dialog declares none. unbind clears the target
 * and both listeners, and it throws if called twice.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CalendarTipDialog_ViewBinding implements Unbinder {
  private CalendarTipDialog target;

  private View viewIvClose;

  private View viewTvIKnow;

  @UiThread
  public CalendarTipDialog_ViewBinding(final CalendarTipDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_i_know, "method 'onViewClicked'");
    viewTvIKnow = view;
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
    // No local copy of target is taken, since there are no fields on it to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Both listeners are removed so the views stop referencing the dialog.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvIKnow.setOnClickListener(null);
    viewTvIKnow = null;
  }
}
