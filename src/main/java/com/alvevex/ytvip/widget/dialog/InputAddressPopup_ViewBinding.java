/*
 * Binds the input-address popup for Butter Knife. It stores the dismiss area and the animated
 * container in the target's fields, and attaches onViewClicked listeners to the close and action
 * views. Those two clickable views have no fields on the target, so this binder holds the only
 * references unbind needs to detach them. unbind clears the two target fields, removes both
 * listeners, and throws if it runs a second time.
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

public class InputAddressPopup_ViewBinding implements Unbinder {
  private InputAddressPopup target;

  private View viewClose;

  private View viewAction;

  @UiThread
  public InputAddressPopup_ViewBinding(final InputAddressPopup target, View source) {
    this.target = target;

    View view;
    // These two views get no listeners. The popup hands them to its base class through
    // getClickToDismissView and initAnimaView, so both ids must be in the layout.
    target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", FrameLayout.class);
    target.mPopupAnim = Utils.findRequiredViewAsType(source, R.id.popup_anim, "field 'mPopupAnim'", RelativeLayout.class);
    // The description names only the method, because iv_close is bound for its click and not
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
    viewAction = view;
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
    InputAddressPopup target = this.target;
    // target is nulled before the views are cleared, so a repeated unbind throws instead of
    // dereferencing the null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClickToDismiss = null;
    target.mPopupAnim = null;

    // Detaching the listeners drops the anonymous classes that capture the popup, so the views
    // stop keeping it reachable.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAction.setOnClickListener(null);
    viewAction = null;
  }
}
