/*
 * Binds the WeChat popup's dismiss frame and animated layout into its fields, and forwards taps on
 * the close icon and the action button to onViewClicked. Unbind clears all of this and throws if
 * it is repeated.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class OpenWechatPopup_ViewBinding implements Unbinder {
  private OpenWechatPopup target;

  private View viewIvClose;

  private View viewTvAction;

  @UiThread
  public OpenWechatPopup_ViewBinding(final OpenWechatPopup target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class, so
    // the layout must hold a FrameLayout and a RelativeLayout under these ids.
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
    target.mPopupAnim = Utils.findRequiredViewAsType(source, R.id.popup_anim, "field 'mPopupAnim'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    // Debounced, so rapid repeat taps do not all reach onViewClicked, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
    viewTvAction = view;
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
    // The local copy lets the target's fields be nulled after the binding's own reference is
    // cleared.
    OpenWechatPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClickToDismiss = null;
    target.mPopupAnim = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvAction.setOnClickListener(null);
    viewTvAction = null;
  }
}
