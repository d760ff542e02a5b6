/*
 * Connects a CourseGuidePopup to its layout by storing the required click_to_dismiss FrameLayout
 * in mClickToDismiss; no click listener is attached here. unbind clears the field and drops the
 * target, throwing if the bindings were already cleared.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseGuidePopup_ViewBinding implements Unbinder {
  private CourseGuidePopup target;

  @UiThread
  public CourseGuidePopup_ViewBinding(CourseGuidePopup target, View source) {
    this.target = target;

    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGuidePopup target = this.target;
    // A null target means unbind has already run, and the exception makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClickToDismiss = null;
  }
}
