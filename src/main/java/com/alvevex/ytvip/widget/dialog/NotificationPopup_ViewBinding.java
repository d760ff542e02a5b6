/*
 * Wires the two buttons of the notification popup's layout to its onViewClicked handler, and
 * undoes that wiring on unbind.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class NotificationPopup_ViewBinding implements Unbinder {
  private NotificationPopup target;

  private View viewGoSetting;

  private View viewPauseStart;

  @UiThread
  public NotificationPopup_ViewBinding(final NotificationPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the source lacks this id, and the description string names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.go_setting, "method 'onViewClicked'");
    viewGoSetting = view;
    // The debouncing listener stops rapid repeat taps from all reaching the handler, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pause_start, "method 'onViewClicked'");
    viewPauseStart = view;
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
    // A second unbind call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewGoSetting.setOnClickListener(null);
    viewGoSetting = null;
    viewPauseStart.setOnClickListener(null);
    viewPauseStart = null;
  }
}
