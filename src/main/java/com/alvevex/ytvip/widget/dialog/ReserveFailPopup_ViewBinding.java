/*
 * Connects ReserveFailPopup's four view fields to an inflated hierarchy and routes clicks on the
 * forward and close views to target.onViewClicked. Each click goes through a debouncing listener.
 * References to those two clickable views are kept here so unbind can remove their listeners after
 * clearing the target's fields. unbind works once; a later call throws IllegalStateException.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class ReserveFailPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, marking the binding as cleared.
   */
  private ReserveFailPopup target;

  private View forwardView;

  private View closeView;

  @UiThread
  public ReserveFailPopup_ViewBinding(final ReserveFailPopup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, with the quoted field name, if the id is missing
    // or has the wrong type. A mismatched layout therefore fails at construction, not at first
    // use.
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
    target.mPopupAnim = Utils.findRequiredViewAsType(source, R.id.popup_anim, "field 'mPopupAnim'", RelativeLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // tv_forward has no field in the target, so forwardView is the only reference that lets unbind
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_forward, "method 'onViewClicked'");
    forwardView = view;
    // The debouncing listener drops repeat clicks until its posted reset runs, so one tap
    // dismisses once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveFailPopup target = this.target;
    // Prevents a second unbind from dereferencing the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClickToDismiss = null;
    target.mPopupAnim = null;
    target.mTvContent = null;
    target.mTvTitle = null;

    // Listeners are cleared after the fields so the clickable views no longer hold a path back to
    // the popup.
    forwardView.setOnClickListener(null);
    forwardView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
