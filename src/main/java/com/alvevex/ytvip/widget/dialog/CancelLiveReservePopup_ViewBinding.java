/*
 * Binds CancelLiveReservePopup's outer layer, animated panel, content text and title by id. Taps
 * on back, forward and close go to onViewClicked with the tapped view. unbind nulls the four
 * fields, removes the three listeners, and throws if called twice.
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

public class CancelLiveReservePopup_ViewBinding implements Unbinder {
  private CancelLiveReservePopup target;

  private View viewTvBack;

  private View viewTvForward;

  private View viewIvClose;

  @UiThread
  public CancelLiveReservePopup_ViewBinding(final CancelLiveReservePopup target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if its id is missing or the view has another type, so a
    // layout mismatch fails during binding.
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
    target.mPopupAnim = Utils.findRequiredViewAsType(source, R.id.popup_anim, "field 'mPopupAnim'", RelativeLayout.class);
    // The view with id iv_content is bound as a TextView into mTvTimeTxt, which the popup fills
    // with the caller's text.
    target.mTvTimeTxt = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'mTvTimeTxt'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Back, forward and close have no fields on the popup. They are looked up only to attach
    // listeners and are kept so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one is handled,
    // so a double tap on forward calls the callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forward, "method 'onViewClicked'");
    viewTvForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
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
    CancelLiveReservePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws instead of clearing the fields twice.
    this.target = null;

    target.mClickToDismiss = null;
    target.mPopupAnim = null;
    target.mTvTimeTxt = null;
    target.mTvTitle = null;

    // All three listeners are removed, so no anonymous class keeps the popup reachable through its
    // views.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvForward.setOnClickListener(null);
    viewTvForward = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
