/*
 * Fills AnswerPausePopup's view fields from the popup's root view and gives each of its four
 * clickable views its own debouncing listener. Every listener forwards the tapped view to the
 * single onViewClicked, which tells the taps apart by view id. Each clickable view is also held in
 * a field of this class, so unbind can detach its listener after the target's fields are nulled.
 * unbind may run only once.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class AnswerPausePopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AnswerPausePopup target;

  private View clickToDismissView;

  private View confirmView;

  private View actionView;

  private View closeView;

  @UiThread
  public AnswerPausePopup_ViewBinding(AnswerPausePopup target, View source) {
    this.target = target;

    // Looking the view up once and casting it separately lets the same View fill mClickToDismiss
    // and receive the listener; the three click blocks below repeat this pattern.
    View view = Utils.findRequiredView(source, R.id.click_to_dismiss, "field 'mClickToDismiss' and method 'onViewClicked'");
    target.mClickToDismiss = Utils.castView(view, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
    clickToDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view p0 rather than a fixed id, so one handler serves all four views.
        target.onViewClicked(p0);
      }
    });
    // These two are bound as plain fields with no listener, since onViewClicked does not handle
    // their ids.
    target.mPopupAnim = Utils.findRequiredViewAsType(source, R.id.popup_anim, "field 'mPopupAnim'", RelativeLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view2, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
    target.mTvAction = Utils.castView(view3, R.id.tv_action, "field 'mTvAction'", TextView.class);
    actionView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view4, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerPausePopup target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClickToDismiss = null;
    target.mPopupAnim = null;
    target.mTvContent = null;
    target.mTvConfirm = null;
    target.mTvAction = null;
    target.mIvClose = null;

    clickToDismissView.setOnClickListener(null);
    clickToDismissView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
