/*
 * Connects a CourseDetailSpeedPopup to its layout by storing the required RecyclerView in the
 * popup's field and forwarding debounced taps on click_to_dismiss to clickDismiss. unbind clears
 * that field, removes the listener and drops the target, and it throws if called twice.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseDetailSpeedPopup_ViewBinding implements Unbinder {
  private CourseDetailSpeedPopup target;

  /**
   * The dismiss area has no field in the popup, so this reference is what lets unbind remove its
   * listener.
   */
  private View dismissView;

  @UiThread
  public CourseDetailSpeedPopup_ViewBinding(CourseDetailSpeedPopup target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.click_to_dismiss, "method 'clickDismiss'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDismiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailSpeedPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
