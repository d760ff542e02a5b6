/*
 * Fills CourseServicePopup's animation root and tap-to-dismiss frame from the popup's layout, and
 * routes taps on the close icon to onViewClicked. The close view is kept so unbind can detach its
 * listener; unbind clears the fields and target and throws on a second call.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CourseServicePopup_ViewBinding implements Unbinder {
  private CourseServicePopup target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View closeView;

  @UiThread
  public CourseServicePopup_ViewBinding(final CourseServicePopup target, View source) {
    this.target = target;

    View view;
    target.mPopupAnimRoot = Utils.findRequiredViewAsType(source, R.id.popup_anim_root, "field 'mPopupAnimRoot'", LinearLayout.class);
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // ButterKnife's debouncing listener drops taps that arrive while an earlier one is still being
    // handled, so onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseServicePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopupAnimRoot = null;
    target.mClickToDismiss = null;

    // Without this the close view would keep a listener that refers to the popup after unbind.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
